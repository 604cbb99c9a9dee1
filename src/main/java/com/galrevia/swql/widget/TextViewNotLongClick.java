package com.galrevia.swql.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that ignores long presses, so a text with clickable links opens no selection or copy
 * menu.
 */
public class TextViewNotLongClick extends TextView {

    public TextViewNotLongClick(Context context) {
        super(context);
    }

    public TextViewNotLongClick(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performLongClick() {
        return true;
    }
}
