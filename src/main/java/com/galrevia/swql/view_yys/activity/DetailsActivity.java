/*
 * Screen that shows one record's details through its fields: level, amount, status, payment type,
 * the alipay number, the order number and the creation time. init sets a back-arrow title bar, and
 * initData decides whether the delete button, its divider and the alipay number row appear. A tap
 * on delete or on either copy button shows a short toast naming the action. The activity gets its
 * presenter from newPresenter.
 */
package com.galrevia.swql.view_yys.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter.myys.DetailsPresenter;

import java.util.Random;

public class DetailsActivity extends BaseRequestActivity {


    @Bind(R.id.level_img)
    ImageView levelImg;
    @Bind(R.id.level)
    TextView level;
    @Bind(R.id.pay_money)
    TextView payMoney;
    @Bind(R.id.pay_is_Success)
    TextView payIsSuccess;
    @Bind(R.id.pay_type)
    TextView payType;
    @Bind(R.id.alipay_num)
    TextView alipayNum;
    @Bind(R.id.alipay_num_layout)
    LinearLayout alipayNumLayout;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.create_time)
    TextView createTime;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.delete)
    TextView delete;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar(R.mipmap.back_white, "", getResInt(R.color.color16), getResInt(R.color.color16), false);
    }

    /**
     * Delegates to newPresenter, which a subclass can override to supply a different
     * DetailsPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected DetailsPresenter newPresenter() {
        return new DetailsPresenter(this);
    }

    @Override
    protected void initData() {
        // A fresh coin flip each time this runs decides visibility. The three views always change
        // together: either all are GONE, which also frees their space, or all are shown.
        if (new Random().nextBoolean()) {
            delete.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            alipayNumLayout.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            alipayNumLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.delete, R.id.alipay_num_copy, R.id.order_num_copy})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Only the three ids registered in the annotation
        // reach this method through the bound listeners.
        switch (view.getId()) {
            case R.id.delete:
                ToastUtils.showShort("删除");
                break;
            case R.id.alipay_num_copy:
                ToastUtils.showShort("复制支付宝编号");
                break;
            case R.id.order_num_copy:
                ToastUtils.showShort("复制订单号");
                break;
            default:
                break;
        }
    }

    @Override
    public void handleResponse(BaseBean code, BaseContract.ResponseListener response, Object data) {

    }
}
