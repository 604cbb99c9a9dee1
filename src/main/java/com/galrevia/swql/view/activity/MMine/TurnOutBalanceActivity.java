/*
 * Screen for moving a typed amount, in whole multiples of 500, out to the balance. initData reads
 * the "money" and "type" extras and rounds the allowed maximum down to a multiple of 500. submit
 * validates the entry and asks the presenter to check the payment password. The "checkPayPwd"
 * response opens a password dialog whose completion sends amount, type and password through
 * turnOutBalance, and the "turnOut" response shows the server message and opens MainActivity with
 * 4.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter2.TurnOutBalancePresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DecimalCalculator;
import com.galrevia.swql.util.DecimalInputFilter;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.dialog.PayPwdDialog;
import com.galrevia.swql.view.dialog.TipsDialog;

public class TurnOutBalanceActivity extends BaseRequestActivity {


    @Bind(R.id.money_et)
    EditText moneyEt;
    private String maxAmount = "";//最多转出余额
    private String transferType = "";

    @Override
    protected BasePresenter createPresenter() {
        return createTurnOutPresenter();
    }

    /**
     * The cap is passed as a numeric string under "money". initData parses it, so a missing or
     * non-numeric value fails there.
     */
    public static void start(Context context, String money, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        bundle.putString("type", type);
        ActivityJumpUtils.startActivity(context, TurnOutBalanceActivity.class, bundle, true, true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_turn_out_balance;
    }

    protected TurnOutBalancePresenter createTurnOutPresenter() {
        return new TurnOutBalancePresenter(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object requestType) {
        // The string form of requestType picks the step. turnOut is requested only from the dialog
        // that the checkPayPwd response opens, so the two steps always run in that order.
        switch (requestType.toString()) {
            case "checkPayPwd":
                showPayPwdDialog();
                break;
            case "turnOut":
                ToastUtil.show(mContext, baseBean.msg);
                MainActivity.start(mContext, 4);

                break;
            default:
                break;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("转出至余额");
    }

    @Override
    protected void initData() {
        maxAmount = getIntent().getStringExtra("money");
        transferType = getIntent().getStringExtra("type");
        //向下取整到500的倍数
        maxAmount = String.valueOf((int) (Double.parseDouble(maxAmount) / 500) * 500);
        moneyEt.setHint("500倍数可转" + maxAmount + "元");
        moneyEt.setFilters(new InputFilter[]{new DecimalInputFilter()});

    }

    @OnClick(R.id.sure_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_tv:
                submit();
                break;
        }
    }

    private void submit() {
        // The checks stop at the first failure, in this order: empty, not positive, above
        // maxAmount, not a multiple of 500. With maxAmount "1000", "1500" fails the cap and "750"
        // fails because 750 % 500 = 250, while "1000" passes and triggers the password check.
        if (CommonUtils.getEditTextTrimmed(moneyEt).isEmpty()) {
            ToastUtil.show(mContext, "请输入转出金额");
        } else {
            // parseDouble throws NumberFormatException on text that is not a number.
            if (Double.parseDouble(CommonUtils.getEditTextTrimmed(moneyEt)) <= 0) {
                ToastUtil.show(mContext, "转出金额不能小于0");
                return;
            }
            if (DecimalCalculator.isGreaterThan(CommonUtils.getEditTextTrimmed(moneyEt), maxAmount)) {
                ToastUtil.show(mContext, "最多可转出金额为" + maxAmount);
                return;
            }
            if (Double.parseDouble(CommonUtils.getEditTextTrimmed(moneyEt)) % 500 != 0) {
                ToastUtil.show(mContext, "请输入500的倍数金额");
                return;
            }
            ((TurnOutBalancePresenter) presenter).checkPayPwd();
        }
    }

    private void showPayPwdDialog() {
        // Each checkPayPwd response builds a new dialog. The entered password is not stored and is
        // only forwarded.
        PayPwdDialog dialog = new PayPwdDialog(mContext);
        dialog.setupPwdKeyboard();
        dialog.setCompleteListener(new PayPwdDialog.OnPwdInputListener() {
            @Override
            public void onPasswordComplete(String text) {
                dialog.dismiss();
                ((TurnOutBalancePresenter) presenter).turnOutBalance(CommonUtils.getEditTextTrimmed(moneyEt), transferType, text);
            }
        });
        dialog.show();
    }

    /**
     * Offers to open PayPwdSettingActivity. Both buttons dismiss the dialog first.
     */
    private void showSetPayPwdTips() {
        final TipsDialog dialog = new TipsDialog(mContext);
        dialog.showTipsSection(1);
        dialog.setContentText("您还未设置支付密码哦！");
        dialog.setCancelText("取消");
        dialog.setSureText("去设置");
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.cancel_tv:
                        break;
                    case R.id.sure_tv:
                        ActivityJumpUtils.startActivity(mContext, PayPwdSettingActivity.class, null, true, true);
                        break;
                }
            }
        });
        dialog.show();
    }
}
