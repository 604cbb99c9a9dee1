/*
 * Drives a merchant's goods list, which switches layouts through manageMode and supports per-item
 * and bulk selection in the public selectedItems set. setSelectMode(1) selects every loaded item
 * and 2 deselects every one, then refreshes all rows. Binding keeps applying that mode until a
 * single tick resets it to 0. Ticks and edit taps are forwarded to ManageListener, which must be
 * set before the user can tap. getSelectedIds serialises the selection.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.view.View;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.GoodsManageBean;
import com.galrevia.swql.util.ImageUrlUtils;

import java.util.HashSet;
import java.util.Set;

//商品管理
public class GoodsManageAdapter extends BaseQuickAdapter<GoodsManageBean.DataBean, BaseQuickHolder> {
    /**
     * Membership relies on the bean's equals and hashCode, so a selection survives rebinds only
     * while the same bean stays in the list.
     */
    public Set<GoodsManageBean.DataBean> selectedItems = new HashSet<>();
    private Context context;
    private ManageListener listener;
    /**
     * 0 means individual ticks, 1 means select all and 2 means deselect all.
     */
    private int selectMode = 0;
    /**
     * Mode 1 passes false to setGone for the status view and true for the edit and checkbox views.
     * Any other value swaps these flags and fills in the status text.
     */
    private int manageMode = 1;

    public interface ManageListener {
        void onSelect(GoodsManageBean.DataBean item);

        void onEdit(GoodsManageBean.DataBean item);
    }

    public GoodsManageAdapter(Context context) {
        super(R.layout.item_goods_manage);
        this.context = context;
    }

    @Override
    protected void convert(BaseQuickHolder holder, GoodsManageBean.DataBean bean) {
        // Captured once at bind time. The checkbox click later uses it to refresh just this row.
        int position = holder.getAdapterPosition();

        if (manageMode == 1) {
            holder.setGone(R.id.itemStatus_tv, false);
            holder.setGone(R.id.itemEdit_tv, true);
            holder.setGone(R.id.itemSelect_cb, true);
        } else {
            holder.setGone(R.id.itemStatus_tv, true);
            holder.setGone(R.id.itemEdit_tv, false);
            holder.setGone(R.id.itemSelect_cb, false);
            // Status text is shown only for 0 (under review) and 2 (review failed); other values clear it.
            switch (bean.status) {
                case 0:
                    holder.setText(R.id.itemStatus_tv, "审核中");
                    break;
                case 2:
                    holder.setText(R.id.itemStatus_tv, "审核失败");
                    break;
                default:
                    holder.setText(R.id.itemStatus_tv, "");
                    break;
            }

        }

        holder.setImageByUrl(R.id.itemPic_iv, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 85.0F, 85.0F, bean.logo), context);  //图片
        holder.setText(R.id.itemTitle_tv, bean.goods_name);
        holder.setText(R.id.itemContent_tv, bean.goods_attr);
        //1上门自提；2物流配送；3综合配送
        if (bean.transaction_mode == 1) {
            holder.setText(R.id.itemKuCun_tv, "上门自提；库存：" + bean.goods_number);
        } else if (bean.transaction_mode == 2) {
            holder.setText(R.id.itemKuCun_tv, "物流配送；库存：" + bean.goods_number);
        } else if (bean.transaction_mode == 3) {
            holder.setText(R.id.itemKuCun_tv, "综合配送；库存：" + bean.goods_number);
        }

        holder.setText(R.id.itemPrice_tv, "￥" + bean.shop_price);
        // setSelectMode already applies the mode to every item; binding keeps it applied while the
        // mode stays in effect.
        if (selectMode == 1) {
            selectedItems.add(bean);
        } else if (selectMode == 2) {
            selectedItems.remove(bean);
        }
        holder.setChecked(R.id.itemSelect_cb, selectedItems.contains(bean));
        holder.setOnClickListener(R.id.itemSelect_cb, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual tick ends bulk mode. Otherwise the next bind of this row would re-add
                // or remove the bean and undo the tick.
                selectMode = 0;
                if (selectedItems.contains(bean)) {
                    selectedItems.remove(bean);
                } else {
                    selectedItems.add(bean);
                }
                listener.onSelect(bean);
                // Refreshes only this row, passing the same payload string that setSelectMode
                // uses.
                notifyItemChanged(position, "jdoe");
            }
        });
        holder.setOnClickListener(R.id.itemEdit_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(bean);
            }
        });
    }

    /**
     * Ids are comma-terminated, for example "3,8,". The order follows the HashSet, not the list.
     */
    public String getSelectedIds() {
        StringBuilder sb = new StringBuilder();
        for (GoodsManageBean.DataBean item : selectedItems) {
            sb.append(item.id);
            sb.append(",");
        }
        return sb.toString();
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        if (selectMode == 1) {
            // Changes the set at once, so getSelectedIds is correct even for rows that are never
            // rebound.
            selectedItems.addAll(getData());
        } else if (selectMode == 2) {
            selectedItems.removeAll(getData());
        }
        // Refreshes every row so the checkboxes match the new selection.
        notifyItemRangeChanged(0, getItemCount(), "jdoe");
    }

    /**
     * Does not notify the adapter, so callers refresh the list after changing the mode.
     */
    public void setManageMode(int manageMode) {
        this.manageMode = manageMode;
    }

    public void setListener(ManageListener listener) {
        this.listener = listener;
    }
}
