/*
 * Lets the user enter an amount, choose a payment type and start a recharge through Alipay or
 * WeChat Pay. onViewClicked checks the amount, then requestRecharge sends it through the
 * RechargePresenter chosen by payType. The presenter's reply comes back in handleResponse, keyed
 * by tag, and launches the matching third-party payment. payType is shared state:
 * SelectPayTypeActivity returns a new value through onActivityResult, which also updates the icon
 * and label. A successful Alipay payment, or sticky event 9, posts sticky event 11 and closes the
 * screen.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.PayByWechatResult;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.presenter2.RechargePresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DecimalInputFilter;
import com.galrevia.swql.util.callback.AlipayCallback;

import org.greenrobot.eventbus.EventBus;

public class RechargeActivity extends BaseRequestActivity {

    @Bind(R.id.rechargeMoney_et)
    EditText rechargeMoneyEt;
    @Bind(R.id.toRecharge_tv)
    TextView toRechargeTv;
    @Bind(R.id.payIcon_iv)
    ImageView payIconIv;
    @Bind(R.id.unionpayBz_iv)
    ImageView unionpayBzIv;
    @Bind(R.id.payType_tv)
    TextView payTypeTv;
    @Bind(R.id.selectPay_ll)
    LinearLayout selectPayLl;

    /**
     * Holds the payment type read by requestRecharge and set in onActivityResult: 2 is shown as
     * Alipay, 3 as WeChat Pay, 1 as UnionPay. It starts at 2.
     */
    private int payType = 2;

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("充值");
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initData() {
        rechargeMoneyEt.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns a RechargePresenter, which lets requestRecharge cast the base presenter field to
        // that type.
        return createPresenter7();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_recharge;
    }

    @OnClick({R.id.toRecharge_tv, R.id.selectPay_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toRecharge_tv:
                // Empty input only shows a prompt. Otherwise the trimmed text is parsed and must
                // be at least 1, so "0.5" is rejected with a toast while "1" or "20.00" goes on to
                // requestRecharge.
                if (!CommonUtils.getEditTextTrimmed(rechargeMoneyEt).isEmpty()) {
                    if (Double.parseDouble(CommonUtils.getEditTextTrimmed(rechargeMoneyEt)) >= 1) {
                        requestRecharge(payType);
                    } else {
                        ToastUtil.show(mContext, "充值金额不小于1元");
                    }
                } else {
                    ToastUtil.show(mContext, "请输入充值金额");
                }
                break;
            case R.id.selectPay_ll:
                // Passes the current payType to the picker; the new choice arrives in
                // onActivityResult.
                SelectPayTypeActivity.start(mContext, payType);
                break;
            default:
                break;
        }
    }

    protected RechargePresenter createPresenter7() {
        return new RechargePresenter(this);
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object tag) {
        // The tag says which request this reply answers. "postRecharge" is read as a string of
        // Alipay order info, and "postRecharge2" as a WeChat Pay result. A null data payload is
        // ignored with no message.
        switch (tag.toString()) {
            case "postRecharge":
                StringDataBean data = (StringDataBean) baseBean;
                if (data.data != null) {
                    startAlipay(data.data);
                }
                break;
            case "postRecharge2":
                PayByWechatResult result = (PayByWechatResult) baseBean;
                if (result.data != null) {
                    // WeChat Pay starts only when both result_code and return_code equal
                    // "SUCCESS"; if either differs, a toast is shown instead.
                    if (result.data.result_code.equals("SUCCESS") &&
                            result.data.return_code.equals("SUCCESS")) {
                        startWechatPay(result);
                    } else {
                        ToastUtil.show(mContext, "微信支付调取失败！");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param payType 支付方式
     */
    private void requestRecharge(int payType) {
        switch (payType) {
            case 2:
                ((RechargePresenter) presenter).recharge(CommonUtils.getEditTextTrimmed(rechargeMoneyEt));
                break;
            case 3:
                ((RechargePresenter) presenter).rechargeByWechat(CommonUtils.getEditTextTrimmed(rechargeMoneyEt));
                break;
            default:
                break;
        }
    }


    private void startAlipay(String orderInfo) {
        // Only onPaySuccess acts. Failure, cancel, pending and error leave the screen open with no
        // message, so the user can tap recharge again.
        thirdPartyAlipayTo(orderInfo, new AlipayCallback() {
            @Override
            public void onPayFail() {
            }

            @Override
            public void onPayCancel() {
            }

            @Override
            public void onPaySuccess() {
                // The event is posted as sticky before finish, so a subscriber that registers
                // later still receives it.
                EventBus.getDefault().postSticky(new EventBean(11));
                finish();
            }

            @Override
            public void onPayPending() {
            }

            @Override
            public void onPayError() {
            }
        });
    }

    private void startWechatPay(PayByWechatResult resultBean) {
        thirdPartyWechatPayTo(resultBean);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveStickyEvent(EventBean event) {
        super.receiveStickyEvent(event);
        // Event code 9 ends the screen the same way as onPaySuccess in startAlipay: post sticky
        // event 11, then finish.
        if (event.getCode() == 9) {
            EventBus.getDefault().postSticky(new EventBean(11));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001: request from SelectPayTypeActivity, 1: a pay type was chosen
        if (requestCode == 1001
                && resultCode == 1) {
            // Falls back to 2 when the extra is absent.
            payType = data.getIntExtra("payType", 2);
            // Each known type sets its own icon and label. Only type 1 shows unionpayBzIv; types 2
            // and 3 hide it. Any other value still replaces payType but leaves the display
            // unchanged.
            switch (payType) {
                case 3:
                    payIconIv.setImageResource(R.mipmap.weixinpay_small);
                    payTypeTv.setText("微信支付");
                    unionpayBzIv.setVisibility(View.GONE);
                    break;
                case 2:
                    payIconIv.setImageResource(R.mipmap.alipay_small);
                    payTypeTv.setText("支付宝支付");
                    unionpayBzIv.setVisibility(View.GONE);
                    break;
                case 1:
                    payIconIv.setImageResource(R.mipmap.unionpay_small);
                    payTypeTv.setText("云闪付");
                    unionpayBzIv.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }
}
