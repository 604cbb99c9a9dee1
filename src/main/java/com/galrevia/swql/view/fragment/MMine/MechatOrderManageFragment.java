/*
 * Shows one tab of an order list, with "orderType" choosing user orders or loadMechatOrders and
 * "position" passed to the presenter as the tab value. lazyLoad reads both arguments, sets the
 * adapter mode, loads page 1 and wires the adapter's row actions. Cancel and delete go through a
 * confirm dialog, while pay and confirm-receipt call the presenter directly. handleResponse sorts
 * results by tag: list tags fill the list, the action tags reload page 1, and the pay tag opens
 * the payment screen. Event code 7 also reloads page 1.
 */
package com.galrevia.swql.view.fragment.MMine;

import android.os.Bundle;
import android.view.View;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListLazyLoadFragment;
import com.galrevia.swql.bean.MechatOrderManageBean;
import com.galrevia.swql.bean.SubmitOrderBean;
import com.galrevia.swql.presenter2.MechatOrderManagePresenter;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.view.activity.MCommechat.MechatChooseActivity;
import com.galrevia.swql.view.activity.MHomepage.GoodsDetailActivity;
import com.galrevia.swql.view.activity.MHomepage.MechatFaHuoActivity;
import com.galrevia.swql.view.activity.MMine.OrderDetailActivity;
import com.galrevia.swql.view.activity.MMine.PayActivity;
import com.galrevia.swql.view.adapter.MechatOrderManageAdapter;
import com.galrevia.swql.view.dialog.TipsDialog;

public class MechatOrderManageFragment extends BaseSwipeListLazyLoadFragment {

    private MechatOrderManageAdapter adapter;

