/*
 * Presents an Alipay receiving certification form with three text inputs bound by ButterKnife and
 * one certification button. init only sets the title. The button handler shows a short toast and
 * does not read the inputs. The data, load and response hooks take no action.
 */
package com.galrevia.swql.view_yys.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter.myys.ReceivablesAliPayPresenter;

/**
 * 收款支付宝认证
 */

public class ReceivablesAliPayActivity extends BaseRequestActivity {


    @Bind(R.id.edit_id)
    EditText editId;
    @Bind(R.id.edit_private_key)
    EditText editPrivateKey;
    @Bind(R.id.edit_public_key)
    EditText editPublicKey;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_receivables_alipay;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ReceivablesAliPayPresenter newPresenter() {
        return new ReceivablesAliPayPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("收款支付宝认证");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void handleResponse(BaseBean response, BaseContract.ResponseListener listener, Object Extra) {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Bound to one id only, so the handler needs no View parameter to tell click sources apart;
     * the toast appears once per debounced click.
     */
    @OnClick(R.id.de_certification)
    public void onViewClicked() {
        ToastUtils.showShort("去认证");
    }
}
