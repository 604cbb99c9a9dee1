/*
 * Binds account bill rows. Each TixianListBean becomes one item_bill row that shows its formatted
 * change time, its description and an amount, and the record's type then chooses the icon, the
 * amount and the status view. convert is the adapter's per-row hook and hands straight to
 * bindBillItem, so bindBillItem alone decides what a row shows.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.MechatAccountBean;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.util.DecimalCalculator;

public class MineAccountAdapter extends BaseQuickAdapter<MechatAccountBean.DataBean.TixianListBean, BaseQuickHolder> {

    private Context context;

    public MineAccountAdapter(Context context) {
        super(R.layout.item_bill);
        this.context = context;
    }

    protected void bindBillItem(BaseQuickHolder itemHolder, MechatAccountBean.DataBean.TixianListBean item) {
        // change_time goes through DateUtils.formatTimestamp with a full date-and-time pattern,
        // down to seconds.
        itemHolder.setText(R.id.itemTime_tv, DateUtils.formatTimestamp(item.change_time, "yyyy-MM-dd HH:mm:ss"));
        itemHolder.setText(R.id.itemContent_tv, item.desc);
        // The default amount combines pay_points and sx_money through DecimalCalculator.add2 with
        // the arguments 2 and true. Types 12 and 13 below overwrite it with pay_points alone.
        itemHolder.setText(R.id.itemMoney_tv, DecimalCalculator.add2(item.pay_points, item.sx_money, 2, true));

        // Types 2, 12 and 13 set their own icon and the status view. Any other type shows the
        // placeholder icon and hides the status view.
        switch (item.type) {
            case 2:
                itemHolder.setImageRes(R.id.itemPic_iv, R.mipmap.mine_img69);
                itemHolder.setGone(R.id.itemStatus_tv, true);
                // The status text is chosen by tx_status 1, 2 or 0. Any other tx_status sets no
                // text, so the view keeps whatever text a recycled row last put there.
                switch (item.tx_status) {
                    case 1:
                        itemHolder.setText(R.id.itemStatus_tv, "提现成功");
                        break;
                    case 2:
                        itemHolder.setText(R.id.itemStatus_tv, "提现失败");
                        break;
                    case 0:
                        itemHolder.setText(R.id.itemStatus_tv, "处理中");
                        break;
                }
                break;
            case 12:
                itemHolder.setImageRes(R.id.itemPic_iv, R.mipmap.mine_img94);
                itemHolder.setText(R.id.itemMoney_tv, item.pay_points);
                itemHolder.setGone(R.id.itemStatus_tv, false);
                break;
            case 13:
                itemHolder.setImageRes(R.id.itemPic_iv, R.mipmap.mine_img72);
                itemHolder.setText(R.id.itemMoney_tv, item.pay_points);
                itemHolder.setGone(R.id.itemStatus_tv, false);
                break;
            default:
                itemHolder.setImageRes(R.id.itemPic_iv, R.mipmap.ic_placeholder);
                itemHolder.setGone(R.id.itemStatus_tv, false);
                break;
        }
    }

    @Override
    protected void convert(BaseQuickHolder helper, MechatAccountBean.DataBean.TixianListBean item) {
        bindBillItem(helper, item);
    }
}
