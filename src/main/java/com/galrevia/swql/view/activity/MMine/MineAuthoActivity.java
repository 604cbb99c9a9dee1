/*
 * Shows the user's verification screen, with real-name, merchant, phone and home-region rows. The
 * presenter's loadAuthInfo is called from initData, loadData, loadData2 and on a sticky event with
 * code 5. Its result comes back through handleResponse under the flag "getMineAuthInfo", and
 * applyAuthInfo turns it into row texts, colors, enabled states and the flags isSm, isPay and
 * isGsd. onViewClicked reads those flags, so where merchant and region taps lead depends on the
 * last applied response.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseSwipeActivity;
import com.galrevia.swql.bean.MineAuthBean;
import com.galrevia.swql.presenter2.MineAuthPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.widget.IconTextView;

/**
 * 我的认证
 */

public class MineAuthoActivity extends BaseSwipeActivity{
    @Bind(R.id.smAutho_itv)
    IconTextView smAuthoItv;
    @Bind(R.id.sjAutho_itv)
    IconTextView sjAuthoItv;
    @Bind(R.id.phoneAutho_itv)
    IconTextView phoneAuthoItv;
    @Bind(R.id.gsdAutho_itv)
    IconTextView gsdAuthoItv;

    /**
     * Set to true only when merchant_auth is 3; it sends a merchant-row tap to the payment screen
     * instead of the merchant form.
     */
    private boolean isPay = false;//是否待支付
    /**
     * Set to true only when is_activation is 3; until then, merchant and region taps only show a
     * toast.
     */
    private boolean isSm = false;//是否实名认证
    /**
     * Mirrors is_save_ascription: 0 gives false, and any other value gives true.
     */
    private boolean isGsd = false;//是否可以认证归属地
    /**
     * Balances copied from the last response and passed to PayActivity when the merchant row leads
     * to payment; they stay empty until a response with data arrives.
     */
    private String juser_money = "";
    private String jmerchant_money = "";

    @Override
    protected BasePresenter createPresenter() {
        // initData, loadData and loadData2 cast presenter to MineAuthPresenter, so this must
        // return one.
        return buildPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mine_autho;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("我的认证");
    }

    @Override
    protected void initData() {
        // The rows start disabled so they cannot be tapped before the first response sets their
        // states; the phone row stays enabled, but its tap does nothing.
        smAuthoItv.setEnabled(false);
        sjAuthoItv.setEnabled(false);
        gsdAuthoItv.setEnabled(false);
        ((MineAuthPresenter) presenter).loadAuthInfo();
    }

    @Override
    protected void loadData() {
        ((MineAuthPresenter)presenter).loadAuthInfo();
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener requestTag, Object flag) {
        // flag must be non-null because toString is called on it; any other flag string is
        // ignored.
        switch (flag.toString()){
            case "getMineAuthInfo":
                applyAuthInfo((MineAuthBean)baseBean);
                break;
        }
    }

    @Override
    protected void receiveStickyEvent(EventBean event) {
        super.receiveStickyEvent(event);
        // A sticky event with code 5 reloads the verification info, and the base class handles the
        // event first.
        if (event.getCode() == 5){
            ((MineAuthPresenter) presenter).loadAuthInfo();
        }
    }

