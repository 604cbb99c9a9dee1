/*
 * Shows one payment screen for eight kinds of charge and sends the chosen payment to the server
 * through PayPresenter. Each static launch method stores a changeType code and its amounts in the
 * intent. initData reads them back, fills the price rows and the balance, and forces balance
 * payment when the amount is zero or less. The pay button either pays by third party at once or,
 * for balance, first has the server check the pay password and then asks for the password in a
 * dialog. Server replies come back through handleResponse by tag, go to handlePayResult to start
 * Alipay or WeChat or to finish directly, and end in navigateAfterPay, which picks the next screen
 * from changeType.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import com.galrevia.swql.bean.GetPenaltyInfoBean;
import com.galrevia.swql.bean.PayByWechatResult;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.bean.SubmitOrderBean;
import com.galrevia.swql.presenter2.PayPresenter;
import com.galrevia.swql.util.AppActivityManager;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.DecimalCalculator;
import com.galrevia.swql.util.SpanTextUtil;
import com.galrevia.swql.util.callback.AlipayCallback;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.dialog.PayPwdDialog;
import com.galrevia.swql.view.dialog.TipsDialog;
import com.galrevia.swql.widget.XRadioGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付页面
 */
public class PayActivity extends BaseRequestActivity {

    /**
     * changeType 1 carries a whole SubmitOrderBean. initData reads the amount, balance and
     * discount texts from its data, and the pay calls read data.oid from it.
     */
    public static void launchOrderPayment(Context context, SubmitOrderBean orderBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("changeType", 1);
        bundle.putSerializable("bean", orderBean);
        ActivityJumpUtils.startActivity(context, PayActivity.class, bundle, true, true);
    }

    /**
     * Type 3 uses the same bean and screen as type 1, but the payment goes to payGoodsZy instead
     * of payGoods.
     */
    public static void launchOrderRepayment(Context context, SubmitOrderBean orderBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("changeType", 3);
        bundle.putSerializable("bean", orderBean);
        ActivityJumpUtils.startActivity(context, PayActivity.class, bundle, true, true);
    }

    /**
     * Type 2 passes plain strings. money is shown only in row 1 and is also sent back to the
     * server by payMechatSettleIn.
     */
    public static void launchBalancePayment(Context context, String userMoney, String money) {
        Bundle bundle = new Bundle();
        bundle.putInt("changeType", 2);
        bundle.putString("user_money", userMoney);
        bundle.putString("money", money);
        ActivityJumpUtils.startActivity(context, PayActivity.class, bundle, true, true);
    }

    /**
     * bid and type are not displayed; submitPayment and the password dialog read them straight
     * from the intent when paying.
     */
    public static void launchBidPayment(Context context, String bid, String type, String money, String content, String userMoney) {
        Bundle bundle = new Bundle();
        bundle.putInt("changeType", 4);
        bundle.putString("user_money", userMoney);
        bundle.putString("money", money);
        bundle.putString("content", content);
        bundle.putString("bid", bid);
        bundle.putString("type", type);
        ActivityJumpUtils.startActivity(context, PayActivity.class, bundle, true, true);
    }

    /**
     * id and instructor are only read at pay time. contract_cost and default_deposit only fill
     * rows 3 and 4.
     */
    public static void launchContractPayment(Context context, String id, String money, String content, String userMoney, String contractCost, String defaultDeposit, String instructor) {
        Bundle bundle = new Bundle();
        bundle.putInt("changeType", 5);
        bundle.putString("user_money", userMoney);
        bundle.putString("money", money);
        bundle.putString("content", content);
        bundle.putString("contract_cost", contractCost);
        bundle.putString("default_deposit", defaultDeposit);
        bundle.putString("id", id);
        bundle.putString("instructor", instructor);
        ActivityJumpUtils.startActivity(context, PayActivity.class, bundle, true, true);
    }

    /**
     * Type 6 shows the same rows as type 5 but leaves row 2's amount blank. money still decides
     * the zero-amount check and the balance comparison.
     */
    public static void launchContractDepositPayment(Context context, String money, String content, String userMoney, String contractCost, String defaultDeposit) {
        Bundle bundle = new Bundle();
        bundle.putInt("changeType", 6);
        bundle.putString("user_money", userMoney);
        bundle.putString("money", money);
        bundle.putString("content", content);
        bundle.putString("contract_cost", contractCost);
        bundle.putString("default_deposit", defaultDeposit);
        ActivityJumpUtils.startActivity(context, PayActivity.class, bundle, true, true);
    }

