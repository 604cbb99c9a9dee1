/*
 * Shows one tab of a seller's goods list and lets the user select items to take down, put up or
 * delete. The "position" argument picks the tab: on sale, under review or not on sale. lazyLoad
 * sets up the bottom operation bar for the tab and loads page 1. loadGoods picks the presenter
 * request and the adapter's manage mode from the tab. Results come back to handleResponse under a
 * tag string: list tags fill the list and show or hide the bar, and action tags clear the
 * selection and reload page 1. A button click opens a confirm dialog, which then calls the
 * presenter.
 */
package com.galrevia.swql.view.fragment.MMine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
import com.galrevia.swql.base.BaseSwipeListLazyLoadFragment;
import com.galrevia.swql.bean.GoodsManageBean;
import com.galrevia.swql.presenter2.GoodsManagePresenter;
import com.galrevia.swql.view.activity.MMine.ReleaseGoodsActivity;
import com.galrevia.swql.view.adapter.GoodsManageAdapter;
import com.galrevia.swql.view.dialog.TipsDialog;

public class GoodsManageFragment extends BaseSwipeListLazyLoadFragment {


    /**
     * This is set only in createAdapter, and every use below assumes that has already happened.
     */
    private GoodsManageAdapter adapter;
    @Bind(R.id.allSelect_cb)
    CheckBox allSelectCb;
    @Bind(R.id.allSelect_ll)
    LinearLayout allSelectLl;
    @Bind(R.id.deleteGoods_tv)
    TextView deleteGoodsTv;
    @Bind(R.id.uploadGoods_tv)
    TextView uploadGoodsTv;
    @Bind(R.id.operation_ll)
    LinearLayout operationLl;

