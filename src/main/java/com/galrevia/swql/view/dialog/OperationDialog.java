/*
 * Bottom-anchored action-sheet dialog with one text view whose label callers set through
 * setOtherText; apart from style, gravity and layout it matches Operation2Dialog.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseDialog;

public class OperationDialog extends BaseDialog {
    @Bind(R.id.tv_otherDo)
    TextView tvOtherDo;

    public OperationDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle, Gravity.BOTTOM, true, true);
    }

    /**
     * Needs tvOtherDo bound first, since the text goes straight onto that field.
     */
    public void setOtherText(@NonNull String str){
        tvOtherDo.setText(str);
    }

    @Override
    public void initViews() {
        super.initViews();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_operation;
    }

}
