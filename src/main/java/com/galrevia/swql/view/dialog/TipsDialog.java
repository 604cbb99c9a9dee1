/*
 * Generic prompt dialog whose layout holds three alternative sections. showTipsSection reveals one
 * of them, the setters fill the texts, and getInputText reads the typed value back. Callers pick a
 * section and set texts after the views are bound. Nothing here hides a section or handles clicks.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseDialog;
import com.galrevia.swql.util.CommonUtils;

public class TipsDialog extends BaseDialog {


    @Bind(R.id.cancel_tv)
    TextView cancelTv;
    @Bind(R.id.sure_tv)
    TextView sureTv;
    @Bind(R.id.content_tv)
    TextView contentTv;
    @Bind(R.id.other_tips)
    TextView otherTips;
    @Bind(R.id.inc_dialog_tips1)
    LinearLayout incDialogTips1;


    @Bind(R.id.input_et)
    EditText inputEt;

    @Bind(R.id.cancel2_tv)
    TextView cancel2Tv;
    @Bind(R.id.sure2_tv)
    TextView sure2Tv;
    @Bind(R.id.inc_dialog_tips2)
    LinearLayout incDialogTips2;
    @Bind(R.id.inc_dialog_tips3)
    LinearLayout incDialogTips3;


    public TipsDialog(@NonNull Context context) {
        // No gravity argument is passed, unlike the Gravity.BOTTOM given by PayPwdDialog and
        // TakePhotoDialog.
        super(context, R.style.ActionSheetDialogStyle, true, false);
    }


    /**
     * 显示不同类型的提示对话框
     *
     * @param sectionType 提示类型：1，2，3
     */
    public void showTipsSection(int sectionType) {
        // Only sets the chosen container visible and never hides the others, so calling with 1 and
        // then 3 leaves both visible. Values outside 1 to 3 change nothing.
        switch (sectionType) {
            case 1:
                incDialogTips1.setVisibility(View.VISIBLE);
                break;

            case 2:
                incDialogTips2.setVisibility(View.VISIBLE);
                break;

            case 3:
                incDialogTips3.setVisibility(View.VISIBLE);
                break;

        }
    }


    /**
     * 设置dialog的取消按钮内容
     */
    public void setCancelText(String cancelText) {
        CommonUtils.setTextSafely(cancelTv, cancelText);
    }

    /**
     * 设置dialog的确认按钮内容
     */
    public void setSureText(String sureText) {
        CommonUtils.setTextSafely(sureTv, sureText);
    }


    /**
     * 设置其他提示内容
     */
    public void setOtherTips(String tipText, boolean isClickable) {
        // The tip view is made visible on every call, even when tipText is empty.
        otherTips.setVisibility(View.VISIBLE);
        if (isClickable) {
            //启用下划线文本
            otherTips.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            otherTips.getPaint().setAntiAlias(true);
        }

        otherTips.setText(tipText);
    }

    /**
     * 设置dialog的文本内容
     */
    public void setContentText(String contentText) {
        CommonUtils.setTextSafely(contentTv, contentText);
    }


    /**
     * 获取输入框的文本
     */
    public String getInputText(){
        // Returns whatever CommonUtils.getEditTextTrimmed yields for input_et. Nothing here clears
        // the field between showings.
        return CommonUtils.getEditTextTrimmed(inputEt);
    }


    /**
     * 设置dialog的取消按钮内容
     */
    public void setCancel2Text(String cancel2Text) {
        // Fills cancel2Tv, which is separate from cancelTv; each pair of buttons is set
        // independently.
        CommonUtils.setTextSafely(cancel2Tv, cancel2Text);
    }

    /**
     * 设置dialog的确认按钮内容
     */
    public void setSure2Text(String sure2Text) {
        CommonUtils.setTextSafely(sure2Tv, sure2Text);
    }


    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tips;
    }

}