    /**
     * 赋值
     */
    private void applyAuthInfo(MineAuthBean bean) {
        // A response without data leaves the rows and flags as they were, so earlier values keep
        // routing taps.
        if (bean.data== null)return;
        juser_money = bean.data.user_money;
        jmerchant_money = bean.data.merchant_money;
        //实名认证
        switch (bean.data.is_activation){
            case 0:
                smAuthoItv.setTitle2("未认证");
                smAuthoItv.setText2Color(getResInt(R.color.navigation_false));
                smAuthoItv.setEnabled(true);
                isSm = false;
                break;
            case 1:
                smAuthoItv.setTitle2("审核中");
                smAuthoItv.setText2Color(getResInt(R.color.navigation_false));
                smAuthoItv.setEnabled(false);
                isSm = false;
                break;
            case 2:
                smAuthoItv.setTitle2("已认证，待缴费");
                smAuthoItv.setText2Color(getResInt(R.color.navigation_true));
                smAuthoItv.setEnabled(false);
                isSm = false;
                break;
            case 3:
                smAuthoItv.setTitle2("已认证");
                smAuthoItv.setText2Color(getResInt(R.color.navigation_true));
                smAuthoItv.setEnabled(false);
                isSm = true;
                break;
            case 4:
                smAuthoItv.setTitle2("认证失败");
                smAuthoItv.setText2Color(getResInt(R.color.navigation_false));
                smAuthoItv.setEnabled(true);
                isSm = false;
                break;
        }

        //商家认证
        switch (bean.data.merchant_auth){
            case 0:
                sjAuthoItv.setTitle2("未认证");
                sjAuthoItv.setText2Color(getResInt(R.color.navigation_false));
                sjAuthoItv.setEnabled(true);
                isPay = false;
                break;
            case 1:
                sjAuthoItv.setTitle2("已认证");
                sjAuthoItv.setText2Color(getResInt(R.color.navigation_true));
                sjAuthoItv.setEnabled(false);
                isPay = false;
                break;
            case 2:
                sjAuthoItv.setTitle2("审核中");
                sjAuthoItv.setText2Color(getResInt(R.color.navigation_false));
                sjAuthoItv.setEnabled(false);
                isPay = false;
                break;
            case 3:
                sjAuthoItv.setTitle2("待缴费");
                sjAuthoItv.setText2Color(getResInt(R.color.navigation_true));
                sjAuthoItv.setEnabled(true);
                isPay = true;
                break;
            case 4:
                sjAuthoItv.setTitle2("审核失败");
                sjAuthoItv.setText2Color(getResInt(R.color.navigation_false));
                sjAuthoItv.setEnabled(true);
                isPay = false;
                break;
        }

        // The number is shown in the form returned by CommonUtils.maskPhone; the phone row only
        // displays it.
        String phone = CommonUtils.maskPhone(bean.data.mobile);
        phoneAuthoItv.setTitle2(phone);
        // An empty ascription_name means the region is not set, which enables the row; a set name
        // is shown and disables it.
        if (bean.data.ascription_name.isEmpty()){
            gsdAuthoItv.setTitle2("未认证");
            gsdAuthoItv.setEnabled(true);
        }else {
            gsdAuthoItv.setTitle2(bean.data.ascription_name);
            gsdAuthoItv.setEnabled(false);
        }

        // isGsd comes from a different field than the row's enabled state, so a disabled row can
        // still have isGsd true.
        if(bean.data.is_save_ascription == 0){
            isGsd = false;
        }else {
            isGsd = true;
        }
    }

    /**
     * 实例化presenter
     */
    protected MineAuthPresenter buildPresenter() {
        return new MineAuthPresenter(this);
    }
    @Override
    protected void loadData2() {
        ((MineAuthPresenter) presenter).loadAuthInfo();
    }

    /**
     * The view binder also routes the same four ids here through its debouncing listeners.
     */
    @OnClick({R.id.smAutho_itv, R.id.sjAutho_itv, R.id.phoneAutho_itv, R.id.gsdAutho_itv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.smAutho_itv://实名认证
                ActivityJumpUtils.startActivity(mContext,RealAuthoActivity.class,null,true, true);
                break;
            case R.id.sjAutho_itv://商家认证
                // Without real-name verification only a toast appears. With it, isPay picks
                // payment with the stored balances, and otherwise the merchant form opens.
                if (isSm){
                    if (isPay){
                        //跳转到缴费活动
                        PayActivity.launchBalancePayment(mContext,juser_money ,jmerchant_money);
                    }else {
                        ActivityJumpUtils.startActivity(mContext, MechatAuthoActivity.class, null, true, true);
                    }
                }else {
                    ToastUtil.show(mContext,"实名认证成功后才可以进行商家认证哦！");
                }
                break;
            // A tap on the phone row is accepted and does nothing.
            case R.id.phoneAutho_itv:
                break;
            case R.id.gsdAutho_itv://认证归属地
                // A region tap opens GuiSdAuthActivity only when both isSm and isGsd are true;
                // otherwise it shows the toast for whichever check failed.
                if (isSm){
                    if (isGsd){
                        GuiSdAuthActivity.start(mContext,false);
                    }else {
                        ToastUtil.show(mContext,"当前不可以进行归属地认证操作哦！");
                    }
                }else {
                    ToastUtil.show(mContext,"实名认证成功后才可以进行归属地认证哦！");
                }
                break;
        }
    }
}
