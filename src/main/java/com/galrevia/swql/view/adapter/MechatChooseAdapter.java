/*
 * Shows a list of goods and lets the user set how many of each to buy. Each row shows a good's
 * picture, name, price, stock and a shared fee text. Its minus button, add button and count dialog
 * change the good's currentAddNum in place, keep selectedGoods in step, tell the
 * CartChangeListener and redraw that row. The add button only lets a good in if its
 * transaction_mode fits the modes already in selectedGoods, and mode 3 fits any. Every count
 * change calls the listener without a null check, so setChangeListener must run before the user
 * can tap.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.MechatChooseBean;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.view.activity.MHomepage.GoodsDetailActivity;
import com.galrevia.swql.view.dialog.InputGoosBuyCountDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 选择商品
 */

public class MechatChooseAdapter extends BaseQuickAdapter<MechatChooseBean.DataBean.GoodsBean, BaseQuickHolder> {
    /**
     * Used to load images, show toasts, build the count dialog and open the goods detail screen.
     */
    private Context context;
    /**
     * Holds each good whose count was raised by the add button, once however many times it was
     * added, because it is a HashSet. A good leaves when the minus button or the count dialog
     * takes its count to 0. The add button reads the transaction modes of these goods to decide whether
     * another good may join.
     */
    public Set<MechatChooseBean.DataBean.GoodsBean> selectedGoods = new HashSet<>();
    /**
     * Called after each count change with the changed good. It is never null-checked.
     */
    private CartChangeListener changeListener;
    /**
     * The same text goes on every row. setFeeText only stores it, so it appears on rows as they
     * are next bound.
     */
    private String feeText = "";

    @Override
    protected void convert(BaseQuickHolder helper, MechatChooseBean.DataBean.GoodsBean item) {
        bindItem(helper,item);
    }

    public MechatChooseAdapter(Context context) {
        super(R.layout.item_mechat_choose);
        this.context = context;
    }

