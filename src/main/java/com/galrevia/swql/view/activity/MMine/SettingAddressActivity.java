/*
 * Shows the user's address list with paging and lets each row be set as default, edited, deleted,
 * or, when opened with isResult true, picked and returned to the caller. Presenter calls report
 * back through handleResponse by tag, and every delete or default change reloads from page 1.
 * Edits come back through onActivityResult, and addressChanged decides whether a sticky event is
 * posted when the screen is destroyed.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.SettingAddressBean;
import com.galrevia.swql.presenter2.SettingAddressPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.view.adapter.SettingAddressAdapter;
import com.galrevia.swql.view.dialog.TipsDialog;

import org.greenrobot.eventbus.EventBus;

public class SettingAddressActivity extends BaseSwipeListActivity {
    @Bind(R.id.addAddress_tv)
    TextView addAddressTv;

    /**
     * Set by a delete or by an edit returning result code 2, and cleared when an address is
     * picked; onDestroy reads it.
     */
    private boolean addressChanged = false;

    /**
     * isResult true opens the screen for a result with request code 1001 so a picked address can
     * be returned; false opens it normally. The flag is stored as the "isResult" extra that the
     * row tap reads.
     */
    public static void start(Context mContext, boolean isResult) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isResult", isResult);
        if (!isResult) {
            ActivityJumpUtils.startActivity(mContext, SettingAddressActivity.class,
                    bundle, true, true);
        } else {
            ActivityJumpUtils.startActivityForResult2(mContext, SettingAddressActivity.class,
                    bundle, 1001, true, true);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return createSettingAddressPresenter();
    }

    protected SettingAddressPresenter createSettingAddressPresenter() {
        return new SettingAddressPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting_address;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("设置地址");
    }

    @Override
    protected void initData() {
        // Rows report taps on their child views here; the handler tells them apart by view id and
        // reads the tapped row's address from the adapter.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SettingAddressBean.DataBeanX.DataBean item = (SettingAddressBean.DataBeanX.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.itemDefault_ll:
                        ((SettingAddressPresenter) presenter).setDefaultAddress(item.address_id + "");
                        break;
                    case R.id.itemView_ll:
                        // Picking only works when the screen was opened for a result; otherwise a
                        // tap on the row area does nothing.
                        if (getIntent().getBooleanExtra("isResult", false)) {
                            // Cleared so onDestroy posts no event when the screen closes by
                            // returning a picked address, even after an earlier delete.
                            addressChanged = false;
                            Intent intent = new Intent();
                            intent.putExtra("bean", item);
                            setResult(1, intent);
                            finish();
                        }
                        break;
                    // Sends the same request as a tap on itemDefault_ll.
                    case R.id.itemDefault_cb:
                        ((SettingAddressPresenter) presenter).setDefaultAddress(item.address_id + "");
                        break;
                    case R.id.itemEdit_tv:
                        // The last argument passes whether this address is the current default.
                        EditAddressActivity.start(mContext, true, item, item.is_default == 1);
                        break;
                    case R.id.itemDelete_tv:
                        // A default address (is_default 1) cannot be deleted; the toast is shown
                        // instead of the dialog.
                        if (item.is_default == 1) {
                            ToastUtil.show(mContext, "请不要删除默认地址哦！");
                            return;
                        }
                        showDeleteDialog(item.address_id + "");
                        break;
                }
            }
        });

        ((SettingAddressPresenter) presenter).loadAddressData(1);
    }

    /**
     * Called with the page to fetch; the other loaders ask for page 1.
     */
    @Override
    public void loadPage(int curPage) {
        ((SettingAddressPresenter) presenter).loadAddressData(curPage);
    }

    @Override
    protected void loadData2() {
        ((SettingAddressPresenter) presenter).loadAddressData(1);
    }

    @Override
    public BaseQuickAdapter<SettingAddressBean.DataBeanX.DataBean, BaseQuickHolder> createAdapter() {
        return new SettingAddressAdapter(mContext);
    }

    @Override
    protected void loadData() {
        ((SettingAddressPresenter) presenter).loadAddressData(1);
    }

    @Override
    public void handleResponse(BaseBean bean, BaseContract.ResponseListener listener, Object object) {
        // Responses with other tags fall through without effect.
        switch (object.toString()) {
            //获取地址列表
            case "getAddressData":
                setListData(((SettingAddressBean) bean).data.data, listener);
                break;
            case "deleteAddressData":
                // A completed delete marks the list changed, then page 1 is reloaded so the
                // removed row disappears.
                addressChanged = true;
                ((SettingAddressPresenter) presenter).loadAddressData(1);
                break;
            // A default change reloads page 1 but leaves addressChanged as it is.
            case "setDefaultAddressData":
                ((SettingAddressPresenter) presenter).loadAddressData(1);
                break;
        }
    }

    @OnClick({R.id.addAddress_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addAddress_tv:
                EditAddressActivity.start(mContext, false, null, false);
                break;
        }
    }


    /**
     * @param addressID
     * @describe 删除地址
     */
    private void showDeleteDialog(String addressID) {
        // Deletion needs a confirming tap in this dialog; only sure_tv sends the delete request
        // for the captured addressID.
        TipsDialog dialog = new TipsDialog(mContext);
        dialog.showTipsSection(1);
        dialog.setContentText("是否确认删除该地址?");
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the id check, so both buttons close the dialog.
                dialog.dismiss();
                switch (view.getId()) {
                    case R.id.cancel_tv:
                        break;
                    case R.id.sure_tv:
                        ((SettingAddressPresenter) presenter).deleteAddress(addressID);
                        break;
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screens started with request code 1001 report back here: result 1 only reloads, result 2
        // also marks the list changed, and other codes are ignored.
        if (requestCode == 1001) {
            if (resultCode == 1) {
                ((SettingAddressPresenter) presenter).loadAddressData(1);
            } else if (resultCode == 2) {
                addressChanged = true;
                ((SettingAddressPresenter) presenter).loadAddressData(1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // postSticky keeps the event so a subscriber that registers later still receives it;
        // nothing is posted if the list was not changed.
        if (addressChanged) {
            EventBus.getDefault().postSticky(new EventBean(13));
        }
    }
}