    /**
     * The tab index goes into the arguments, which lazyLoad, loadGoods, handleResponse and
     * onViewClicked read back: 0 is on sale, 1 is under review, and any other value takes the
     * not-on-sale branch.
     */
    public static GoodsManageFragment newInstance(int position) {
        GoodsManageFragment fragment = new GoodsManageFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static, so all instances share one value. loadGoods, the bar and the upload button read
     * each tab's own "position" argument instead.
     */
    public static int position;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    // lazyLoad loads the first page, once the tab is visible.
    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {
        // onSelect ticks the select-all box only when every item in the list is selected: 3 of 3
        // checks it, 2 of 3 clears it, and an empty list with nothing selected (0 of 0) also
        // checks it.
        adapter.setListener(new GoodsManageAdapter.ManageListener() {
            @Override
            public void onSelect(GoodsManageBean.DataBean dataBean) {
                if (adapter.selectedItems.size()==adapter.getData().size()){
                    allSelectCb.setChecked(true);

                }else {
                    allSelectCb.setChecked(false);
                }
            }

            @Override
            public void onEdit(GoodsManageBean.DataBean dataBean) {
                // Editing opens ReleaseGoodsActivity with true and the tapped item.
                ReleaseGoodsActivity.launch(activity,true,dataBean);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Every load branches on this tab's own "position" argument.
        position = getArguments().getInt("position");

        // Tab 0 shows the bar with only the take-down button. Tab 1 hides the bar. Any other tab
        // shows both the delete button and the put-up button.
        if (position == 0) {
            //出售中的商品
            operationLl.setVisibility(View.VISIBLE);
            deleteGoodsTv.setVisibility(View.GONE);
            uploadGoodsTv.setText("下架商品");
        } else if (position == 1) {
            //审核中的商品
            operationLl.setVisibility(View.GONE);
        } else {
            //不在出售中的商品
            operationLl.setVisibility(View.VISIBLE);
            deleteGoodsTv.setVisibility(View.VISIBLE);
            uploadGoodsTv.setText("上架商品");
        }

        // Each visit that triggers lazyLoad starts again from page 1.
        loadGoods(1);

    }

    private void loadGoods(int page) {
        // This local shadows the static field, so the request always follows this instance's own
        // argument.
        int position = getArguments().getInt("position");
        if (position == 0) {
            ((GoodsManagePresenter)presenter).loadGoodsOnline(page);
            // Tab 1 uses manage mode 2 and the other tabs use mode 1. This keeps the adapter in
            // step with the bar shown in lazyLoad.
            adapter.setManageMode(1);
        } else if (position == 1) {
            ((GoodsManagePresenter)presenter).loadGoodsShenHe(page);
            adapter.setManageMode(2);
        } else {
            ((GoodsManagePresenter)presenter).loadGoodsUnOnline(page);
            adapter.setManageMode(1);

        }
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public View getHeaderView() {
        return super.getHeaderView();
    }

    @Override
    protected void handleEvent(EventBean event) {
        super.handleEvent(event);
        // Event code 4 reloads page 1 for whichever tab this instance shows.
        if (event.getCode()== 4){
            //刷新
            loadGoods(1);
        }
    }

    @Override
    public BaseQuickAdapter<GoodsManageBean.DataBean, BaseQuickHolder> createAdapter() {
        // The adapter is kept in a field because the listeners, the select-all toggle and the
        // confirm dialog all read its selection.
        adapter = new GoodsManageAdapter(activity);
        return adapter;
    }

    @Override
    public void loadPage(int page) {
        loadGoods(page);
    }

    @Override
    protected void loadData4() {
        // loadData4 and reloadData both restart at page 1.
        loadGoods(1);
    }

    @Override
    public int getErrorLayoutId() {
        return R.layout.frame_view_page404_2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_manage;
    }

    protected GoodsManagePresenter createPresenter() {
        return new GoodsManagePresenter(this);
    }

    @Override
    protected void reloadData() {
        loadGoods(1);
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener responseListener, Object o) {
        // The tag passed with each response decides the branch, and a tag not listed here is
        // ignored.
        switch (o.toString()) {
            case "goodsOnline":
            case "goodsShenHe":
            case "goodsUnOnline":
                GoodsManageBean manageBean = (GoodsManageBean) baseBean;
                setListData(manageBean.data, responseListener);
                // The bar appears only when the list has data and the tab is not 1. Null or empty
                // data hides it on every tab, for example after the last on-sale item is taken
                // down.
                if (manageBean.data != null && manageBean.data.size() > 0) {
                    if (getArguments().getInt("position") != 1) {
                        operationLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    operationLl.setVisibility(View.GONE);
                }
                break;
            case "goodsToOnline":
            case "goodsToUnOnline":
            case "goodsToDel":
                // After a successful action the selection is emptied, the box is cleared and
                // select mode 2 is set, matching the unselect-all path in onViewClicked. Page 1 is
                // then reloaded so the list reflects the change.
                adapter.selectedItems.clear();
                allSelectCb.setChecked(false);
                adapter.setSelectMode(2);
                loadGoods(1);
                break;

        }
    }


    @OnClick({R.id.allSelect_ll, R.id.deleteGoods_tv, R.id.uploadGoods_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allSelect_ll:
                // This toggles the box: checking it sets select mode 1, and clearing it sets
                // select mode 2.
                if (allSelectCb.isChecked()) {
                    allSelectCb.setChecked(false);
                    adapter.setSelectMode(2);
                } else {
                    allSelectCb.setChecked(true);
                    adapter.setSelectMode(1);
                }
                break;
            case R.id.deleteGoods_tv:
                // At least one selected item is needed before the dialog opens; with none, only a
                // toast is shown.
                if (adapter.selectedItems.size() > 0) {
                    showConfirmDialog("确认要删除商品吗?", 1);
                } else {
                    ToastUtil.show(activity, "请选择商品");
                }
                break;
            case R.id.uploadGoods_tv:
                if (adapter.selectedItems.size() > 0) {
                    // Tab 0 confirms a take-down (type 2), and any other tab confirms a put-up
                    // (type 3).
                    if (getArguments().getInt("position") == 0) {
                        showConfirmDialog("确认要下架商品吗?", 2);

                    } else {
                        showConfirmDialog("确认要上架商品吗?", 3);
                    }

                } else {
                    ToastUtil.show(activity, "请选择商品");
                }
                break;
        }
    }

    /**
     * Type 1 deletes, type 2 takes down, and any other value puts up. Each sends the adapter's
     * selected ids as they are when the user confirms.
     */
    private void showConfirmDialog(String content, int type) {
        TipsDialog dialog = new TipsDialog(activity);
        dialog.showTipsSection(1);
        dialog.setContentText(content);
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on either button, but only sure_tv sends a request.
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.sure_tv:
                        if (type == 1) {
                            ((GoodsManagePresenter)presenter).deleteGoods(adapter.getSelectedIds());
                        } else if (type == 2) {
                            ((GoodsManagePresenter)presenter).moveGoodsUnOnline(adapter.getSelectedIds());
                        } else {
                            ((GoodsManagePresenter)presenter).moveGoodsOnline(adapter.getSelectedIds());
                        }
                        break;
                }
            }
        });
        dialog.show();
    }
}
