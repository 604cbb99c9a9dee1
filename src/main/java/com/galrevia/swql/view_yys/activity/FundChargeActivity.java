/*
 * Form for moving an amount into a fund: the user enters a number of shares, picks balance or
 * alipay as the source in an XRadioGroup, and confirms. init sets the title, the source-change
 * handler and a smaller hint for the entry field. Choosing a source or confirming shows a short
 * toast.
 */
package com.galrevia.swql.view_yys.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.widget.XRadioGroup;

public class FundChargeActivity extends BaseActivity {

    @Bind(R.id.fund_duration)
    TextView fundDuration;
    @Bind(R.id.fund_ratio)
    TextView fundRatio;
    @Bind(R.id.fund_profit)
    TextView fundProfit;
    @Bind(R.id.fund_num_edit)
    EditText fundNumEdit;
    @Bind(R.id.balance)
    TextView balance;
    @Bind(R.id.rb_balance)
    RadioButton rbBalance;
    @Bind(R.id.rb_alipay)
    RadioButton rbAlipay;
    @Bind(R.id.fc_rg)
    XRadioGroup fcRg;
    @Bind(R.id.sure)
    TextView sure;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_fund_charge;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("生利宝转入");
        // Only the two known button ids produce a toast; any other id passed by the group falls to
        // default and does nothing.
        fcRg.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup autoRadioGroup, int radiobuttonId) {
                switch (radiobuttonId) {
                    case R.id.rb_balance:
                        ToastUtils.showShort("余额");
                        break;
                    case R.id.rb_alipay:
                        ToastUtils.showShort("支付宝");
                        break;
                    default:
                        break;
                }
            }
        });
        // The span covers the whole hint, from 0 to its length, so all of it renders at 13 dip
        // whatever text size the edit field uses. The hint is then handed over as an immutable
        // SpannedString copy of the span-carrying string.
        SpannableString ss = new SpannableString("最少转入100份起");
        //设置提示文字大小（单位：dip）
        ss.setSpan(new AbsoluteSizeSpan(13, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundNumEdit.setHint(new SpannedString(ss));
    }

    @OnClick(R.id.sure)
    public void onViewClicked() {
        ToastUtils.showShort("转入");
    }
}
