/*
 * Centered loading dialog whose message text callers change with setTipText; show and initViews
 * only pass through to BaseDialog.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseDialog;

/**
 * 通用加载对话框
 */

public class LoadingDialog extends BaseDialog {

    @Bind(R.id.dialog_loading_view)
    LinearLayout mRootView;
    @Bind(R.id.tipTextView)
    TextView mTipText;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle, Gravity.CENTER, true, false);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void show() {
        super.show();
    }

    public void setTipText(String str){
        // Needs mTipText bound; before binding the field is null and this call throws.
        mTipText.setText(str);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

}
