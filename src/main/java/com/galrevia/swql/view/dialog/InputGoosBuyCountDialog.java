/*
 * Centered dialog holding a purchase quantity in an editable field, with minus, add, cancel and
 * confirm views bound from its layout. Callers write a starting number with setInputNum and read
 * the entered text with getInputNum; both need the fields bound first.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseDialog;
import com.galrevia.swql.util.CommonUtils;

public class InputGoosBuyCountDialog extends BaseDialog {

    @Bind(R.id.content_tv)
    TextView contentTv;
    @Bind(R.id.minus_iv)
    ImageView minusIv;
    @Bind(R.id.inputNum_et)
    EditText inputNumEt;
    @Bind(R.id.add_iv)
    ImageView addIv;
    @Bind(R.id.cancel_tv)
    TextView cancelTv;
    @Bind(R.id.sure_tv)
    TextView sureTv;

    public InputGoosBuyCountDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle, Gravity.CENTER, true, true);
    }

    public void setInputNum(int num){
        CommonUtils.setEditTextSafely(inputNumEt, num);
        // The cursor goes to the end of the written text so the user keeps typing after it; if the
        // field reads 12, the length is 2 and the cursor lands after the 2.
        int length = CommonUtils.getEditTextTrimmed(inputNumEt).length();
        inputNumEt.setSelection(length);
    }

    public String getInputNum(){
        // Returns the trimmed text, not a number, so callers do their own parsing.
        return CommonUtils.getEditTextTrimmed(inputNumEt);
    }


    @Override
    public void initViews() {
        super.initViews();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_goods_buy_count;
    }

}
