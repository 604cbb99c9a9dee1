/*
 * Binds shopping cart rows and keeps the set of selected cart items. Each row shows the goods
 * image, name, spec and price, a quantity control and a select checkbox. Quantity changes are not
 * applied here: they are reported through OnCartActionListener with the requested count and the
 * row position, and the caller updates the data and refreshes. Selection lives in selectedItems,
 * which setSelectMode fills or empties for select-all and deselect-all, and which single checkbox
 * taps edit one item at a time. A listener must be set before rows are tapped or bound in a bulk
 * mode, since it is called unchecked.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.ShopCartBean;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.view.activity.MHomepage.GoodsDetailActivity;
import com.galrevia.swql.view.dialog.InputGoosBuyCountDialog;

import java.util.HashSet;
import java.util.Set;

public class ShopCartAdapter extends BaseQuickAdapter<ShopCartBean.DataBean, BaseQuickHolder> {

    private Context context;
    /**
     * 0 leaves selection to single taps, 1 means select all and 2 means deselect all. The value
     * stays at 1 or 2 until a checkbox tap resets it to 0.
     */
    private int selectMode = 0;
    private OnCartActionListener listener;
    public Set<ShopCartBean.DataBean> selectedItems = new HashSet<>();

    public ShopCartAdapter(Context context) {
        super(R.layout.item_shop_cart);
        this.context = context;
    }

    public String getSelectedIds() {
        // Puts a comma after each selected id, in set iteration order. For example, ids 5 and 7
        // give "5,7,", and an empty selection gives an empty string.
        StringBuilder builder = new StringBuilder();
        for (ShopCartBean.DataBean item : selectedItems) {
            builder.append(item.id).append(",");
        }
        return builder.toString();
    }

    /**
     * Select-all and deselect-all update selectedItems for every item at once; rows then rebind to
     * show it.
     */
    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        if (selectMode == 1) {
            selectedItems.addAll(getData());
        } else if (selectMode == 2) {
            selectedItems.removeAll(getData());
        }
        // Notifies every row from 0 to the item count, so each bound row rebinds and its checkbox
        // follows selectedItems.
        notifyItemRangeChanged(0, getItemCount(), "wenxy");
    }

    public void setOnCartActionListener(OnCartActionListener listener) {
        this.listener = listener;
    }

    protected void bindItem(BaseQuickHolder itemHolder, ShopCartBean.DataBean item) {
        int position = itemHolder.getAdapterPosition();

        itemHolder.setImageByUrl(R.id.itemPic_iv, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 80.0F, 80.0F, item.logo), context);

        itemHolder.setText(R.id.itemTitle_tv, item.goods_name);

        itemHolder.setText(R.id.itemContent_tv, item.spec_name);

        itemHolder.setText(R.id.itemMoney_tv,"￥" + item.goods_price);

        // Count 0 passes false for the minus button, both dividers and the count input, the
        // reverse of the other cases. Count 1 passes true but disables minus and gives it its own
        // image, so the row's minus button cannot take the count below 1. Counts of 2 and up
        // enable minus.
        switch (item.goods_number) {
            case 0:
                itemHolder.setGone(R.id.itemMinus_iv, false);
                itemHolder.setGone(R.id.itemView1_v, false);
                itemHolder.setGone(R.id.itemInputNum_et, false);
                itemHolder.setGone(R.id.itemView2_v, false);
                break;
            case 1:
                itemHolder.setGone(R.id.itemMinus_iv, true);
                itemHolder.setImageRes(R.id.itemMinus_iv, R.mipmap.mine_img109);
                itemHolder.setEnabled(R.id.itemMinus_iv, false);
                itemHolder.setGone(R.id.itemView1_v, true);
                itemHolder.setGone(R.id.itemInputNum_et, true);
                itemHolder.setGone(R.id.itemView2_v, true);
                break;
            default:
                itemHolder.setGone(R.id.itemMinus_iv, true);
                itemHolder.setImageRes(R.id.itemMinus_iv, R.mipmap.mine_img108);
                itemHolder.setEnabled(R.id.itemMinus_iv, true);
                itemHolder.setGone(R.id.itemView1_v, true);
                itemHolder.setGone(R.id.itemInputNum_et, true);
                itemHolder.setGone(R.id.itemView2_v, true);
                break;
        }

        // 1: select all, 2: deselect all, 0: single selection
        switch (selectMode) {
            case 1:
                selectedItems.add(item);
                listener.onItemSelectChanged(item);
                break;
            case 2:
                selectedItems.remove(item);
                listener.onItemSelectChanged(item);
                break;
        }

        itemHolder.setChecked(R.id.itemSelect_cb, selectedItems.contains(item));

        itemHolder.setOnClickListener(R.id.itemSelect_cb, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A single tap leaves bulk mode. Otherwise the next rebind would add or remove
                // this item again and undo the tap.
                selectMode = 0;
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item);
                } else {
                    selectedItems.add(item);
                }
                listener.onItemSelectChanged(item);
                // Uses the position captured when the row was bound and the same payload that
                // setSelectMode sends.
                notifyItemChanged(position, "wenxy");
            }
        });

        itemHolder.setOnClickListener(R.id.itemMinus_iv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the requested count is reported, and item.goods_number is left unchanged
                // here. For example, count 3 reports 2.
                listener.onCountMinus(item, item.goods_number - 1, position);
            }

        });

        itemHolder.setOnClickListener(R.id.itemAdd_iv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCountPlus(item, item.goods_number + 1, position);
            }
        });

        EditText et = (EditText) itemHolder.getView(R.id.itemInputNum_et);
        et.setText(item.goods_number + "");
        // Places the cursor after the trimmed text, which is the end of the shown count.
        et.setSelection(CommonUtils.getEditTextTrimmed(et).length());
        // Tapping the count opens a dialog instead of editing the number inline.
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputCountDialog(item, position);
            }
        });

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivity.startByGoodsId(context, item.goods_id);
            }
        });

    }

    /**
     * Opens InputGoosBuyCountDialog preset to the current count. Its minus stops at 1 and its plus
     * adds 1. Confirm dismisses the dialog first, rejects an empty or zero entry with a toast, and
     * otherwise reports the typed count through onCountPlus as the new count, even when it is
     * smaller. For example, changing 5 to 2 reports 2.
     */
    private void showInputCountDialog(ShopCartBean.DataBean item, int position) {
        InputGoosBuyCountDialog dialog = new InputGoosBuyCountDialog(context);
        dialog.setInputNum(item.goods_number);
        dialog.setClickListeners(new int[]{R.id.minus_iv, R.id.add_iv, R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.minus_iv:
                        // Each button reads the dialog's text again, so typed edits and button
                        // steps combine. Empty text is rejected before it is parsed.
                        if (dialog.getInputNum().isEmpty()) {
                            ToastUtil.show(context, "请输入数量哦！");
                        } else if (Integer.parseInt(dialog.getInputNum()) <= 1) {
                            ToastUtil.show(context, "不能再减啦！");
                        } else {
                            dialog.setInputNum(Integer.parseInt(dialog.getInputNum()) - 1);
                        }
                        break;
                    case R.id.add_iv:
                        if (dialog.getInputNum().isEmpty()) {
                            ToastUtil.show(context, "请输入数量哦！");
                        } else {
                            dialog.setInputNum(Integer.parseInt(dialog.getInputNum()) + 1);
                        }
                        break;
                    case R.id.cancel_tv:
                        dialog.dismiss();
                        break;
                    case R.id.sure_tv:
                        dialog.dismiss();
                        if (dialog.getInputNum().isEmpty()) {
                            ToastUtil.show(context, "请输入数量哦！");
                        } else {
                            if (Integer.parseInt(dialog.getInputNum()) > 0) {
                                listener.onCountPlus(item, Integer.parseInt(dialog.getInputNum()), position);
                            } else {
                                ToastUtil.show(context, "购买数量不能为0哦！");
                            }
                        }
                        break;
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void convert(BaseQuickHolder helper, ShopCartBean.DataBean item) {
        bindItem(helper, item);
    }


    public interface OnCartActionListener {
        void onItemSelectChanged(ShopCartBean.DataBean item);

        void onCountMinus(ShopCartBean.DataBean item, int newCount, int position);

        void onCountPlus(ShopCartBean.DataBean item, int newCount, int position);
    }

}