    protected void bindItem(BaseQuickHolder holder, final MechatChooseBean.DataBean.GoodsBean good) {
        // The row position is read once per bind, and every handler below uses this value to
        // refresh its row.
        final int poi = holder.getAdapterPosition();
        // The top spacer view is shown only on the row at adapter position 0.
        if (poi == 0) {
            holder.setGone(R.id.viewTop_v, true);
        } else {
            holder.setGone(R.id.viewTop_v, false);
        }
        // Asks for an 80x80 fill-resized webp version of the good's logo.
        holder.setImageByUrl(R.id.itemPic_iv, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 80, 80, good.logo), context);
        holder.setText(R.id.itemTitle_tv, good.goods_name);
        holder.setText(R.id.itemContent_tv, good.goods_attr);
        holder.setText(R.id.itemMoney_tv, "￥" + good.shop_price);
        holder.setText(R.id.itemKucunNum_tv, good.transaction_mode_name + "；库存" + good.goods_number);
        holder.setText(R.id.itemFuwufeiLv_tv, feeText);
        // The minus button, count field and their spacers show only while the count is non-zero.
        // At 0 only the add button is left. The minus image and enabled state are set again on
        // each bind because row views are reused.
        if (good.currentAddNum != 0) {
            holder.setGone(R.id.itemMinus_iv, true);
            holder.setImageRes(R.id.itemMinus_iv, R.mipmap.mine_img108);
            holder.setEnabled(R.id.itemMinus_iv, true);
            holder.setGone(R.id.itemView1_v, true);
            holder.setGone(R.id.itemInputNum_et, true);
            holder.setGone(R.id.itemView2_v, true);
        } else {
            holder.setGone(R.id.itemMinus_iv, false);
            holder.setGone(R.id.itemView1_v, false);
            holder.setGone(R.id.itemInputNum_et, false);
            holder.setGone(R.id.itemView2_v, false);
        }
        holder.setOnClickListener(R.id.itemMinus_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseCount(good, poi);
            }
        });
        holder.setOnClickListener(R.id.itemAdd_iv, new View.OnClickListener() { // 加数量
            @Override
            public void onClick(View v) {
                // The add button checks three things in order: stock of 0, count already at stock,
                // and then whether the transaction modes fit.
                if (good.goods_number == 0) {
                    ToastUtil.show(context,"该商品没有库存啦！");
                } else {
                    if (good.currentAddNum >= good.goods_number) {
                        ToastUtil.show(context,"不能再加啦！");
                    } else {
                        // With nothing selected, any good may be added. A good of mode 3 is always
                        // let in. Otherwise the good's mode must already be among the selected
                        // modes, or the selected modes must be only {3}. For example, selected {1}
                        // and good mode 2 is refused. Selected {3} and good mode 2 is allowed.
                        // Selected {3, 2} and good mode 1 is refused.
                        if (selectedGoods.size() > 0) {
                            Set<Integer> buyCarMethods = new HashSet<>();
                            for (MechatChooseBean.DataBean.GoodsBean g : selectedGoods) {
                                buyCarMethods.add(g.transaction_mode);
                            }
                            if (good.transaction_mode == 3) { // 任意方式
                                increaseCount(good, poi);
                            } else {
                                if (buyCarMethods.contains(good.transaction_mode)) {
                                    increaseCount(good, poi);
                                } else {
                                    if (buyCarMethods.contains(3) && buyCarMethods.size() == 1) {
                                        increaseCount(good, poi);
                                    } else if (buyCarMethods.contains(3) && buyCarMethods.size() > 1) {
                                        if (buyCarMethods.contains(good.transaction_mode)) {
                                            increaseCount(good, poi);
                                        } else {
                                            ToastUtil.show(context,"不可添加不同配送方式的商品！");
                                        }
                                    } else {
                                        ToastUtil.show(context,"不可添加不同配送方式的商品！");
                                    }
                                }
                            }
                        } else {
                            increaseCount(good, poi);
                        }
                    }
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the good's image list, name, attribute text and
                // freight as a string.
                ArrayList<String> banners = (ArrayList<String>) good.imgs;
                GoodsDetailActivity.startByBanners(context, banners, good.goods_name, good.goods_attr, "" + good.freight);
            }
        });
        // The field shows the current count with the cursor at the end. Tapping it opens the count
        // dialog.
        final EditText et = (EditText) holder.getView(R.id.itemInputNum_et);
        et.setText("" + good.currentAddNum);
        et.setSelection(CommonUtils.getEditTextTrimmed(et).length());
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountDialog(good, poi);
            }
        });
    }

    /**
     * 设置回调
     */
    public void setChangeListener(CartChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setFeeText(String feeText) {
        this.feeText = feeText;
    }

    /**
     * 数量减少
     */
    private void decreaseCount(MechatChooseBean.DataBean.GoodsBean good, int poi) {
        // The good is removed before the decrement while its count is still 1, so it leaves the
        // set exactly when the count reaches 0. The minus button is hidden at 0, so this path does
        // not go below 0.
        if (good.currentAddNum == 1) {
            selectedGoods.remove(good);
        }
        good.currentAddNum -= 1;
        changeListener.onCountDecreased(good);
        // Redraws only this row, so its controls and count field match the new count.
        notifyItemChanged(poi, "devuser");
    }

    /**
     * 数量增加
     */
    private void increaseCount(MechatChooseBean.DataBean.GoodsBean good, int poi) {
        // Adding a good that is already selected leaves the set unchanged, because it is a
        // HashSet.
        selectedGoods.add(good);
        good.currentAddNum += 1;
        changeListener.onCountIncreased(good);
        notifyItemChanged(poi, "devuser");
    }

    /**
     * 选择数量
     */
    private void showCountDialog(final MechatChooseBean.DataBean.GoodsBean good, final int poi) {
        // The dialog edits a draft number, and the good is not touched until the confirm button.
        // In the dialog, minus stops at 1 and add stops at goods_number. Confirm closes the dialog
        // first, then checks the input. Empty input or a value above stock only shows a toast. Any
        // other value becomes the new count. For example, count 2 and input 5 calls
        // onCountIncreased. Input 0 removes the good from selectedGoods and calls
        // onCountDecreased. Entering the same count also calls onCountIncreased. Only a value of 0
        // changes selectedGoods here.
        final InputGoosBuyCountDialog dialog = new InputGoosBuyCountDialog(context);
        dialog.setInputNum(good.currentAddNum);
        dialog.setClickListeners(new int[]{R.id.minus_iv, R.id.add_iv, R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.minus_iv:
                        if (dialog.getInputNum().isEmpty()) {
                            ToastUtil.show(context,"请输入数量哦！");
                        } else if (Integer.parseInt(dialog.getInputNum()) <= 1) {
                            ToastUtil.show(context,"不能再减啦！");
                        } else {
                            dialog.setInputNum(Integer.parseInt(dialog.getInputNum()) - 1);
                        }
                        break;
                    case R.id.add_iv:
                        if (dialog.getInputNum().isEmpty()) {
                            ToastUtil.show(context,"请输入数量哦！");
                        } else if (Integer.parseInt(dialog.getInputNum()) >= good.goods_number) {
                            ToastUtil.show(context,"不能再加啦！");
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
                            ToastUtil.show(context,"请输入数量哦！");
                        } else {
                            if (Integer.parseInt(dialog.getInputNum()) > good.goods_number) {
                                ToastUtil.show(context,"购买数量超限哦！");
                            } else {
                                int newNum = Integer.parseInt(dialog.getInputNum());
                                boolean decreased = newNum < good.currentAddNum;
                                if (newNum == 0) {
                                    selectedGoods.remove(good);
                                }
                                good.currentAddNum = newNum;
                                if (decreased) {
                                    changeListener.onCountDecreased(good);
                                } else {
                                    changeListener.onCountIncreased(good);
                                }
                                notifyItemChanged(poi, "devuser");
                            }
                        }
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Both methods are called after currentAddNum has already been updated, so the good carries
     * its new count.
     */
    public interface CartChangeListener {
        public void onCountIncreased(MechatChooseBean.DataBean.GoodsBean good);

        public void onCountDecreased(MechatChooseBean.DataBean.GoodsBean good);
    }
}
