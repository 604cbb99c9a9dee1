/*
 * Shows a searchable list of orders on a swipe-list base. The search button, loadData, loadData2,
 * loadPage and refresh event code 7 all go through searchOrders, which picks the user or merchant
 * query on the presenter from the session's user type. Results come back through handleResponse,
 * keyed by task id: list responses fill the adapter, and order actions reload page 1. Adapter
 * callbacks open detail, shipping or buy-again screens, or ask for confirmation before a cancel or
 * delete. A successful action sets needsRefresh, and onDestroy then posts a sticky code 7 for
 * other screens.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.MechatOrderManageBean;
import com.galrevia.swql.bean.SubmitOrderBean;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.view.activity.MCommechat.MechatChooseActivity;
import com.galrevia.swql.view.activity.MHomepage.GoodsDetailActivity;
import com.galrevia.swql.view.activity.MHomepage.MechatFaHuoActivity;
import com.galrevia.swql.view.adapter.MechatOrderManageAdapter;
import com.galrevia.swql.view.dialog.TipsDialog;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.presenter2.MechatOrderSearchPresenter;

import org.greenrobot.eventbus.EventBus;

public class MechatOrderSearchActivity extends BaseSwipeListActivity {

    @Bind(R.id.search_et)
    EditText   searchEt;
    @Bind(R.id.search_tv)
    TextView   searchTv;
    @Bind(R.id.searchIcon_iv)
    ImageView  searchIconIv;
    /**
     * Assigned in createAdapter; initData dereferences it, so createAdapter must already have run
     * by then.
     */
    private MechatOrderManageAdapter adapter;
    /**
     * 操作订单成功后，退出时通知刷新列表
     */
    private boolean                  needsRefresh = false;
    /**
     * 当前展示的订单列表模式
     */
    private int                      orderType    = 1;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_search;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Stores the mode under the same key that initData reads back, so the two strings must stay in
     * sync.
     */
    public static void start(Context context, int type) {
        Bundle b = new Bundle();
        b.putInt("orderType", type);
        ActivityJumpUtils.startActivity(context, MechatOrderSearchActivity.class, b, true, true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("订单搜索");
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is turned off, so this screen reloads through searches rather than a
        // swipe gesture.
        swipeRefreshLayout.setEnabled(false);
        setupSearchFocus();
        orderType = getIntent().getIntExtra("orderType", 1);
        adapter.setMode(orderType);
        adapter.setListener(new MechatOrderManageAdapter.OrderActionListener() {
            @Override
            public void onItemClick(MechatOrderManageBean.DataBean bean) {
                // An order with a null or empty goods list is treated as faulty and never opens
                // the detail screen.
                if (bean.goods != null && bean.goods.size() > 0) {
                    OrderDetailActivity.start(mContext, bean.order_id + "");
                } else {
                    ToastUtil.show(mContext, "此订单为异常订单！");
                }
            }

            @Override
            public void onCancelOrder(MechatOrderManageBean.DataBean bean) {
                showConfirmDialog(1, "确认取消订单？", bean);
            }

            @Override
            public void onDeleteOrder(MechatOrderManageBean.DataBean bean) {
                showConfirmDialog(2, "确认删除该订单？删除后将无法恢复", bean);
            }

            @Override
            public void onViewLogistics(MechatOrderManageBean.DataBean bean) {
            }

            @Override
            public void onBuyAgain(MechatOrderManageBean.DataBean bean) {
                // A store_id of 0 is handled as a single-product order and opens the detail page
                // of its first goods entry; any other id opens that store's choose screen.
                if (bean.store_id == 0) {
                    //单品
                    GoodsDetailActivity.startByGoodsId(mContext, bean.goods.get(0).goods_id);
                } else {
                    //商家
                    MechatChooseActivity.start(mContext, bean.store_id);
                }
            }

            @Override
            public void onGoPay(MechatOrderManageBean.DataBean bean) {
                ((MechatOrderSearchPresenter) presenter).payOrder(bean.order_id + "");
            }

            @Override
            public void onConfirmReceipt(MechatOrderManageBean.DataBean bean) {
                ((MechatOrderSearchPresenter) presenter).confirmOrder(bean.order_id + "");
            }

            @Override
            public void onGoShip(MechatOrderManageBean.DataBean bean) {
                // add_time is formatted into a date-time string here, while pay_time is passed on
                // as stored.
                MechatFaHuoActivity.start(mContext, bean.order_sn, bean.order_id + "", DateUtils.formatTimestamp(bean.add_time, "yyyy-MM-dd HH:mm:ss"), bean.pay_time, bean.ship_type);
            }
        });
    }

    /**
     * 根据身份搜索订单
     *
     * @param page
     */
    private void searchOrders(int page) {
        // A user type of "0" searches user orders and "1" searches merchant orders; "2" or any
        // other value sends no request. The text is trimmed but may be empty when called from
        // loadData or paging.
        switch (UserSession.getUserType()) {
            case "0": //普通用户
                ((MechatOrderSearchPresenter) presenter).searchUserOrders(page, CommonUtils.getEditTextTrimmed(searchEt));
                break;
            case "1": //商家
                ((MechatOrderSearchPresenter) presenter).searchMechatOrders(page, CommonUtils.getEditTextTrimmed(searchEt));
                break;
            case "2":
                break;
        }
    }


    /**
     * description：搜索框焦点变化
     */
    private void setupSearchFocus() {

        searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchIconIv.setImageResource(R.mipmap.mine_img74);
                } else {
                    searchIconIv.setImageResource(R.mipmap.mine_img68);
                }
            }
        });
    }


    /**
     * description：点击事件
     *
     * @param view
     */
    @OnClick({R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                // Whitespace-only input counts as empty and only shows a toast; a valid search
                // restarts at page 1.
                if (CommonUtils.getEditTextTrimmed(searchEt).isEmpty()) {
                    ToastUtil.show(mContext, "请输入内容");
                } else {
                    searchOrders(1);
                }
                break;
        }
    }

    @Override
    public BaseQuickAdapter<MechatOrderManageBean.DataBean, BaseQuickHolder> createAdapter() {
        adapter = new MechatOrderManageAdapter(mContext);
        return adapter;
    }

    @Override
    public void loadPage(int page) {
        // Each page re-reads the trimmed text from the box, so it queries whatever is typed at
        // that moment.
        searchOrders(page);
    }

    @Override
    protected void loadData() {
        // The box is cleared first, so this load queries with empty text, which the search button
        // itself rejects.
        searchEt.setText("");
        searchOrders(1);
    }

    protected MechatOrderSearchPresenter newPresenter() {
        return new MechatOrderSearchPresenter(this);
    }


    @Override
    protected void loadData2() {
        // Unlike loadData, this keeps the current text when reloading page 1.
        searchOrders(1);
    }



    @Override
    public void handleResponse(BaseBean t, BaseContract.ResponseListener listener, Object taskId) {
        switch (taskId.toString()) {
            case "mechatOrderSearchList":
            case "userOrderSearchList":
                // Both list task ids share the MechatOrderManageBean type, so one cast serves the
                // two searches.
                MechatOrderManageBean b1 = (MechatOrderManageBean) t;
                setListData(b1.data, listener);
                break;
            case "userDeleteOrder":
            case "userCancelOrder":
            case "userSureOrder":
                // After a delete, cancel or confirm succeeds, page 1 is reloaded with the current
                // text, and the exit refresh is armed.
                needsRefresh = true;
                searchOrders(1);
                break;
            case "userOrderToPay":
                // 提交支付
                needsRefresh = true;
                // The pay screen opens only when the response carries data, but needsRefresh is
                // already set either way.
                SubmitOrderBean submitOrderBean = (SubmitOrderBean) t;
                if (submitOrderBean.data != null) {
                    PayActivity.launchOrderPayment(mContext, submitOrderBean);
                }
                break;
        }
    }

    @Override
    protected void receiveStickyEvent(EventBean event) {
        // The base handling runs before this class checks the code.
        super.receiveStickyEvent(event);
        switch (event.getCode()) {
            //刷新列表
            case 7:
                // Code 7 is the same code onDestroy posts, so a refresh event from another screen
                // reloads page 1 with the current text.
                searchOrders(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (needsRefresh) {
            // The event is posted sticky, so it is still delivered to a screen that registers
            // after this one is gone.
            EventBus.getDefault().postSticky(new EventBean(7));
        }
    }

    /**
     * A type of 1 sends a cancel and a type of 2 a delete; the dialog is dismissed before either
     * button's action runs.
     */
    private void showConfirmDialog(final int type, String prompt, final MechatOrderManageBean.DataBean bean) {
        final TipsDialog tipsDialog = new TipsDialog(mContext);
        tipsDialog.showTipsSection(1);
        tipsDialog.setContentText(prompt);
        tipsDialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipsDialog.dismiss();
                switch (view.getId()) {
                    case R.id.cancel_tv: //取消
                        break;
                    case R.id.sure_tv: //确定
                        if (type == 1) {
                            ((MechatOrderSearchPresenter) presenter).cancelOrder(bean.order_id + "");
                        } else if (type == 2) {
                            // A delete is sent only for user type "0"; for "1", "2" or any other
                            // type, confirming just closes the dialog.
                            switch (UserSession.getUserType()) {
                                case "0":
                                    ((MechatOrderSearchPresenter) presenter).deleteOrder(bean.order_id + "");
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
        tipsDialog.show();
    }
}
