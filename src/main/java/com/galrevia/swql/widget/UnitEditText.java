package com.galrevia.swql.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The amount field of the fund screens. It only needs to be an EditText: no caller or layout
 * sets a unit on it.
 */
public class UnitEditText extends EditText {

    public UnitEditText(Context context) {
        super(context);
    }

    public UnitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
