/*
 * A dialog that shows a vertical list of three placeholder entries with a cancel and a confirm
 * button. It implements the response callback, but every callback is empty, so loading states,
 * responses and errors leave the dialog unchanged. initView reads sftRv, so it works only after
 * the views have been bound. Otherwise it fails with a NullPointerException. Both buttons lead to
 * onViewClicked, which picks the action by view id.
 */
package com.galrevia.swql.view_yys.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.mvp.ResponseCallback;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseDialog;
import com.galrevia.swql.util.DataUtil;
import com.galrevia.swql.view_yys.adapter.SelectFundTimeAdapter;
import com.galrevia.swql.widget.RecycleViewDivider;

import java.util.ArrayList;

public class SelectFundTimeDialog extends BaseDialog implements ResponseCallback<BaseBean> {
    @Bind(R.id.sft_rv)
    RecyclerView sftRv;
    @Bind(R.id.cancle)
    TextView cancle;
    @Bind(R.id.sure)
    TextView sure;
    /**
     * Kept from the constructor for the layout manager, the adapter and the toast.
     */
    Context context;
    SelectFundTimeAdapter adapter;

    /**
     * This and the other callback overrides have empty bodies, so none of them changes what the
     * dialog shows.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showLoadingDialog(Object tag) {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void handleResponse(BaseBean response, BaseContract.ResponseListener listener, Object tag) {

    }

    @Override
    public void showBeanMessage(BaseBean bean, Object tag) {

    }

    @Override
    public void handleOutToLoginWithMsg(BaseBean bean, Object tag, int login_failure) {

    }

    @Override
    public void logNetError(Throwable e, Object tag) {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void handleOutToLogin(BaseBean bean, Object tag) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showNetworkErrorView() {

    }

    public SelectFundTimeDialog(@NonNull Context context) {
        // The dialog style resource is handed to the base dialog along with the context.
        super(context, R.style.ActionSheetDialogStyle);
        this.context=context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_fund_time;
    }

    /**
     * Builds the list in this order: layout manager, divider, adapter, then data. The adapter is
     * set before data is added, so the added rows reach the visible list.
     */
    public void initView(){
        sftRv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        // Puts a white divider of height 20 between the list entries.
        sftRv.addItemDecoration(RecycleViewDivider.builder()
                .color(Color.parseColor("#ffffff"))
                .height(20).width(0).headerCount(0)
                .footerCount(0).build());
        adapter=new SelectFundTimeAdapter(context);
        sftRv.setAdapter(adapter);
        // Fills the list with three entries from DataUtil rather than a server response.
        ArrayList<BaseBean> baseBeans = DataUtil.INSTANCE.getList(3);
        adapter.addData(baseBeans);
    }
    @OnClick({R.id.cancle, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                dismiss();
                break;
            case R.id.sure:
                ToastUtil.show(context, "确定");
                break;
        }
    }
}
