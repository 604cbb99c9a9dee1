/*
 * Displays the popup_explain layout as an action-sheet-styled dialog; BaseDialog does the
 * inflating and setup, and this subclass adds nothing to initViews.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseDialog;

public class PopupExplainDialog extends BaseDialog {
    public PopupExplainDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle, true, false);
    }

    @Override
    public void initViews() {
        super.initViews();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_explain;
    }
}
