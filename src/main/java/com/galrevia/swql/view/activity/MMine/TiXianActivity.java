/*
 * Lets the user withdraw money to a bank card. The info reply fills the card display and,
 * depending on the user type from UserSession, the balance caps and the fee rate. A text watcher
 * then keeps feeMoney in step with the typed amount and shows it. On the button, submitWithdraw
 * checks the amount against the multiple-of-500 rule and the caps, then sends the amount plus fee
 * together with the amount. A reply tagged "postTiXianData" shows the server message, posts an
 * event and closes the screen.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.TiXianInfoBean;
import com.galrevia.swql.presenter2.TiXianPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DecimalCalculator;
import com.galrevia.swql.util.DecimalInputFilter;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.base.BaseRequestActivity;

import org.greenrobot.eventbus.EventBus;

public class TiXianActivity extends BaseRequestActivity<TiXianPresenter, BaseBean> {

    @Bind(R.id.bankIcon_iv)
    ImageView bankIconIv;
    @Bind(R.id.bankName_tv)
    TextView bankNameTv;
    @Bind(R.id.bankInfo_tv)
    TextView bankInfoTv;
    @Bind(R.id.tixianTips_tv)
    TextView tixianTipsTv;
    @Bind(R.id.tixianMoney_et)
    EditText tixianMoneyEt;
    @Bind(R.id.canTixianMoney_tv)
    TextView canTixianMoneyTv;
    @Bind(R.id.tixianLv_tv)
    TextView tixianLvTv;
    @Bind(R.id.toTixian_tv)
    TextView toTixianTv;
    @Bind(R.id.sjTips_tv)
    TextView sjTipsTv;

    /**
     * Balance cap for role "0" (partner).
     */
    private String userMoney = "";
    /**
     * For role "1" (merchant), ktxMoney and bMoney are both upper bounds on the amount.
     */
    private String bMoney = "";
    private String ktxMoney = "";
    /**
     * Holds the last fee the text watcher computed for the typed amount. submitWithdraw subtracts
     * it from the cap and adds it to the total it sends.
     */
    private String feeMoney = "";
    /**
     * Percentage as text, taken from the procedures field of the info reply; the watcher
     * multiplies it by 0.01 before use.
     */
    private String feeRate = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_tixian;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("提现");
    }

    @Override
    protected void initData() {
        tixianMoneyEt.setFilters(new InputFilter[]{new DecimalInputFilter()});

        // Here the user type only decides whether the tip view shows; the balances arrive later
        // with the info reply.
        switch (UserSession.getUserType()) {
            case "0":
                sjTipsTv.setVisibility(View.GONE);
                break;
            case "1":
                sjTipsTv.setVisibility(View.VISIBLE);
                break;
            // Role "2" leaves the tip view and the available-amount text untouched.
            case "2":
                break;
        }


        // The reply to this call is handled under "getTiXianInfoData" in handleResponse.
        presenter.loadTiXianInfo();

        tixianMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    // fee = amount * rate%
                    String rateStr = DecimalCalculator.multiply2(feeRate, "0.01", 2, true);
                    String feeStr = DecimalCalculator.multiply2(s.toString(), rateStr, 2, true);
                    feeMoney = feeStr;
                    canTixianMoneyTv.setText("额外扣除￥" + feeStr+"（费率"+feeRate+"%）");
                } else {
                    // An empty field shows the available balance again for roles "0" and "1";
                    // role "2" keeps the last text.
                    switch (UserSession.getUserType()) {
                        case "0":
                            canTixianMoneyTv.setText("可提金额 " + userMoney + " 元");
                            break;
                        case "1":

                            canTixianMoneyTv.setText("可提金额 " + bMoney + " 元");
                            break;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.toTixian_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toTixian_tv:
                submitWithdraw();
                break;


        }
    }

    /**
     * Checks run in order, and the first one that fails shows a toast and returns, so no request
     * is sent.
     */
    private void submitWithdraw() {
        if (CommonUtils.getEditTextTrimmed(tixianMoneyEt).isEmpty()) {
            ToastUtil.show(mContext, "请输入提现金额");
            return;
        }
        if (Double.parseDouble(CommonUtils.getEditTextTrimmed(tixianMoneyEt)) <= 0) {
            ToastUtil.show(mContext, "请输入500的倍数金额");
            return;
        }
        // The amount must be a whole multiple of 500: 1500 passes, while 1200 leaves 200 and is
        // refused.
        if (Double.parseDouble(CommonUtils.getEditTextTrimmed(tixianMoneyEt)) % 500 != 0) {
            ToastUtil.show(mContext, "请输入500的倍数金额");
            return;
        }

        // Role "1" is held to both ktxMoney and bMoney; every other role is held to userMoney.
        if (UserSession.getUserType().equals("1")) {
            if (Double.parseDouble(CommonUtils.getEditTextTrimmed(tixianMoneyEt)) > Double.parseDouble(ktxMoney)) {
                ToastUtil.show(mContext, "提现金额不大于" + ktxMoney + "元");
                return;
            }
            if (Double.parseDouble(CommonUtils.getEditTextTrimmed(tixianMoneyEt)) > Double.parseDouble(bMoney)) {
                ToastUtil.show(mContext, "提现金额不大于" + bMoney + "元");
                return;
            }
            // The cap after fees is the balance minus the fee for this amount. For example, bMoney
            // 2000 and a fee of 10 give 1990, so 1500 passes and 2000 is refused.
            String fm = DecimalCalculator.subtract2(bMoney, feeMoney, 2, true);
            if (Double.parseDouble(CommonUtils.getEditTextTrimmed(tixianMoneyEt)) >Double.parseDouble(fm)) {
                ToastUtil.show(mContext, "由于存在手续费扣款，您的提现金额不可大于"+fm+"元");
                return;
            }
        } else {
            if (Double.parseDouble(CommonUtils.getEditTextTrimmed(tixianMoneyEt)) > Double.parseDouble(userMoney)) {
                ToastUtil.show(mContext, "提现金额不大于" + userMoney + "元");
                return;
            }

            String fm = DecimalCalculator.subtract2(userMoney, feeMoney, 2, true);
            if (Double.parseDouble(CommonUtils.getEditTextTrimmed(tixianMoneyEt)) >Double.parseDouble(fm)) {
                ToastUtil.show(mContext, "由于存在手续费扣款，您的提现金额不可大于"+fm+"元");
                return;
            }
        }

        // Two values are sent: the amount plus the fee first, then the typed amount. An amount of
        // 1500 with a fee of 15 sends 1515 and 1500.
        String splusFm = DecimalCalculator.add2(CommonUtils.getEditTextTrimmed(tixianMoneyEt), feeMoney, 2, true);
        presenter.submitTiXian(splusFm,CommonUtils.getEditTextTrimmed(tixianMoneyEt));

    }

    @Override
    protected TiXianPresenter createPresenter() {
        return new TiXianPresenter(this);
    }

    @Override
    protected void loadData() {
        presenter.loadTiXianInfo();
    }

    @Override
    public void handleResponse(BaseBean data, BaseContract.ResponseListener listener, Object tag) {
        // Replies under any other tag are ignored.
        switch (tag.toString()) {
            case "getTiXianInfoData":
                TiXianInfoBean tiXianInfoBean = (TiXianInfoBean) data;
                // A reply without data changes nothing, so the caps and the rate keep their
                // earlier values.
                if (tiXianInfoBean.data != null) {
                    ImageLoadUtils.loadImage(mContext, tiXianInfoBean.data.bank_icon, bankIconIv);
                    bankNameTv.setText(tiXianInfoBean.data.bank_name);

                    String anBank = "";
                    // Only the last four characters of the card number are shown; a number of four
                    // characters or fewer shows the prefix alone.
                    if (tiXianInfoBean.data.bankcard.length() > 4) {
                        anBank = tiXianInfoBean.data.bankcard.substring(tiXianInfoBean.data.bankcard.length() - 4, tiXianInfoBean.data.bankcard.length());
                    }
                    bankInfoTv.setText("尾号" + anBank);

                    switch (UserSession.getUserType()) {
                        case "0":
                            userMoney = tiXianInfoBean.data.user_money;
                            tixianTipsTv.setText("提现金额不小于500元");
                            canTixianMoneyTv.setText("可提金额 " + userMoney + " 元");
                            break;
                        case "1":
                            ktxMoney = tiXianInfoBean.data.ktx_money;
                            bMoney = tiXianInfoBean.data.b_money;
                            tixianTipsTv.setText("提现金额不大于" + ktxMoney + "元");
                            canTixianMoneyTv.setText("可提金额 " + bMoney + " 元");
                            break;
                        // Role "2" loads no balances, so the caps stay at their initial values.
                        case "2":
                            break;
                    }
                    // Stored for every role, so the fee shows even when no balance was loaded.
                    feeRate = tiXianInfoBean.data.procedures;
                }

                break;

            case "postTiXianData":
                ToastUtil.show(mContext, data.msg);
                // The event goes to the default EventBus before the screen closes.
                EventBus.getDefault().post(new EventBean(11));
                finish();
                break;
        }
    }


}
