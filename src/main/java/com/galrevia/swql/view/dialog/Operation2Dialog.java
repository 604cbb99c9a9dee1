/*
 * Centered dialog in DialogStyle2 with one relabelable text view; it differs from OperationDialog
 * only in style, gravity and layout, and setOtherText replaces that view's text.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseDialog;

public class Operation2Dialog extends BaseDialog {
    @Bind(R.id.tv_otherDo)
    TextView tvOtherDo;

    public Operation2Dialog(@NonNull Context context) {
        super(context, R.style.DialogStyle2, Gravity.CENTER, true, true);
    }

    public void setOtherText(@NonNull String str){
        tvOtherDo.setText(str);
    }

    @Override
    public void initViews() {
        super.initViews();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_operation2;
    }

}
