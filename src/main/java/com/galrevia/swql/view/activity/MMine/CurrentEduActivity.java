/*
 * Shows the current month's quota: a header with avatar, nickname and the monthly and daily
 * amounts above a paged list of orders. Every load goes through CurrentEduPresenter.loadCurrentEdu
 * with a page number, and replies under getCurrentEduData reach showSummary. showSummary fills the
 * header only for the FIRST listener and passes the order list to setListData whenever data is
 * present.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.CurrentEduBean;
import com.galrevia.swql.presenter2.CurrentEduPresenter;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.view.adapter.CurrentEduAdapter;
import com.galrevia.swql.widget.CircleImageView;

/**
 * 当前月额度
 */

public class CurrentEduActivity extends BaseSwipeListActivity {
    /**
     * Assigned by CurrentEduActivity$$ViewBinder and null before bind runs.
     */
    @Bind(R.id.userIcon_iv)
    CircleImageView userIconIv;
    @Bind(R.id.userName_tv)
    TextView userNameTv;
    @Bind(R.id.monthEdu_tv)
    TextView monthEduTv;
    @Bind(R.id.dayEdu_tv)
    TextView dayEduTv;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("当前月额度");
    }

    /**
     * Pages start at 1. initData, loadData2 and loadData all request page 1.
     */
    @Override
    protected void initData() {
        ((CurrentEduPresenter) presenter).loadCurrentEdu(1);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_current_edu;
    }

    @Override
    public BaseQuickAdapter<CurrentEduBean.DataBean.OrderBean, BaseQuickHolder> createAdapter() {
        return new CurrentEduAdapter(mContext);
    }

    /**
     * Forwards the page index chosen by BaseSwipeListActivity unchanged.
     */
    @Override
    public void loadPage(int pageIndex) {
        ((CurrentEduPresenter) presenter).loadCurrentEdu(pageIndex);
    }

    @Override
    protected void loadData2() {
        ((CurrentEduPresenter) presenter).loadCurrentEdu(1);
    }

    protected CurrentEduPresenter newPresenter() {
        return new CurrentEduPresenter(this);
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void loadData() {
        ((CurrentEduPresenter) presenter).loadCurrentEdu(1);
    }

    /**
     * flag must not be null; other flags are ignored.
     */
    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object flag) {
        CurrentEduBean bean;
        switch (flag.toString()) {
            case "getCurrentEduData":
                bean = (CurrentEduBean) baseBean;
                showSummary(bean, listener);
                break;
        }
    }

    private void showSummary(CurrentEduBean bean, BaseContract.ResponseListener listener) {
        // A reply without data changes neither the header nor the list.
        if (null == bean.data) {
            return;
        }
        // Replies with any other listener value keep the header from the first load and only hand
        // over their orders.
        if (listener == BaseContract.ResponseListener.FIRST) {
            // The avatar is requested as a 36 by 36 fill-resized WebP.
            ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 36.0F, 36.0F, bean.data.avatar), userIconIv);
            userNameTv.setText("Hi," + bean.data.nickname);
            monthEduTv.setText(bean.data.month_money);
            dayEduTv.setText("日额度 " + bean.data.day_money);
        }
        setListData(bean.data.order, listener);
    }
}
