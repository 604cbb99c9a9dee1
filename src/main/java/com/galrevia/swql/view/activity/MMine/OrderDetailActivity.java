/*
 * Shows one order's details to either a buyer or a merchant and turns their taps into follow-up
 * actions. The screen is opened with an order id in its extras; loadDetail asks the presenter for
 * the buyer's or the merchant's version of the order. The reply arrives in handleResponse, and
 * showDetail fills the view fields, caches a few values for later clicks and builds one row per
 * item. The order status and each item's return status then decide which texts and buttons appear.
 * Confirming receipt reloads the order and posts sticky event 7; receiving that event also
 * reloads.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.OrderDetailBean;
import com.galrevia.swql.config.AppConfig;
import com.galrevia.swql.presenter2.OrderDetailPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.util.DecimalCalculator;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.view.activity.MHomepage.MechatFaHuoActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseRequestActivity {

    @Bind(R.id.contactSj_ll)
    LinearLayout contactSjLl;
    @Bind(R.id.kuaiDiNum_ll)
    LinearLayout kuaiDiNumLl;
    @Bind(R.id.sureShouhuo_tv)
    TextView sureShouhuoTv;
    @Bind(R.id.userType1_ll)
    LinearLayout userType1Ll;
    @Bind(R.id.goFaHuo_tv)
    TextView goFaHuoTv;
    @Bind(R.id.userType2_ll)
    LinearLayout userType2Ll;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.address_ll)
    LinearLayout addressLl;
    @Bind(R.id.faHuoType_ll)
    LinearLayout faHuoTypeLl;

    @Bind(R.id.shopDetail_ll)
    LinearLayout shopDetailLl;
    @Bind(R.id.detailStatus_tv)
    TextView detailStatusTv;
    @Bind(R.id.detailStatusTips_tv)
    TextView detailStatusTipsTv;


    @Bind(R.id.ziquTips_tv)
    TextView ziquTipsTv;
    @Bind(R.id.ziquPhone_tv)
    TextView ziquPhoneTv;
    @Bind(R.id.ziQuHuoType_ll)
    LinearLayout ziQuHuoTypeLl;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.shouhuoPhone_tv)
    TextView shouhuoPhoneTv;
    @Bind(R.id.shopName_tv)
    TextView shopNameTv;
    @Bind(R.id.fuwufeiLv_tv)
    TextView fuwufeiLvTv;
    @Bind(R.id.fuwufeiMoney_tv)
    TextView fuwufeiMoneyTv;
    @Bind(R.id.yunfeiMoney_tv)
    TextView yunfeiMoneyTv;
    @Bind(R.id.dikouMoney_tv)
    TextView dikouMoneyTv;
    @Bind(R.id.shifuMoney_tv)
    TextView shifuMoneyTv;
    @Bind(R.id.kuaiDiNum_tv)
    TextView kuaiDiNumTv;
    @Bind(R.id.copyKuaiDi_tv)
    TextView copyKuaiDiTv;
    @Bind(R.id.orderNum_tv)
    TextView orderNumTv;
    @Bind(R.id.changeType_tv)
    TextView changeTypeTv;
    @Bind(R.id.copy_tv)
    TextView copyTv;
    @Bind(R.id.createTime_tv)
    TextView createTimeTv;

    @Bind(R.id.beizhu_tv)
    TextView beizhuTv;
    @Bind(R.id.sureShouhuo_ll)
    LinearLayout sureShouhuoLl;
    @Bind(R.id.lookWuliu_tv)
    TextView lookWuliuTv;

    /**
     * Caches below are filled by showDetail and read by click handlers; before the first response
     * they keep these defaults, so an early tap passes empty strings.
     */
    private String contactPhone = "";
    private String createTime = "";
    private String payTime = "";
    private String orderSn = "";
    private String pendingText = "";
    /**
     * Defaults to 1 until showDetail copies ship_type; it is only passed on to the shipping
     * screen.
     */
    private int shipType = 1;
    private int allRefundable = 0;  // 0为false,1为true，能否整单退款

    @Override
    protected BasePresenter createPresenter() {
        return createOrderPresenter();
    }

    /**
     * Stores the id under the "order_id" extra key; loadDetail, the confirm click and both
     * after-sale launches read it back from the intent under that key.
     */
    public static void start(Context context, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        ActivityJumpUtils.startActivity(context, OrderDetailActivity.class, bundle, true, true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar(R.mipmap.back_white, "", getResInt(R.color.white), getResInt(R.color.navigation_true),
                false);
        // The rate comes from AppConfig, not from the order; for example, a serviceRatio of 5 is
        // shown as "+5%".
        fuwufeiLvTv.setText("+" + AppConfig.serviceRatio + "%");
        // Hidden here, and nothing in this class makes it visible again.
        lookWuliuTv.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        loadDetail();
    }

    /**
     * User type "0" loads the buyer's order and "1" the merchant's; "2" or any other value sends
     * no request, so the screen stays unfilled for those users.
     */
    private void loadDetail() {
        switch (UserSession.getUserType()) {
            case "0":
                ((OrderDetailPresenter) presenter).loadUserOrderDetail(getIntent().getStringExtra("order_id"));
                break;
            case "1":
                ((OrderDetailPresenter) presenter).loadMechatOrderDetail(getIntent().getStringExtra("order_id"));
                break;
            case "2":
                break;
        }
    }

    /**
     * One handler for all bound clickable views, chosen by view id.
     */
    @OnClick({R.id.goFaHuo_tv, R.id.contactSj_ll, R.id.sureShouhuo_tv, R.id.faHuoType_ll, R.id.lookWuliu_tv, R.id.copyKuaiDi_tv, R.id.copy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contactSj_ll:
                CommonUtils.showCopyQqDialog(mContext, contactPhone);
                break;
            case R.id.goFaHuo_tv:
                // 去发货
                MechatFaHuoActivity.start(mContext, orderSn, getIntent().getStringExtra("order_id"), createTime, payTime, shipType);
                break;
            case R.id.sureShouhuo_tv:
                // 确认收货
                ((OrderDetailPresenter) presenter).confirmOrder(getIntent().getStringExtra("order_id"));
                break;
            case R.id.faHuoType_ll:
            case R.id.lookWuliu_tv:
                // 暂无操作
                break;
            case R.id.copyKuaiDi_tv:
                // Copies the text currently shown in the view, trimmed, rather than reading it
                // from the order data.
                CommonUtils.copyToClipboard(mContext, CommonUtils.getTextTrimmed(kuaiDiNumTv));
                break;
            case R.id.copy_tv:
                CommonUtils.copyToClipboard(mContext, CommonUtils.getTextTrimmed(orderNumTv));
                break;
        }
    }

    protected OrderDetailPresenter createOrderPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    protected void loadData() {
        // Reloading through the base class's hook repeats the same user-type dispatch as initData.
        loadDetail();
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true lets receiveStickyEvent below get the code-7 event.
        return true;
    }

    @Override
    protected int initStatusBarColorType() {
        return 1;
    }

    @Override
    protected void receiveStickyEvent(EventBean eventBean) {
        super.receiveStickyEvent(eventBean);
        // Code 7 is the same event this class posts after confirming receipt, so any screen
        // handling it refreshes the order.
        switch (eventBean.getCode()) {
            case 7:
                loadDetail();
                break;
        }
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener responseListener, Object object) {
        // The tag is compared as a string, so object must not be null. Buyer and merchant detail
        // replies share one path because both are cast to OrderDetailBean.
        switch (object.toString()) {
            case "getUserOrderDetail":
            case "getMechatOrderDetail":
                OrderDetailBean orderDetailBean = (OrderDetailBean) baseBean;
                showDetail(orderDetailBean);
                break;
            case "userSureOrder":
                loadDetail();
                // The event is posted sticky, so a subscriber that registers later still receives
                // it.
                EventBus.getDefault().postSticky(new EventBean(7));
                break;
        }
    }

    private void showDetail(OrderDetailBean orderDetailBean) {
        // A reply with no data changes nothing, and the scroll container stays as it was.
        if (orderDetailBean.data == null) return;

        scrollView.setVisibility(View.VISIBLE);
        // 显示数据
        contactPhone = orderDetailBean.data.qq;
        createTime = DateUtils.formatTimestamp(orderDetailBean.data.add_time, "yyyy-MM-dd HH:mm:ss");
        payTime = orderDetailBean.data.pay_time;
        orderSn = orderDetailBean.data.order_sn;
        // Caches the values that the ship button and the contact dialog need later.
        shipType = orderDetailBean.data.ship_type;

        // A ship_type of 1 means pickup; every other value, including 0, takes the delivery branch
        // for these three views.
        if (orderDetailBean.data.ship_type == 1) {
            // 上门自提
            faHuoTypeLl.setVisibility(View.GONE);
            addressLl.setVisibility(View.GONE);
            ziQuHuoTypeLl.setVisibility(View.VISIBLE);
            ziquPhoneTv.setText("预留手机：" + orderDetailBean.data.mobile);
            // Only the tip text depends on the viewer's role; for type "2" it keeps whatever it
            // showed before.
            switch (UserSession.getUserType()) {
                case "0":
                    ziquTipsTv.setText("已减免运费，请联系商家自行商定自取相关详情！");
                    break;
                case "1":
                    ziquTipsTv.setText("已减免运费，请联系买家自行商定自取相关详情！");
                    break;
                case "2":
                    break;
            }
        } else {
            // 物流配送
            faHuoTypeLl.setVisibility(View.VISIBLE);
            addressLl.setVisibility(View.VISIBLE);
            ziQuHuoTypeLl.setVisibility(View.GONE);
        }

        // 根据订单状态显示不一样的标题
        updateStatus(orderDetailBean.data.order_status);

        // The parts are joined without separators, and a null part is printed as the text "null".
        addressTv.setText(orderDetailBean.data.province + orderDetailBean.data.city + orderDetailBean.data.district
                + orderDetailBean.data.twon + orderDetailBean.data.address);
        shouhuoPhoneTv.setText(orderDetailBean.data.consignee + "  " + orderDetailBean.data.mobile);
        // With a store_id of 0 the header shows the order number, and applyAfterSale then sends
        // order_sn instead of company_name.
        if (orderDetailBean.data.store_id == 0) {
            shopNameTv.setText("订单编号 " + orderDetailBean.data.order_sn);
        } else {
            shopNameTv.setText(orderDetailBean.data.company_name);
        }
        // A ship_type other than 0 or 1 leaves the delivery-type label and the tracking number
        // unchanged.
        if (orderDetailBean.data.ship_type == 0) {
            changeTypeTv.setText("物流配送");
            kuaiDiNumLl.setVisibility(View.VISIBLE);
            kuaiDiNumTv.setText(orderDetailBean.data.shipping_num);
        } else if (orderDetailBean.data.ship_type == 1) {
            changeTypeTv.setText("上门自取");
            kuaiDiNumLl.setVisibility(View.GONE);
        }
        // This runs after the ship-type branch and overrides it. For example, pickup (ship_type 1)
        // with order_status 2 ends with the tracking row visible, while statuses 0 and 1 always
        // hide it.
        if (orderDetailBean.data.order_status == 0 || orderDetailBean.data.order_status == 1) {
            kuaiDiNumLl.setVisibility(View.GONE);
        } else {
            kuaiDiNumLl.setVisibility(View.VISIBLE);
        }

        // 添加商品前先移除列表中的旧视图
        shopDetailLl.removeAllViews();
        // 已付款时判断能否整单退款：0-不能整单退款，1-可以整单退款
        int returnTipsNum = 0;
        // With more than one item, the loop counts items whose return_status is not 0.
        for (int i = 0; i < orderDetailBean.data.goods.size(); i++) {
            if (orderDetailBean.data.goods.size() == 1) {
                allRefundable = 1;
            } else if (orderDetailBean.data.goods.get(i).return_status != 0) {
                returnTipsNum = returnTipsNum + 1;
            }
        }
        // Whole-order refund is allowed when every item but one already has a return. For example,
        // 3 items with 2 returned gives 2 == 2, so 1. A single item gives 0 == 0, so 1. An empty
        // list gives 0 != -1, so 0.
        if (returnTipsNum == orderDetailBean.data.goods.size() - 1) {
            allRefundable = 1;
        } else {
            allRefundable = 0;
        }
        // Only a paid order (status 1) keeps the flag; applyAfterSale reads it when a refund
        // button is tapped.
        if (orderDetailBean.data.order_status != 1) {
            allRefundable = 0;
        }

        for (int i = 0; i < orderDetailBean.data.goods.size(); i++) {
            // Inflated with a null parent, so the root's layout params from XML are dropped and
            // addView uses the container's default params.
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_shop_detail, null);

            ImageView itemPicIv = (ImageView) linearLayout.findViewById(R.id.itemPic_iv);
            TextView itemTitleTv = (TextView) linearLayout.findViewById(R.id.itemTitle_tv);
            TextView itemContentTv = (TextView) linearLayout.findViewById(R.id.itemContent_tv);
            TextView itemCountMoneyTv = (TextView) linearLayout.findViewById(R.id.itemCountMoney_tv);
            TextView itemTuiKuanTv = (TextView) linearLayout.findViewById(R.id.itemTuiKuan_tv);
            TextView itemZwTv = (TextView) linearLayout.findViewById(R.id.itemZw_tv);

            // Requests a 40x40 resized WebP of the item logo.
            ImageLoadUtils.loadImage(mContext,
                    ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 40.0F, 40.0F, orderDetailBean.data.goods.get(i).logo),
                    itemPicIv);
            itemTitleTv.setText(orderDetailBean.data.goods.get(i).goods_name);
            itemContentTv.setText(orderDetailBean.data.goods.get(i).spec_key_name);
            // For example, goods_num 2 and goods_price 9.90 show as "x2     ￥9.90".
            itemCountMoneyTv.setText("x" + orderDetailBean.data.goods.get(i).goods_num + "     ￥" + orderDetailBean.data.goods.get(i).goods_price);
            // 退款和占位显示
            switch (UserSession.getUserType()) {
                // These role-based visibilities are the baseline; updateRefundButtons below may
                // override them from the item's return status.
                case "0":  // 买家
                    itemTuiKuanTv.setVisibility(View.VISIBLE);
                    itemZwTv.setVisibility(View.INVISIBLE);
                    break;
                case "1":  // 商家
                    itemTuiKuanTv.setVisibility(View.GONE);
                    itemZwTv.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    break;
            }

            // 底部按钮状态控制
            updateRefundButtons(orderDetailBean.data.order_status, orderDetailBean.data.goods.get(i).return_status,
                    itemTuiKuanTv, itemZwTv);

            // 底部备注与费用
            String beizhuHtml = "<font color=\'#434343\'>备注：</font><font color=\'#999999\'>"
                    + TextUtils.htmlEncode(String.valueOf(orderDetailBean.data.user_note)) + "</font>";
            // The note is HTML-escaped before it goes inside the font tags, and a null note shows
            // as "null". These order-level fields are set inside the item loop, so an order with
            // no items leaves them unchanged.
            beizhuTv.setText(CommonUtils.fromHtml(beizhuHtml));
            fuwufeiMoneyTv.setText("￥" + orderDetailBean.data.order_amount);
            yunfeiMoneyTv.setText("￥" + orderDetailBean.data.shipping_price);
            dikouMoneyTv.setText("- ￥" + orderDetailBean.data.integral_money);
            shifuMoneyTv.setText("￥" + orderDetailBean.data.total_amount);
            orderNumTv.setText(orderDetailBean.data.order_sn);
            createTimeTv.setText(createTime);

            // 点击事件
            final int pos = i;
            // pos is captured as a copy of i, so each row's listeners refer to their own item.
            itemTuiKuanTv.setOnClickListener(v -> applyAfterSale(orderDetailBean, pos, v));
            itemZwTv.setOnClickListener(v -> viewReturnRecord(orderDetailBean, pos, v));

            // 添加到列表中
            shopDetailLl.addView(linearLayout);
        }
    }

    // 申请售后
    private void applyAfterSale(OrderDetailBean orderDetailBean, int pos, View view) {
        String refundMoney;
        // When allRefundable is 1, the order's shipping price is added to the item's amount
        // through DecimalCalculator.add2. For example, shipping 8 and item 50 give a refund of 58;
        // otherwise the refund is just the item's goods_service_money.
        if (allRefundable == 1) {
            // 可以整单退款的情况下，商品退款金额 = 商品运费 + 商品金额
            refundMoney = DecimalCalculator.add2(orderDetailBean.data.shipping_price,
                    orderDetailBean.data.goods.get(pos).goods_service_money, 2, true);
        } else {
            // 不可以整单退款的情况下，商品退款金额 = 商品金额
            refundMoney = orderDetailBean.data.goods.get(pos).goods_service_money;
        }
        // Only one of the order number and the company name is passed, chosen by the same store_id
        // test as the header.
        if (orderDetailBean.data.store_id == 0) {
            ApplyAfterSaleActivity.startWithOrder(mContext, orderDetailBean.data.order_sn, getIntent().getStringExtra("order_id"),
                    orderDetailBean.data.goods.get(pos).goods_id + "", orderDetailBean.data.goods.get(pos).rec_id + "",
                    "", refundMoney, orderDetailBean.data.goods.get(pos));
        } else {
            ApplyAfterSaleActivity.startWithOrder(mContext, "", getIntent().getStringExtra("order_id"),
                    orderDetailBean.data.goods.get(pos).goods_id + "", orderDetailBean.data.goods.get(pos).rec_id + "",
                    orderDetailBean.data.company_name, refundMoney, orderDetailBean.data.goods.get(pos));
        }
    }

    // 查看售后订单记录
    private void viewReturnRecord(OrderDetailBean orderDetailBean, int pos, View view) {
        // Opens the after-sale screen by the item's return_id instead of by order.
        ApplyAfterSaleActivity.startWithId(mContext, orderDetailBean.data.goods.get(pos).return_id + "");
    }

    /**
     * A status outside 0 to 5, or a user type other than "0" or "1", calls nothing, so the
     * previous texts and section visibilities stay.
     */
    private void updateStatus(int status) {
        // 0-待付款，1-已付款，2-已发货，3-交易完成，4-订单取消，5-交易关闭
        switch (status) {
            case 0:
                // 待付款
                switch (UserSession.getUserType()) {
                    case "0":
                        setStatusViews("等待付款", "如若喜欢，请尽快付款", true, false, false);
                        break;
                    case "1":
                        setStatusViews("等待买家付款", "", false, false, false);
                        break;
                }
                break;
            case 1:
                // 已付款
                switch (UserSession.getUserType()) {
                    case "0":
                        setStatusViews("已付款", "等待商家发货", true, false, false);
                        break;
                    case "1":
                        setStatusViews("买家已付款", "", false, false, true);
                        break;
                }
                break;
            case 2:
                // 已发货
                switch (UserSession.getUserType()) {
                    case "0":
                        setStatusViews("商家已发货", "等待收货", true, true, false);
                        break;
                    case "1":
                        setStatusViews("已发货", "等待买家确认收货", false, false, false);
                        break;
                }
                break;
            case 3:
                // 交易完成
                switch (UserSession.getUserType()) {
                    case "0":
                        setStatusViews("交易完成", "", true, false, false);
                        break;
                    case "1":
                        setStatusViews("交易完成", "", false, false, false);
                        break;
                }
                break;
            case 4:
                // 订单取消
                switch (UserSession.getUserType()) {
                    case "0":
                        setStatusViews("订单取消", "", true, false, false);
                        break;
                    case "1":
                        setStatusViews("订单取消", "", false, false, false);
                        break;
                }
                break;
            case 5:
                // 交易关闭
                switch (UserSession.getUserType()) {
                    case "0":
                        setStatusViews("交易关闭", "", true, false, false);
                        break;
                    case "1":
                        setStatusViews("交易关闭", "", false, false, false);
                        break;
                }
                break;
        }
    }

    /**
     * The three flags map in order to userType1Ll, sureShouhuoLl and userType2Ll: GONE when false,
     * VISIBLE when true.
     */
    private void setStatusViews(String detailStatus, String detailStatusTips, boolean showSjLl, boolean showShouHuo, boolean showMechatLl) {
        detailStatusTv.setText(detailStatus);
        detailStatusTipsTv.setText(detailStatusTips);
        userType1Ll.setVisibility(showSjLl ? View.VISIBLE : View.GONE);
        sureShouhuoLl.setVisibility(showShouHuo ? View.VISIBLE : View.GONE);
        userType2Ll.setVisibility(showMechatLl ? View.VISIBLE : View.GONE);
    }

    /**
     * A returnStatus outside 0 to 3 leaves both controls as showDetail set them.
     */
    private void updateRefundButtons(int orderStatus, int returnStatus, TextView itemTuiKuanTv, TextView itemZwTv) {
        // 售后状态：0-未申请，1-处理中，2-已完成，3-拒绝
        if (returnStatus == 0) {
            // For unpaid, cancelled or closed orders, both controls are hidden for every role.
            if (orderStatus == 0 || orderStatus == 4 || orderStatus == 5) {
                // 待付款、取消和关闭时隐藏
                itemZwTv.setVisibility(View.INVISIBLE);
                itemTuiKuanTv.setVisibility(View.GONE);
            } else {
                // 其余情况都为退款按钮
                switch (UserSession.getUserType()) {
                    case "0":
                        itemTuiKuanTv.setEnabled(true);
                        itemTuiKuanTv.setText("退款");
                        break;
                    case "1":
                        // Merchants see no control for items without a return.
                        itemZwTv.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        } else if (returnStatus == 1) {
            switch (UserSession.getUserType()) {
                case "0":
                    itemTuiKuanTv.setEnabled(false);
                    itemTuiKuanTv.setText("退款中");
                    break;
                case "1":
                    // The merchant's control is made visible and left enabled, so the tap opens
                    // the return record through viewReturnRecord.
                    itemZwTv.setVisibility(View.VISIBLE);
                    itemZwTv.setEnabled(true);
                    itemZwTv.setText("收到退款申请");
                    break;
            }
        } else if (returnStatus == 2) {
            switch (UserSession.getUserType()) {
                case "0":
                    itemTuiKuanTv.setEnabled(false);
                    itemTuiKuanTv.setText("退款成功");
                    break;
                case "1":
                    itemZwTv.setVisibility(View.VISIBLE);
                    // Disabled, so the merchant cannot tap through on a finished refund.
                    itemZwTv.setEnabled(false);
                    itemZwTv.setText("退款成功");
                    break;
            }
        } else if (returnStatus == 3) {
            switch (UserSession.getUserType()) {
                case "0":
                    // The buyer's button stays enabled after a rejection, so tapping it starts a
                    // new after-sale request.
                    itemTuiKuanTv.setEnabled(true);
                    itemTuiKuanTv.setText("退款失败");
                    break;
                case "1":
                    itemZwTv.setVisibility(View.VISIBLE);
                    itemZwTv.setEnabled(true);
                    itemZwTv.setText("拒绝退款");
                    break;
            }
        }
    }

    /**
     * The layout returned here must contain every id that the view binder looks up, or binding
     * fails.
     */
    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_detail;
    }
}