    /**
     * Both values go into the arguments, which lazyLoad and loadOrders read back.
     */
    public static MechatOrderManageFragment newInstance(int position,int orderType) {
        MechatOrderManageFragment fragment = new MechatOrderManageFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static and shared by all instances. loadOrders reloads it from this instance's arguments
     * before each request.
     */
    public static int position;
    /**
     * This stays 1 only until lazyLoad runs. Bundle.getInt returns 0 for a missing key, which
     * would select store orders.
     */
    private int orderType=1;
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_manage;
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
    public BaseQuickAdapter<MechatOrderManageBean.DataBean, BaseQuickHolder> createAdapter() {
        adapter = new MechatOrderManageAdapter(activity);
        return adapter;
    }

    @Override
    public void loadPage(int page) {
        loadOrders(page);
    }

    @Override
    protected void loadData4() {
        loadOrders(1);
    }

    @Override
    public int getErrorLayoutId() {
        return R.layout.frame_view_page404_2;
    }

    protected MechatOrderManagePresenter createPresenter() {
        return new MechatOrderManagePresenter(this);
    }

    @Override
    protected void reloadData() {
        loadOrders(1);
    }

    private void loadOrders(int page) {
        position = getArguments().getInt("position");
        // orderType 1 requests user orders, and any other value, including 0 from a missing key,
        // calls loadMechatOrders. Both receive the page and the tab position.
        if (orderType==1){//用户订单

            ((MechatOrderManagePresenter)presenter).loadUserOrders(page,position);
        }else{
            ((MechatOrderManagePresenter)presenter).loadMechatOrders(page,position);
        }
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener responseListener, Object o) {
        switch (o.toString()){
            // Both list tags share one path, because the bean type and setListData handling are
            // the same for user and Mechat orders.
            case "getUserOrderList":
            case "getMechatOrderList":
                MechatOrderManageBean orderManageBean = (MechatOrderManageBean) baseBean;
                setListData(orderManageBean.data,responseListener);
                break;
            // After a delete, cancel or confirm, page 1 is reloaded so the row shows its new
            // state.
            case "userDeleteOrder":
            case "userCancelOrder":
            case "userSureOrder":
                loadOrders(1);
                break;
            case "userOrderToPay":
                SubmitOrderBean submitOrderBean = (SubmitOrderBean) baseBean;
                // The payment screen opens only when the response carries data; otherwise nothing
                // happens.
                if (submitOrderBean.data!=null){

                    PayActivity.launchOrderPayment(activity,submitOrderBean);
                }
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        position = getArguments().getInt("position");
        orderType = getArguments().getInt("orderType");
        // The adapter mode is set from orderType before the first load, so the first page of rows
        // already uses the right mode.
        adapter.setMode(orderType);
        loadOrders(1);

        adapter.setListener(new MechatOrderManageAdapter.OrderActionListener() {
            @Override
            public void onItemClick(MechatOrderManageBean.DataBean dataBean) {
                // Only an order with at least one goods entry opens its detail page. Null or empty
                // goods shows a toast instead.
                if (dataBean.goods!=null&&dataBean.goods.size()>0){
                    OrderDetailActivity.start(activity,""+dataBean.order_id);
                }else{
                    ToastUtil.show(activity,"此订单为异常订单！");
                }

            }

            @Override
            public void onCancelOrder(MechatOrderManageBean.DataBean dataBean) {
                showConfirmDialog(1,"确认取消订单？",dataBean);
            }

            @Override
            public void onDeleteOrder(MechatOrderManageBean.DataBean dataBean) {
                showConfirmDialog(2,"确认删除该订单？删除后将无法恢复",dataBean);
            }

            @Override
            public void onBuyAgain(MechatOrderManageBean.DataBean dataBean) {
                // A store_id of 0 opens the detail page of the order's first goods item. Any other
                // store_id opens MechatChooseActivity for that store.
                if (dataBean.store_id==0){
                    GoodsDetailActivity.startByGoodsId(activity,dataBean.goods.get(0).goods_id);
                }else{
                    MechatChooseActivity.start(activity,dataBean.store_id);
                }
            }

            @Override
            public void onViewLogistics(MechatOrderManageBean.DataBean dataBean) {

            }

            @Override
            public void onGoPay(MechatOrderManageBean.DataBean dataBean) {
                ((MechatOrderManagePresenter)presenter).payOrder(""+dataBean.order_id);
            }

            @Override
            public void onConfirmReceipt(MechatOrderManageBean.DataBean dataBean) {
                ((MechatOrderManagePresenter)presenter).confirmOrder(""+dataBean.order_id);
            }

            @Override
            public void onGoShip(MechatOrderManageBean.DataBean dataBean) {
                // add_time is formatted with "yyyy-MM-dd HH:mm:ss" before being passed on, while
                // pay_time and ship_type are passed unchanged.
                MechatFaHuoActivity.start(activity,dataBean.order_sn,""+dataBean.order_id, DateUtils.formatTimestamp(dataBean.add_time,"yyyy-MM-dd HH:mm:ss"),dataBean.pay_time,dataBean.ship_type);
            }
        });
    }

    @Override
    protected void handleEvent(EventBean event) {
        super.handleEvent(event);
        // Event code 7 reloads page 1 using this instance's own arguments.
        if (event.getCode()==7){
            loadOrders(1);
        }
    }

    /**
     * Type 1 cancels the order and type 2 deletes it. The order id is sent as a string built by
     * concatenation.
     */
    private void showConfirmDialog(int type,String content, MechatOrderManageBean.DataBean dataBean) {
        TipsDialog dialog = new TipsDialog(activity);
        dialog.showTipsSection(1);
        dialog.setContentText(content);
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.sure_tv:
                        if (type==1){
                            ((MechatOrderManagePresenter)presenter).cancelOrder(""+dataBean.order_id);
                        }else if (type==2){
                            // A delete request is sent only when UserSession.getUserType() is "0".
                            // For "1", "2" or any other value the confirmed dialog closes with no
                            // request.
                            switch (UserSession.getUserType()) {
                                case "0":
                                    ((MechatOrderManagePresenter)presenter).deleteOrder(""+dataBean.order_id);

                                    break;
                                case "1":
                                    break;
                                case "2":
                                    break;

                            }
                        }

                        break;
                }
            }
        });
        dialog.show();
    }
}
