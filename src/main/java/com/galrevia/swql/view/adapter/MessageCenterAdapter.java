/*
 * Shows the message list. Category 0 is a system message, and categories 1 and 2 are order
 * messages laid out by UserSession.getUserType(): "0" for a buyer and "1" for a shop. A tap sends
 * system messages with a non-zero type to MessageActionListener.onMessageClick and opens
 * OrderDetailActivity for order messages. A long press opens a dialog whose one option calls
 * onDeleteMessage.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.view.View;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.MessageCenterBean;
import com.galrevia.swql.view.activity.MMine.OrderDetailActivity;
import com.galrevia.swql.view.dialog.Operation2Dialog;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBean.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Never null-checked, so it must be set before the user taps a system message or confirms a
     * delete.
     */
    private MessageActionListener listener;

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterBean.DataBean item) {
        // bindItem needs BaseQuickHolder methods. The cast throws ClassCastException if the holder
        // is any other kind of BaseViewHolder.
        bindItem((BaseQuickHolder)helper,item);
    }

    public MessageCenterAdapter(Context context) {
        super(R.layout.item_message_center);
        this.context = context;
    }

    public void setListener(MessageActionListener listener) {
        this.listener = listener;
    }

    protected void bindItem(BaseQuickHolder holder, final MessageCenterBean.DataBean message) {
        // The top spacer view is shown only on the row at adapter position 0.
        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.viewTop_v, true);
        } else {
            holder.setGone(R.id.viewTop_v, false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (message.category) {
                    case 0: // 系统
                        // System messages of type 0 do nothing when tapped.
                        if (message.type != 0) {
                            listener.onMessageClick(message);
                        }
                        break;
                    case 1:
                        // order_id is passed as a string.
                        OrderDetailActivity.start(context, "" + message.order_id);
                        break;
                    case 2:
                        OrderDetailActivity.start(context, "" + message.order_id);
                        break;
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                final Operation2Dialog dialog = new Operation2Dialog(context);
                dialog.setOtherText("删除消息");
                dialog.setClickListeners(new int[]{R.id.tv_otherDo}, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes before the delete callback runs.
                        dialog.dismiss();
                        switch (view.getId()) {
                            case R.id.tv_otherDo:
                                listener.onDeleteMessage(message);
                                break;
                        }
                    }
                });
                dialog.show();
                // Returning true consumes the long press, so lifting the finger does not also
                // run the click handler above.
                return true;
            }
        });
        // Categories 1 and 2 are both order messages and bind alike, as their taps do. Any other
        // category leaves the row as it was last bound.
        switch (message.category) {
            case 0: // 系统消息
                holder.setImageRes(R.id.itemPic_iv, R.mipmap.mine_img93);
                holder.setText(R.id.itemTitle_tv, "系统消息");
                holder.setTextColor(R.id.itemTitle_tv, context.getResources().getColor(R.color.color7));
                holder.setText(R.id.itemTime_tv, message.add_time);
                holder.setText(R.id.itemContent_tv, message.message);
                holder.setGone(R.id.itemOrderNum_ll, false);
                holder.setGone(R.id.itemOrderStatus_tv, false);
                break;
            case 1: // 订单消息
            case 2:
                // User type "2", or any other value, leaves the row's content from whatever it was
                // last bound to.
                switch (UserSession.getUserType()) {
                    case "0": // 普通用户
                        holder.setImageRes(R.id.itemPic_iv, R.mipmap.mine_img94);
                        holder.setText(R.id.itemTitle_tv, message.desc);
                        holder.setTextColor(R.id.itemTitle_tv, context.getResources().getColor(R.color.color9));
                        holder.setText(R.id.itemTime_tv, message.add_time);
                        holder.setText(R.id.itemContent_tv, message.message + "\n数量：" + message.goods_num);
                        holder.setGone(R.id.itemOrderNum_ll, true);
                        holder.setGone(R.id.itemOrderStatus_tv, false);
                        // Without order_info, the order number text is not set and keeps any
                        // earlier value.
                        if (message.order_info != null) {
                            holder.setText(R.id.itemOrderNum_tv, "订单编号：" + message.order_info.order_sn);
                        }
                        break;
                    case "1": // 商铺用户
                        holder.setImageRes(R.id.itemPic_iv, R.mipmap.mine_img96);
                        holder.setText(R.id.itemTitle_tv, "商家订单消息");
                        holder.setTextColor(R.id.itemTitle_tv, context.getResources().getColor(R.color.color7));
                        holder.setText(R.id.itemTime_tv, message.add_time);
                        holder.setText(R.id.itemContent_tv, "[" + message.u_name + "]  " + message.desc + "  [" + message.message + "]\n数量：" + message.goods_num);
                        holder.setGone(R.id.itemOrderNum_ll, true);
                        holder.setGone(R.id.itemOrderStatus_tv, true);
                        if (message.order_info != null) {
                            holder.setText(R.id.itemOrderNum_tv, "订单编号：" + message.order_info.order_sn);
                            // ship_type 1 shows self-pickup, and any other value shows logistics
                            // delivery.
                            if (message.order_info.ship_type == 1) {
                                holder.setText(R.id.itemOrderStatus_tv, "上门自提");
                            } else {
                                holder.setText(R.id.itemOrderStatus_tv, "物流配送");
                            }
                            holder.setTextColor(R.id.itemOrderStatus_tv, context.getResources().getColor(R.color.navigation_true));
                        }
                        break;
                    case "2":
                        break;
                }
                break;
        }
    }

    /**
     * Both callbacks get the message from the row that was tapped or long-pressed.
     */
    public interface MessageActionListener {

        /**
         * 跳转消息详情
         */
        void onMessageClick(MessageCenterBean.DataBean message);

        /**
         * 删除消息
         */
        void onDeleteMessage(MessageCenterBean.DataBean message);
    }
}