    /**
     * Type 7 takes both the amount and the balance from the bean, and its data.type is sent with
     * payDeposit.
     */
    public static void launchPenaltyPayment(Context context, GetPenaltyInfoBean penaltyInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("changeType", 7);
        bundle.putSerializable("bean", penaltyInfoBean);
        ActivityJumpUtils.startActivity(context, PayActivity.class, bundle, true, true);
    }

    /**
     * Type 8 has no money extra: initData adds csMoney and serviceMoney into money, while each
     * amount is shown on its own row.
     */
    public static void launchServicePayment(Context context, String userMoney, String csMoney, String serviceMoney,
                                            String csContent, String serviceContent, String sid, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("changeType", 8);
        bundle.putString("user_money", userMoney);
        bundle.putString("csMoney", csMoney);
        bundle.putString("serviceMoney", serviceMoney);
        bundle.putString("csContent", csContent);
        bundle.putString("serviceContent", serviceContent);
        bundle.putString("sid", sid);
        bundle.putString("id", id);
        ActivityJumpUtils.startActivity(context, PayActivity.class, bundle, true, true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pay;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Built through the protected factory newPayPresenter, so a subclass can supply another
        // PayPresenter.
        return newPayPresenter();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("支付");
    }

    @Override
    protected void initData() {
        // The listener must be in place before the check at the end of this method, so that
        // forcing balance payment also runs the balance test and sets payType.
        initPayTypeSelector();

        // A missing extra falls back to 1, the retail order flow.
        changeType = getIntent().getIntExtra("changeType", 1);
        if (changeType == 1 || changeType == 3) { // 零售商品订单
            orderBean = (SubmitOrderBean) getIntent().getSerializableExtra("bean");
            // With no data the method returns early: no row is shown, money stays empty and the
            // zero-amount check is skipped.
            if (orderBean.data == null) {
                return;
            }
            money = orderBean.data.sj_money;
            userMoney = orderBean.data.user_money;
            moneyType2Ll.setVisibility(View.VISIBLE);
            payContent2Tv.setText("商品支付");
            payMoney2Tv.setText("￥" + money);
            balanceTv.setText(userMoney);
            riXianPayLl.setVisibility(View.VISIBLE);
            rixianMoneyTv.setText(orderBean.data.day_money);//日线
            dikouTipsTv.setText("可抵扣 ￥" + orderBean.data.integral_money);//积分抵扣
        } else {
            // 其他支付
            money = getIntent().getStringExtra("money");
            userMoney = getIntent().getStringExtra("user_money");
            balanceTv.setText(userMoney);
            // The riXianPay row is only for types 1 and 3, so every other type hides it.
            riXianPayLl.setVisibility(View.GONE);
            // Each branch makes visible only the rows it fills. Rows a branch does not touch keep
            // the layout's own visibility.
            if (changeType == 2) {
                moneyType1Ll.setVisibility(View.VISIBLE);
                payMoney1Tv.setText("￥" + money);
            } else if (changeType == 4) {
                moneyType2Ll.setVisibility(View.VISIBLE);
                payContent2Tv.setText(getIntent().getStringExtra("content"));
                payMoney2Tv.setText("￥" + money);
            } else if (changeType == 5) {
                moneyType2Ll.setVisibility(View.VISIBLE);
                moneyType3Ll.setVisibility(View.VISIBLE);
                moneyType4Ll.setVisibility(View.VISIBLE);

                payContent2Tv.setText(getIntent().getStringExtra("content"));
                payMoney2Tv.setText("￥" + money);
                payContent3Tv.setText("合同工本费");
                payMoney3Tv.setText("￥" + getIntent().getStringExtra("contract_cost"));
                payContent4Tv.setText(SpanTextUtil.getSpannableText("保险保证金 （每月自动扣）", "#434343",
                        "#999999", 15, 12, 5));
                payMoney4Tv.setText("￥" + getIntent().getStringExtra("default_deposit"));
            } else if (changeType == 6) {
                moneyType2Ll.setVisibility(View.VISIBLE);
                moneyType3Ll.setVisibility(View.VISIBLE);
                moneyType4Ll.setVisibility(View.VISIBLE);

                payContent2Tv.setText(getIntent().getStringExtra("content"));
                payMoney2Tv.setText("");
                payContent3Tv.setText("合同工本费");
                payMoney3Tv.setText("￥" + getIntent().getStringExtra("contract_cost"));
                payContent4Tv.setText(SpanTextUtil.getSpannableText("保险保证金 （每月自动扣）", "#434343",
                        "#999999", 15, 12, 5));
                payMoney4Tv.setText("￥" + getIntent().getStringExtra("default_deposit"));
            } else if (changeType == 7) {
                penaltyInfoBean = (GetPenaltyInfoBean) getIntent().getSerializableExtra("bean");
                // Null data returns before the zero-amount check. money then keeps the intent's
                // money extra, which launchPenaltyPayment does not set.
                if (penaltyInfoBean.data == null) {
                    return;
                }
                money = penaltyInfoBean.data.money;
                userMoney = penaltyInfoBean.data.user_money;
                balanceTv.setText(userMoney);

                moneyType2Ll.setVisibility(View.VISIBLE);
                moneyType3Ll.setVisibility(View.GONE);
                moneyType4Ll.setVisibility(View.GONE);

                payContent2Tv.setText(penaltyInfoBean.data.title);
                payMoney2Tv.setText("￥" + penaltyInfoBean.data.money);
            } else if (changeType == 8) {
                // 退间支付
                money = DecimalCalculator.add2(getIntent().getStringExtra("csMoney"),
                        getIntent().getStringExtra("serviceMoney"), 2, true);
                moneyType2Ll.setVisibility(View.VISIBLE);
                moneyType3Ll.setVisibility(View.VISIBLE);
                moneyType4Ll.setVisibility(View.GONE);
                payContent2Tv.setText(getIntent().getStringExtra("csContent"));
                payContent3Tv.setText(getIntent().getStringExtra("serviceContent"));
                payMoney2Tv.setText("￥" + getIntent().getStringExtra("csMoney"));
                payMoney3Tv.setText("￥" + getIntent().getStringExtra("serviceMoney"));
            }
        }

        // money must be numeric here, or parseDouble throws. For money "0" the Alipay and WeChat
        // rows are hidden and balance is checked. Through the listener, that sets payType to 1
        // when money is not above userMoney.
        if (Double.parseDouble(money) <= 0) {
            aliPayLl.setVisibility(View.GONE);
            wxpayLl.setVisibility(View.GONE);
            xRadioGroup.check(R.id.payType1_rb);//余额支付
        }
    }

    /**
     * Defaults to Alipay, so paying without touching the radio group goes through the third-party
     * branch with Alipay.
     */
    private int payType = 2;//1.余额支付 2.支付宝 3.微信
    /**
     * Decimal strings that start empty until initData fills them; both are parsed on every balance
     * check.
     */
    private String userMoney = "";
    private String money = "";
    private int changeType = 1;//1.零售商品订单支付  2.入驻缴费 3.综、采、商 4.企投豆缴费 5.合同支付
    //6.保险保证金支付  7.违规缴纳 8.退间申请支付
    private SubmitOrderBean orderBean = null;
    /**
     * Set only for type 7; submitPayment and the password dialog read data.type from it.
     */
    private GetPenaltyInfoBean penaltyInfoBean = null;

    /**
     * 选择支付方式
     */
    private void initPayTypeSelector() {
        // Choosing balance is kept only when money is not above userMoney. Example: money "120"
        // and userMoney "100" gives 120 > 100, so the group switches back to the previous
        // third-party button, a toast reports the short balance, and payType stays 2 or 3.
        xRadioGroup.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.payType1_rb://余额支付
                        if (Double.parseDouble(money) <= Double.parseDouble(userMoney)) {
                            payType = 1;
                        } else {
                            // Re-checking fires this listener again, which just sets payType to
                            // the value it already holds.
                            if (payType == 2) {
                                xRadioGroup.check(R.id.payType2_rb);
                            } else if (payType == 3) {
                                xRadioGroup.check(R.id.payType3_rb);
                            }
                            ToastUtil.show(mContext, "账户余额不足！");
                        }
                        break;
                    case R.id.payType2_rb://支付宝支付
                        payType = 2;
                        break;
                    case R.id.payType3_rb://微信支付
                        payType = 3;
                        break;
                }
            }
        });
    }

    @OnClick({R.id.toPay_tv})
    public void onViewClicked(View view) {
        // Only the pay button is bound to this handler, so toPay_tv is the only id that can arrive
        // here.
        switch (view.getId()) {
            case R.id.toPay_tv: // 支付
                submitPayment(changeType);
                break;
        }
    }

    /**
     * 提交支付
     */
    private void submitPayment(int type) {
        // Balance payment does not call a pay method yet. It first asks the server to check the
        // pay password, and the reply tagged checkPayPwd opens the password dialog, which repeats
        // this switch with the entered password.
        if (payType == 1) { // 余额支付
            ((PayPresenter) presenter).checkPayPassword();//验证支付密码
        } else {  // 第三方支付
            // Third-party calls send an empty password. Each case must stay in step with the
            // matching case in showPayPasswordDialog, and a type outside 1 to 8 sends nothing.
            switch (type) {
                case 1://零售商品支付
                    ((PayPresenter) presenter).payGoods(orderBean.data.oid, payType, "");
                    break;
                case 2://入驻支付
                    ((PayPresenter) presenter).payMechatSettleIn(payType, money, "");
                    break;
                case 3://零售待支付(并且是采，综的)
                    ((PayPresenter) presenter).payGoodsZy(orderBean.data.oid, payType, "");
                    break;
                case 4://企投豆缴费--招标账单
                    ((PayPresenter) presenter).payBillInstallment(payType, getIntent().getStringExtra("bid"),
                            getIntent().getStringExtra("type"), "");
                    break;
                case 5://合同支付
                    ((PayPresenter) presenter).payGift(payType, getIntent().getStringExtra("id"), "",
                            getIntent().getStringExtra("instructor"));
                    break;
                case 6://保险保证金支付
                    ((PayPresenter) presenter).payVip(payType, "");
                    break;
                case 7://违规缴纳
                    ((PayPresenter) presenter).payDeposit(payType, "", penaltyInfoBean.data.type);
                    break;
                case 8://退间申请支付
                    ((PayPresenter) presenter).payBillCsMoney(getIntent().getStringExtra("sid"),
                            getIntent().getStringExtra("id"), payType, "");
                    break;
            }
        }
    }

    /**
     * 请求支付宝
     */
    private void startAlipayPay(String data) {
        // Only success moves on; fail, cancel, pending and error leave the screen open so the user
        // can try again.
        thirdPartyAlipayTo(data, new AlipayCallback() {
            @Override
            public void onPayFail() {
            }

            @Override
            public void onPayCancel() {
            }

            @Override
            public void onPaySuccess() {   //支付成功
                navigateAfterPay(changeType);
            }

            @Override
            public void onPayPending() {
            }

            @Override
            public void onPayError() {
            }
        });
    }

    /**
     * 使用微信支付
     */
    private void payByWechat(PayByWechatResult result) {
        // The reply has already passed both SUCCESS checks in handlePayResult before it is handed
        // on here.
        thirdPartyWechatPayTo(result);
    }

    @Override
    protected void receiveStickyEvent(EventBean event) {
        // The base handler runs first. Code 9 then ends the flow the same way an Alipay success
        // does.
        super.receiveStickyEvent(event);
        switch (event.getCode()) {
            case 9:
                navigateAfterPay(changeType);
                break;
        }
    }

    /**
     * createPresenter is its only caller shown.
     */
    protected PayPresenter newPayPresenter() {
        return new PayPresenter(this);
    }

    @Override
    public void IsFinsh(boolean isFinish) {
        // Retail orders (types 1 and 3) open MainActivity with 4 and the order list with 1 instead
        // of just closing. The base class is always passed false, whatever isFinish was.
        if (changeType == 1 || changeType == 3) {
            MainActivity.start(mContext, 4);
            OrderManageActivity.launch(mContext, 1);
        } else {
            finish();
        }
        super.IsFinsh(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys go straight to the base class.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Back uses the same routing as IsFinsh, then still passes the key to the base class.
        if (changeType == 1 || changeType == 3) {
            MainActivity.start(mContext, 4);
            OrderManageActivity.launch(mContext, 1);
        } else {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Branches on payType as it stands when the reply arrives. The casts to StringDataBean and
     * PayByWechatResult assume the presenter returned that type for the chosen method, while
     * balance replies are used only for their msg. The changeType parameter hides the field,
     * though every caller passes the field.
     */
    private void handlePayResult(BaseBean baseBean, int changeType) {
        if (payType == 1 || payType == 2) {
            if (payType == 2) {
                StringDataBean dataBean = (StringDataBean) baseBean;
                if (dataBean.data == null) {
                    return;
                }
                startAlipayPay(dataBean.data);
            } else {
                ToastUtil.show(mContext, baseBean.msg);
                navigateAfterPay(changeType);
            }
        } else if (payType == 3) {
            PayByWechatResult result = (PayByWechatResult) baseBean;
            if (result.data == null) {
                return;
            }
            // Both codes must equal SUCCESS before the WeChat payment starts; otherwise only a
            // toast is shown and the screen stays open.
            if (result.data.result_code.equals("SUCCESS") && result.data.return_code.equals("SUCCESS")) {
                payByWechat(result);
            } else {
                ToastUtil.show(mContext, "微信支付调取失败！");
            }
        }
    }

    /**
     * 支付完成后的跳转操作
     */
    private void navigateAfterPay(int type) {
        // Types 1 and 3 post sticky events 7 and 12, and types 4 and 8 post 10. Because the events
        // are sticky, subscribers that register later still receive the last one. A type outside 1
        // to 8 matches no case and the screen stays open.
        switch (type) {
            case 1:
            case 3:
                EventBus.getDefault().postSticky(new EventBean(7));
                EventBus.getDefault().postSticky(new EventBean(12));
                finish();
                break;
            case 2:
                MainActivity.start(mContext, 4);
                //跳转到认证
                ActivityJumpUtils.startActivity(mContext, MineAuthoActivity.class, null, true, true);
                finish();
                break;
            case 4:
                EventBus.getDefault().postSticky(new EventBean(10));
                finish();
                break;
            case 5:
                // Closes every tracked activity except the main one, then this one too.
                AppActivityManager.getInstance().finishAllExceptMain();
                finish();
                break;
            case 6:
                AppActivityManager.getInstance().finishAllExceptMain();
                finish();
                break;
            case 7:
                finish();
                break;
            case 8:
                // Closes any open FenQiHkActivity before this screen finishes.
                AppActivityManager.getInstance().finishActivitiesByClass(FenQiHkActivity.class);
                EventBus.getDefault().postSticky(new EventBean(10));
                finish();
                break;
        }
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object tag) {
        // tag must not be null. All seven payment tags take the same path. Only checkPayPwd
        // differs: it opens the password dialog once the server has accepted the check.
        switch (tag.toString()) {
            case "payGoodsMechat":
            case "payGoodsZY":
                handlePayResult(baseBean, changeType);
                break;
            case "payMechatRuZhu":
                handlePayResult(baseBean, changeType);
                break;
            case "payGiftUp":
                handlePayResult(baseBean, changeType);
                break;
            case "payVipUp":
                handlePayResult(baseBean, changeType);
                break;
            case "payBillFenqiHk":
                handlePayResult(baseBean, changeType);
                break;
            case "payObtainDeposit":
                handlePayResult(baseBean, changeType);
                break;
            case "payBillCsMoney":
                handlePayResult(baseBean, changeType);
                break;
            case "checkPayPwd": // 验证余额密码正确后
                showPayPasswordDialog();
                break;
        }
    }

    @Override
    public void showBeanMessage(BaseBean baseBean, Object tag) {
        // Code 10001 is answered with a prompt to set a pay password instead of the base message;
        // every other code goes to the base.
        if (baseBean.code == 10001) {
            showSetPasswordTips();
        } else {
            super.showBeanMessage(baseBean, tag);
        }
    }

    /**
     * 余额支付密码弹窗
     */
    private void showPayPasswordDialog() {
        // Declared final so the completion listener can dismiss it.
        final PayPwdDialog dialog = new PayPwdDialog(mContext);
        dialog.setupPwdKeyboard();
        dialog.setCompleteListener(new PayPwdDialog.OnPwdInputListener() {
            @Override
            public void onPasswordComplete(String pwd) {
                // The dialog closes before the request is sent. payType is 1 here, since only the
                // balance branch of submitPayment leads to this dialog.
                dialog.dismiss();
                // Mirrors the switch in submitPayment, with pwd in place of the empty string; a
                // change to one must be made in the other.
                switch (changeType) {
                    case 1://零售商品支付
                        ((PayPresenter) presenter).payGoods(orderBean.data.oid, payType, pwd);
                        break;
                    case 2://入驻信息
                        ((PayPresenter) presenter).payMechatSettleIn(payType, money, pwd);
                        break;
                    case 3://零售商品
                        ((PayPresenter) presenter).payGoodsZy(orderBean.data.oid, payType, pwd);
                        break;
                    case 4://企投豆缴费 -- 招标账单
                        ((PayPresenter) presenter).payBillInstallment(payType, getIntent().getStringExtra("bid"),
                                getIntent().getStringExtra("type"), pwd);
                        break;
                    case 5://合同支付
                        ((PayPresenter) presenter).payGift(payType, getIntent().getStringExtra("id"), pwd,
                                getIntent().getStringExtra("instructor"));
                        break;
                    case 6://保险保证金支付
                        ((PayPresenter) presenter).payVip(payType, pwd);
                        break;
                    case 7://违规缴纳
                        ((PayPresenter) presenter).payDeposit(payType, pwd, penaltyInfoBean.data.type);
                        break;
                    case 8://退间申请支付
                        ((PayPresenter) presenter).payBillCsMoney(getIntent().getStringExtra("sid"),
                                getIntent().getStringExtra("id"), payType, pwd);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * 提示设置支付密码弹窗
     */
    private void showSetPasswordTips() {
        final TipsDialog dialog = new TipsDialog(mContext);
        dialog.showTipsSection(1);
        dialog.setContentText("您还未设置支付密码哦！");
        dialog.setCancelText("取消");
        dialog.setSureText("去设置");
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Both buttons dismiss the dialog first; cancel does nothing more, and only sure
                // leads on to the pay-password setting screen.
                switch (v.getId()) {
                    case R.id.cancel_tv:
                        break;
                    case R.id.sure_tv: // 去设置
                        ActivityJumpUtils.startActivity(mContext, PayPwdSettingActivity.class, null, true, true);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * These fields are filled by PayActivity$$ViewBinder on bind and nulled on unbind. They are
     * package-private so the binder in this package can assign them.
     */
    @Bind(R.id.balance_tv)
    TextView balanceTv;  //余额
    @Bind(R.id.toPay_tv)
    TextView toPayTv;   //支付
    @Bind(R.id.xRadioGroup)
    XRadioGroup xRadioGroup;
    @Bind(R.id.payContent1_tv)
    TextView payContent1Tv;
    @Bind(R.id.payMoney1_tv)
    TextView payMoney1Tv;
    /**
     * Rows 1 to 4 each group a content text and an amount text. initData only shows rows, and it
     * never sets row 1's content text.
     */
    @Bind(R.id.moneyType1_ll)
    LinearLayout moneyType1Ll;
    @Bind(R.id.payContent2_tv)
    TextView payContent2Tv;
    @Bind(R.id.payMoney2_tv)
    TextView payMoney2Tv;
    @Bind(R.id.moneyType2_ll)
    LinearLayout moneyType2Ll;
    @Bind(R.id.payContent3_tv)
    TextView payContent3Tv;
    @Bind(R.id.payMoney3_tv)
    TextView payMoney3Tv;
    @Bind(R.id.moneyType3_ll)
    LinearLayout moneyType3Ll;
    @Bind(R.id.payContent4_tv)
    TextView payContent4Tv;
    @Bind(R.id.payMoney4_tv)
    TextView payMoney4Tv;
    @Bind(R.id.moneyType4_ll)
    LinearLayout moneyType4Ll;
    @Bind(R.id.rixianMoney_tv)
    TextView rixianMoneyTv;
    @Bind(R.id.dikouTips_tv)
    TextView dikouTipsTv;
    @Bind(R.id.riXianPay_ll)
    LinearLayout riXianPayLl;
    /**
     * balancePayLl is never hidden here, unlike the Alipay and WeChat rows.
     */
    @Bind(R.id.balancePay_ll)
    LinearLayout balancePayLl;
    @Bind(R.id.aliPay_ll)
    LinearLayout aliPayLl;
    @Bind(R.id.wxpay_ll)
    LinearLayout wxpayLl;

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

}
