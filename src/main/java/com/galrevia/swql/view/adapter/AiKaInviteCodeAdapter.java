/*
 * Grid adapter for invite codes: convert casts each row to AiKaInviteCodeBean.DataBean and
 * bindItem fills in number and code, styles the row by its status string, and sets margins by
 * whether the position is even or odd. The first two positions toggle a top spacer differently
 * from the rest. The status view's click shows a toast. Views are recycled, so every property set
 * in one branch must also be set in the others or it carries over.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.AiKaInviteCodeBean;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.base.BaseQuickHolder;

/**
 * 爱卡邀请码
 */
public class AiKaInviteCodeAdapter extends BaseQuickAdapter {

    /**
     * Kept for resource lookups, dp conversion and toasts.
     */
    private Context context;

    public AiKaInviteCodeAdapter(Context context) {
        super(R.layout.item_aika_invite_code);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem((BaseQuickHolder) holder, (AiKaInviteCodeBean.DataBean) item);
    }

    protected void bindItem(BaseQuickHolder holder, AiKaInviteCodeBean.DataBean item) {
        // Adapter position drives the spacer and the margins below, so these rows are laid out by
        // where they sit, not by their data.
        int position = holder.getAdapterPosition();
        // Positions 0 and 1 get the top spacer toggled one way; every later position gets it
        // toggled the other way.
        if (position == 0 || position == 1) {
            holder.setGone(R.id.viewTop_v, true);
        } else {
            holder.setGone(R.id.viewTop_v, false);
        }
        holder.setText(R.id.itemNumber_tv, item.number);
        holder.setText(R.id.itemCode_tv, item.code);
        // Status "0" gives an enabled copy label with active colours; "1" gives a disabled used
        // label in grey. Any other value sets none of these, so a recycled view keeps the previous
        // row's styling.
        switch (item.status) {
            case "0":
                holder.setTextColor(R.id.itemCode_tv, context.getResources().getColor(R.color.title_name));
                holder.setBackgroundRes(R.id.itemNumber_tv, R.drawable.shape_11);
                holder.setBackgroundRes(R.id.itemStatus_tv, R.drawable.shape_35);
                holder.setText(R.id.itemStatus_tv, "复制");
                holder.setTextColor(R.id.itemStatus_tv, context.getResources().getColor(R.color.navigation_true));
                holder.setEnabled(R.id.itemStatus_tv, true);
                break;
            case "1":
                holder.setTextColor(R.id.itemCode_tv, context.getResources().getColor(R.color.color2));
                holder.setBackgroundRes(R.id.itemNumber_tv, R.drawable.shape_43);
                holder.setBackgroundRes(R.id.itemStatus_tv, R.drawable.shape_34);
                holder.setText(R.id.itemStatus_tv, "已用");
                holder.setTextColor(R.id.itemStatus_tv, context.getResources().getColor(R.color.color2));
                holder.setEnabled(R.id.itemStatus_tv, false);
                break;
        }
        LinearLayout itemBgLl = (LinearLayout) holder.getView(R.id.itemBg_ll);
        // Even positions get a 10dp inner left margin and a 0 outer right margin; odd positions
        // keep the 10dp left and get a 6dp right margin. For position 3: 3 % 2 == 1, so
        // rightMargin is dp2px(6).
        if (position % 2 == 0) {
            //左
            FrameLayout.LayoutParams llParams = (FrameLayout.LayoutParams) itemBgLl.getLayoutParams();
            llParams.leftMargin = CommonUtils.dp2px(context, 10);
            RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            linearParams.rightMargin = CommonUtils.dp2px(context, 0);
        } else {
            //右
            FrameLayout.LayoutParams llParams = (FrameLayout.LayoutParams) itemBgLl.getLayoutParams();
            llParams.leftMargin = CommonUtils.dp2px(context, 10);
            RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            linearParams.rightMargin = CommonUtils.dp2px(context, 6);
        }
        // The listener is set again on every bind and replaces the one from the recycled row.
        holder.setOnClickListener(R.id.itemStatus_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "复制");
            }
        });
    }

}
