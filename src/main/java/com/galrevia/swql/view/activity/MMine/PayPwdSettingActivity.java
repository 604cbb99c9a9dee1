/*
 * Lets the user enter a new six-digit payment password with a number keyboard dialog, confirm it
 * with a phone verification code, and pass both to the presenter. initData creates the keyboard. A
 * tap on any digit box or on the row opens it, and each key press reaches onKeyInput, which
 * updates the boxes and keeps the entry in payPwd once six digits are in. The confirm button opens
 * a ValidatePhoneDialog, and the code submitted there goes with payPwd to updatePayPassword.
 * handleResponse shows the server message and closes the screen on the "updatePayPwd" response.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter2.PayPwdSettingPresenter;
import com.galrevia.swql.view.dialog.NumberKeyboardDialog;
import com.galrevia.swql.view.dialog.ValidatePhoneDialog;

public class PayPwdSettingActivity extends BaseRequestActivity {



    @Bind(R.id.payPwd1_tv)
    TextView payPwd1Tv;
    @Bind(R.id.payPwd2_tv)
    TextView payPwd2Tv;
    @Bind(R.id.payPwd3_tv)
    TextView payPwd3Tv;
    @Bind(R.id.payPwd4_tv)
    TextView payPwd4Tv;
    @Bind(R.id.payPwd5_tv)
    TextView payPwd5Tv;
    @Bind(R.id.payPwd6_tv)
    TextView payPwd6Tv;
    @Bind(R.id.allPwd_ll)
    LinearLayout allPwd_ll;
    @Bind(R.id.ok_tv)
    TextView okTv;

    /**
     * Holds the full entry. It is written when the sixth digit arrives and cleared when fewer
     * digits are entered, so it stays empty unless six digits are currently entered.
     */
    private String payPwd="";
    private NumberKeyboardDialog keyboardDialog;


    @Override
    protected BasePresenter createPresenter() {
        // showValidateDialog casts presenter to PayPwdSettingPresenter, so any override of
        // buildPresenter must still return that type.
        return buildPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("输入新6位数字支付密码");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        // keyboardDialog is assigned only here. onViewClicked calls show on it without a null
        // check, so box clicks depend on this having run.
        setupKeyboard();
    }

    @OnClick({R.id.payPwd1_tv, R.id.payPwd2_tv, R.id.payPwd3_tv, R.id.payPwd4_tv, R.id.payPwd5_tv, R.id.payPwd6_tv, R.id.allPwd_ll,R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payPwd1_tv:
            case R.id.payPwd2_tv:
            case R.id.payPwd3_tv:
            case R.id.payPwd4_tv:
            case R.id.payPwd5_tv:
            case R.id.payPwd6_tv:
            case R.id.allPwd_ll:
                // Every box and the row open the same keyboard. The box that was tapped does not
                // decide where the next digit goes, because the display follows only the digit
                // count.
                keyboardDialog.show();
                break;
            case R.id.ok_tv:
                // payPwd is non-empty only while six digits are entered, so this blocks confirming
                // a shorter entry. For example, after five digits payPwd is "" and the toast
                // appears.
                if(payPwd.isEmpty()&&payPwd.length()!=6) {
                    ToastUtil.show(mContext, "输入6位数字支付密码");
                    return;
                }
                showValidateDialog();
                break;
        }
    }

    private void showValidateDialog(){
        ValidatePhoneDialog validatePhoneDialog=new ValidatePhoneDialog(mContext);
        validatePhoneDialog.setCodeListener(new ValidatePhoneDialog.CodeSubmitListener() {
            @Override
            public void onCodeSubmit(String validate) {
                ((PayPwdSettingPresenter) presenter).updatePayPassword(payPwd,validate);
            }
        });
        validatePhoneDialog.show();
    }

    /**
    * 初始化数字键盘
    */
    private void setupKeyboard() {
        keyboardDialog = new NumberKeyboardDialog(mContext);

        keyboardDialog.setupKeyboard();
        // 设置密码输入监听器
        keyboardDialog.setOnNumberInputListener(this::onKeyInput);

    }

    private void onKeyInput(String number, int length) {
        // A count from 0 to 5 discards any saved password, so deleting a digit cannot leave a
        // stale six-digit value. For example, six digits and then one delete gives length 5 and
        // payPwd "". A count of 6 is stored by updatePinDisplay. Any other count leaves payPwd and
        // the boxes unchanged, because the switch has no matching case.
        if (length >= 0 && length < 6) payPwd = "";
        updatePinDisplay(number, length);
    }


    // 按已输入位数更新各格显示，输满6位时保存密码
    private void updatePinDisplay(String text, int length) {
        // Each filled box shows its position number, 1 to 6, instead of the typed digit. For
        // example, length 3 shows 1, 2, 3 and then three empty boxes. The reported text itself is
        // kept only at length 6.
        switch (length) {
            case 0:
                payPwd1Tv.setText("");
                payPwd2Tv.setText("");
                payPwd3Tv.setText("");
                payPwd4Tv.setText("");
                payPwd5Tv.setText("");
                payPwd6Tv.setText("");
                break;
            case 1:
                payPwd1Tv.setText("1");
                payPwd2Tv.setText("");
                payPwd3Tv.setText("");
                payPwd4Tv.setText("");
                payPwd5Tv.setText("");
                payPwd6Tv.setText("");
                break;
            case 2:
                payPwd1Tv.setText("1");
                payPwd2Tv.setText("2");
                payPwd3Tv.setText("");
                payPwd4Tv.setText("");
                payPwd5Tv.setText("");
                payPwd6Tv.setText("");
                break;
            case 3:
                payPwd1Tv.setText("1");
                payPwd2Tv.setText("2");
                payPwd3Tv.setText("3");
                payPwd4Tv.setText("");
                payPwd5Tv.setText("");
                payPwd6Tv.setText("");
                break;
            case 4:
                payPwd1Tv.setText("1");
                payPwd2Tv.setText("2");
                payPwd3Tv.setText("3");
                payPwd4Tv.setText("4");
                payPwd5Tv.setText("");
                payPwd6Tv.setText("");
                break;
            case 5:
                payPwd1Tv.setText("1");
                payPwd2Tv.setText("2");
                payPwd3Tv.setText("3");
                payPwd4Tv.setText("4");
                payPwd5Tv.setText("5");
                payPwd6Tv.setText("");
                break;
            case 6:
                payPwd1Tv.setText("1");
                payPwd2Tv.setText("2");
                payPwd3Tv.setText("3");
                payPwd4Tv.setText("4");
                payPwd5Tv.setText("5");
                payPwd6Tv.setText("6");
                // The text is stored exactly as reported with a count of 6. Its content is not
                // checked here.
                payPwd=text;
                break;
        }
    }



    protected PayPwdSettingPresenter buildPresenter() {
        return new PayPwdSettingPresenter(this);
    }

    @Override
    public void handleResponse(BaseBean ret, BaseContract.ResponseListener responceCallback, Object object) {
        // Every response shows ret.msg. Only the "updatePayPwd" tag closes the screen, and any
        // other tag leaves the screen open.
        ToastUtil.show(mContext, ret.msg);
        switch (object.toString()) {
            case "updatePayPwd":
                finish();
                break;
        }
    }
    @Override
    protected int getLayoutID() {
        return R.layout.activity_pay_pwd_setting;
    }


    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

}
