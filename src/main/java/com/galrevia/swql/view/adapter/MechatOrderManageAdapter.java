/*
 * Shows a list of orders. Each row has a title, a status, totals, a list of goods rebuilt on every
 * bind, and action labels. The labels depend on order_status and on mode: 1 is an ordinary buyer,
 * 2 is a shop, and 3 hides status, totals, labels and trade type. A tap on a label is matched by
 * its title back to one OrderActionListener method, and a tap on the row goes to onItemClick. The
 * listener is never null-checked, so setListener must run before the user can tap.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.LabelsDto;
import com.galrevia.swql.bean.MechatOrderManageBean;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.widget.tagview.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class MechatOrderManageAdapter extends BaseQuickAdapter<MechatOrderManageBean.DataBean, BaseQuickHolder> {
    /**
     * Indexed directly by order_status 0 to 5.
     */
    private String[] statusNames = {"待付款", "待发货", "待收货", "交易完成", "订单取消", "交易关闭"};
    /**
     * These strings are both shown on the labels and compared on tap, so changing one entry
     * changes both its text and how its tap is matched.
     */
    private String[] actionNames = {"取消订单", "删除订单", "再次购买", "查看物流", "去支付", "确认收货"};
    private String[] shipActionNames = {"删除订单", "查看物流", "去发货"};
    private Context context;
    /**
     * bindItem also treats 3 as a mode. It hides the status and order-summary views.
     */
    private int mode = 1; // 1 普通用户  2 商铺用户
    private OrderActionListener listener;

    @Override
    protected void convert(BaseQuickHolder helper, MechatOrderManageBean.DataBean item) {
        bindItem(helper,item);
    }

    public MechatOrderManageAdapter(Context context) {
        super(R.layout.item_order_manage);
        this.context = context;
    }

    /**
     * 确定是商铺订单还是普通用户订单
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    protected void bindItem(BaseQuickHolder holder, final MechatOrderManageBean.DataBean order) {
        // Mode 3 shows only the company name, with the status, totals, labels and trade type
        // hidden.
        if (mode == 3) {
            holder.setText(R.id.itemName_tv, order.company_name);
            holder.setGone(R.id.itemStatus_tv, false);
            holder.setGone(R.id.itemCountMoney_ll, false);
            holder.setGone(R.id.labelsView_ll, false);
            holder.setGone(R.id.itemChangType_tv, false);
        } else {
            // A store_id of 0 uses the order number as the row title instead of a company name.
            if (order.store_id == 0) {
                holder.setText(R.id.itemName_tv, "订单编号 " + order.order_sn);
            } else {
                holder.setText(R.id.itemName_tv, order.company_name);
            }
            holder.setGone(R.id.itemStatus_tv, true);
            holder.setGone(R.id.itemCountMoney_ll, true);
            holder.setGone(R.id.labelsView_ll, true);
            holder.setGone(R.id.itemChangType_tv, true);
            // For ship_type values other than 0 and 1, the text is not set, so a reused row keeps
            // its earlier text.
            if (order.ship_type == 0) {
                holder.setText(R.id.itemChangType_tv, "交易方式：物流配送");
            } else if (order.ship_type == 1) {
                holder.setText(R.id.itemChangType_tv, "交易方式：上门自取");
            }
        }
        holder.setOnClickListener(R.id.itemView_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(order);
            }
        });
        // With null or empty goods the row shows 0 items, hides the goods list and buttons, and
        // never calls bindStatusLabels. The status text is then set directly from statusNames.
        if (order.goods != null && order.goods.size() > 0) {
            holder.setText(R.id.itemCountMoney_tv, "共" + order.goods.size() + "件商品  合计: " + order.total_amount);
            holder.setText(R.id.itemYunfeiMoney_tv, "（含运费" + order.shipping_price + "）");
            holder.setGone(R.id.goodsDetailList_ll, true);
            // The goods list is cleared before each bind because rows are reused. Without this, a
            // reused row would also show the goods of the order it held before.
            LinearLayout goodsDetailList_ll = (LinearLayout) holder.getView(R.id.goodsDetailList_ll);
            // 商品详情
            goodsDetailList_ll.removeAllViews();
            for (int i = 0; i < order.goods.size(); i++) {
                LinearLayout childView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_order_goods, null);
                View viewTop = childView.findViewById(R.id.viewTop);
                TextView itemStatus_tv = (TextView) childView.findViewById(R.id.itemStatus_tv);
                // The divider on each goods row is set on every pass, and only the first goods row
                // hides it.
                if (i == 0) { // 第一个商品不显示分割线
                    viewTop.setVisibility(View.GONE);
                } else {
                    viewTop.setVisibility(View.VISIBLE);
                }
                // In mode 3 the refund status of each good is hidden along with the order status.
                if (mode == 3) {
                    itemStatus_tv.setVisibility(View.GONE);
                } else {
                    itemStatus_tv.setVisibility(View.VISIBLE);
                }
                ImageView itemPic_iv = (ImageView) childView.findViewById(R.id.itemPic_iv);
                TextView itemTitle_tv = (TextView) childView.findViewById(R.id.itemTitle_tv);
                TextView itemContent_tv = (TextView) childView.findViewById(R.id.itemContent_tv);
                TextView itemMoney_tv = (TextView) childView.findViewById(R.id.itemMoney_tv);
                TextView itemNumber_tv = (TextView) childView.findViewById(R.id.itemNumber_tv);
                ImageLoadUtils.loadImage(context, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 83, 83, order.goods.get(i).logo), itemPic_iv);
                itemTitle_tv.setText(order.goods.get(i).goods_name);
                itemContent_tv.setText(order.goods.get(i).spec_key_name);
                itemMoney_tv.setText("￥" + order.goods.get(i).goods_price);
                itemNumber_tv.setText("x" + order.goods.get(i).goods_num);
                // return_status 0 clears the text, and 1 to 3 name the refund state. Other values
                // leave the text from the freshly inflated layout.
                switch (order.goods.get(i).return_status) {
                    case 0:
                        itemStatus_tv.setText("");
                        break;
                    case 1:
                        itemStatus_tv.setText("退款中");
                        break;
                    case 2:
                        itemStatus_tv.setText("退款成功");
                        break;
                    case 3:
                        itemStatus_tv.setText("退款失败");
                        break;
                }
                goodsDetailList_ll.addView(childView);
            }

            holder.setGone(R.id.labelsView, true);
            LabelsView labelsView = (LabelsView) holder.getView(R.id.labelsView);
            // Sets the status text and builds the action labels from the same order_status.
            bindStatusLabels(holder, order, order.order_status, labelsView);
        } else {
            holder.setText(R.id.itemCountMoney_tv, "共0件商品  合计: " + order.total_amount);
            // Out-of-range status values show an empty status instead of indexing past the array.
            holder.setText(R.id.itemStatus_tv, order.order_status >= 0 && order.order_status < statusNames.length ? statusNames[order.order_status] : "");
            holder.setText(R.id.itemYunfeiMoney_tv, "（含运费" + order.shipping_price + "）");
            holder.setGone(R.id.goodsDetailList_ll, false);
            holder.setGone(R.id.labelsView, false);
        }
    }

    /**
     * 订单状态文案
     */
    private void bindStatusLabels(BaseQuickHolder holder, final MechatOrderManageBean.DataBean order, int order_status, final LabelsView labelsView) {
        List<String> labelStrings = new ArrayList<>();
        // For example, status 0 in mode 1 gives cancel and pay. In mode 2 the labels are hidden.
        // Status 1 gives buy again for a buyer and ship for a shop. Status 4 gives delete in both
        // modes. Status values outside 0 to 5 set no status text and no labels. In mode 3 no
        // labels are added here. setupLabels always runs, so a row with no actions gets an empty
        // label list instead of the labels of a reused row.
        switch (order_status) {
            case 0:
                holder.setText(R.id.itemStatus_tv, statusNames[0]);
                if (mode == 1) { // 用户身份
                    labelStrings.add(actionNames[0]);
                    labelStrings.add(actionNames[4]);
                    labelsView.setVisibility(View.VISIBLE);
                } else if (mode == 2) { // 商家身份
                    labelsView.setVisibility(View.GONE);
                }
                break;
            case 1:
                holder.setText(R.id.itemStatus_tv, statusNames[1]);
                labelsView.setVisibility(View.VISIBLE);
                if (mode == 1) { // 用户身份
                    labelStrings.add(actionNames[2]);
                } else if (mode == 2) { // 商家身份
                    labelStrings.add(shipActionNames[2]);
                }
                break;
            case 2:
                holder.setText(R.id.itemStatus_tv, statusNames[2]);
                if (mode == 1) { // 用户身份
                    labelStrings.add(actionNames[2]);
                    labelStrings.add(actionNames[5]);
                    labelsView.setVisibility(View.VISIBLE);
                } else if (mode == 2) { // 商家身份
                    labelsView.setVisibility(View.GONE);
                }
                break;
            case 3:
                holder.setText(R.id.itemStatus_tv, statusNames[3]);
                if (mode == 1) { // 用户身份
                    labelStrings.add(actionNames[1]);
                    labelsView.setVisibility(View.VISIBLE);
                } else if (mode == 2) { // 商家身份
                    labelsView.setVisibility(View.GONE);
                }
                break;
            case 4:
                holder.setText(R.id.itemStatus_tv, statusNames[4]);
                if (mode == 1) { // 用户身份
                    labelStrings.add(actionNames[1]);
                    labelsView.setVisibility(View.VISIBLE);
                } else if (mode == 2) { // 商家身份
                    labelStrings.add(actionNames[1]);
                    labelsView.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                holder.setText(R.id.itemStatus_tv, statusNames[5]);
                if (mode == 1) { // 用户身份
                    labelStrings.add(actionNames[1]);
                    labelsView.setVisibility(View.VISIBLE);
                } else if (mode == 2) { // 商家身份
                    labelsView.setVisibility(View.GONE);
                }
                break;
        }
        setupLabels(labelsView, order, labelStrings);
    }

    /**
     * 订单操作按钮
     */
    private void setupLabels(LabelsView labelsView, final MechatOrderManageBean.DataBean order, final List<String> labelStrings) {
        // Each label carries its list index as a string. The click handler below finds the title
        // by position instead.
        final List<LabelsDto> label_list = new ArrayList<>();
        for (int i = 0; i < labelStrings.size(); i++) {
            label_list.add(new LabelsDto(labelStrings.get(i), "" + i));
        }
        // Each label shows its title text.
        labelsView.setLabels(label_list, (label, position, data) -> data.getLabelTitle());
        // The tapped position is looked up in label_list, and the title is compared against the
        // arrays in order. Only titles listed here do anything, and any other title is ignored.
        labelsView.setOnLabelClickListener((label, dto, position) -> {
            String title = label_list.get(position).getLabelTitle();
            if (title.equals(actionNames[0])) {
                listener.onCancelOrder(order);
            } else if (title.equals(actionNames[1])) {
                listener.onDeleteOrder(order);
            } else if (title.equals(actionNames[2])) {
                listener.onBuyAgain(order);
            } else if (title.equals(actionNames[3])) {
                listener.onViewLogistics(order);
            } else if (title.equals(actionNames[4])) {
                listener.onGoPay(order);
            } else if (title.equals(actionNames[5])) {
                listener.onConfirmReceipt(order);
            } else if (title.equals(shipActionNames[2])) {
                listener.onGoShip(order);
            }
        });
        labelsView.setOnLabelSelectChangeListener((label, dto, isSelect, position) -> {

        });
    }

    /**
     * Each action method gets the order whose label was tapped. onItemClick is called for a tap on
     * the row body.
     */
    public interface OrderActionListener {

        void onItemClick(MechatOrderManageBean.DataBean order);

        /**
         * 取消订单
         */
        void onCancelOrder(MechatOrderManageBean.DataBean order);

        /**
         * 删除订单
         */
        void onDeleteOrder(MechatOrderManageBean.DataBean order);

        /**
         * 再次购买
         */
        void onBuyAgain(MechatOrderManageBean.DataBean order);

        /**
         * 查看物流
         */
        void onViewLogistics(MechatOrderManageBean.DataBean order);

        /**
         * 去支付
         */
        void onGoPay(MechatOrderManageBean.DataBean order);

        /**
         * 确认收货
         */
        void onConfirmReceipt(MechatOrderManageBean.DataBean order);

        /**
         * 去发货
         */
        void onGoShip(MechatOrderManageBean.DataBean order);
    }
}
