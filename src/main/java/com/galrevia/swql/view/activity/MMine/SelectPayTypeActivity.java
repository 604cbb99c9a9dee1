/*
 * Lets the user pick one of three payment options, numbered 1, 2 and 3 for the unionpay, alipay
 * and wxpay rows. The caller passes the current choice, which is shown as the checked radio
 * button. Tapping a row returns its number with result code 1 and closes the screen.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.widget.XRadioGroup;

public class SelectPayTypeActivity extends BaseActivity {

    @Bind(R.id.unionpay_rb)
    RadioButton unionpayRb;
    @Bind(R.id.unionpay_ll)
    LinearLayout unionpayLl;
    @Bind(R.id.alipay_rb)
    RadioButton alipayRb;
    @Bind(R.id.alipay_ll)
    LinearLayout alipayLl;
    @Bind(R.id.wxpay_rb)
    RadioButton wxpayRb;
    @Bind(R.id.wxpay_ll)
    LinearLayout wxpayLl;
    @Bind(R.id.rg)
    XRadioGroup rg;
    /**
     * Overwritten in initData before any click can read it.
     */
    private int payType = 1;

    /**
     * Opens with request code 1001; the caller receives the pick in onActivityResult under the
     * extra "payType".
     */
    public static void start(Context mContext, int payType) {
        Bundle bundle = new Bundle();
        bundle.putInt("payType", payType);
        ActivityJumpUtils.startActivityForResult2(mContext, SelectPayTypeActivity.class,
                bundle, 1001, true, true);
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_select_pay_type;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("选择支付方式");
    }

    @Override
    protected void initData() {
        // With no extra the choice falls back to 2; a value other than 1 to 3 leaves every button
        // unchecked.
        payType = getIntent().getIntExtra("payType", 2);
        switch (payType) {
            case 1:
                rg.check(R.id.unionpay_rb);
                break;
            case 2:
                rg.check(R.id.alipay_rb);
                break;
            case 3:
                rg.check(R.id.wxpay_rb);
                break;
        }
    }

    @OnClick({R.id.unionpay_ll, R.id.alipay_ll, R.id.wxpay_ll})
    public void onViewClicked(View view) {
        // For example, tapping the alipay row sets payType to 2 and returns an Intent whose
        // "payType" extra is 2; any other id does nothing.
        switch (view.getId()) {
            case R.id.unionpay_ll:
                payType = 1;
                rg.check(R.id.unionpay_rb);
                setResult(1, new Intent().putExtra("payType", payType));
                finish();
                break;
            case R.id.alipay_ll:
                payType = 2;
                rg.check(R.id.alipay_rb);
                setResult(1, new Intent().putExtra("payType", payType));
                finish();
                break;
            case R.id.wxpay_ll:
                payType = 3;
                rg.check(R.id.wxpay_rb);
                setResult(1, new Intent().putExtra("payType", payType));
                finish();
                break;
        }
    }
}
