/*
 * Shows nine agreement entries and, when one is tapped, opens AgreementWebActivity with that
 * agreement's title and web address. The view fields and the click routing are wired by
 * PlatformProtocolActivity$$ViewBinder. The activity itself only supplies the layout, sets the
 * title bar and maps each view id to a title and an address. Four addresses come from
 * ApiUrls.AgreementUrls and the other five are written inline.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.galrevia.shop.api.ApiUrls;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.view.activity.AgreementWebActivity;
import com.galrevia.swql.widget.IconTextView;

public class PlatformProtocolActivity extends BaseActivity {
    /**
     * None of these fields is read in this class; they stay non-private because the binder assigns
     * them directly.
     */
    @Bind(R.id.agree1_itv)
    IconTextView agree1Itv;
    @Bind(R.id.agree2_itv)
    IconTextView agree2Itv;
    @Bind(R.id.agree3_itv)
    IconTextView agree3Itv;
    @Bind(R.id.agree4_itv)
    IconTextView agree4Itv;
    @Bind(R.id.agree5_itv)
    IconTextView agree5Itv;
    @Bind(R.id.agree6_itv)
    IconTextView agree6Itv;
    @Bind(R.id.agree7_itv)
    IconTextView agree7Itv;
    @Bind(R.id.agree8_itv)
    IconTextView agree8Itv;
    @Bind(R.id.agree9_itv)
    IconTextView agree9Itv;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_platform_protocol;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the title bar is set up; nothing is loaded, which is why initData is empty.
        initTitleBar("平台协议");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.agree1_itv, R.id.agree2_itv, R.id.agree3_itv, R.id.agree4_itv, R.id.agree5_itv, R.id.agree6_itv, R.id.agree7_itv, R.id.agree8_itv, R.id.agree9_itv})
    public void onViewClicked(View view) {
        // Each case passes mContext, a display title and an address. An id not listed falls
        // through the switch and does nothing. For example, tapping agree6_itv starts the web
        // screen with the address returned by ApiUrls.AgreementUrls.agreement6().
        switch (view.getId()) {
            case R.id.agree1_itv:
                AgreementWebActivity.start(mContext, "商家管理规则", "https://agreement.example:789/xy1.html");
                break;
            case R.id.agree2_itv:
                AgreementWebActivity.start(mContext, "商家入驻协议", ApiUrls.AgreementUrls.agreement2());
                break;
            case R.id.agree3_itv:
                AgreementWebActivity.start(mContext, "用户服务协议", "https://agreement.example:789/xy3.html");
                break;
            case R.id.agree4_itv:
                AgreementWebActivity.start(mContext, "用户隐私政策", "https://agreement.example:789/xy4.html");
                break;
            case R.id.agree5_itv:
                AgreementWebActivity.start(mContext, "示例网支付服务协议", "https://agreement.example:789/xy5.html");
                break;
            case R.id.agree6_itv:
                AgreementWebActivity.start(mContext, "等级配额用户协议", ApiUrls.AgreementUrls.agreement6());
                break;
            case R.id.agree7_itv:
                AgreementWebActivity.start(mContext, "等级配额消费贷款服务协议", ApiUrls.AgreementUrls.agreement7());
                break;
            case R.id.agree8_itv:
                AgreementWebActivity.start(mContext, "等级配额信用赊购服务协议", ApiUrls.AgreementUrls.agreement8());
                break;
            case R.id.agree9_itv:
                AgreementWebActivity.start(mContext, "法律文书送达确认书", "https://agreement.example:789/xy9.html");
                break;
        }
    }

    @Override
    protected int initStatusBarColorType() {
        // Status bar type 2, the same value PwdSettingActivity returns.
        return 2;
    }
}
