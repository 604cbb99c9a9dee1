/*
 * Shows one of three earnings summaries, picked by the position argument: today's estimate, this
 * month's estimate or last month's settled income. loadData sets the label texts for that period,
 * asks the TodayYuGuPresenter for the matching data and rebuilds three rows in banLiGkLl. The
 * presenter's reply arrives in handleResponse, where the request tag selects the branch that fills
 * the count and amount views. reloadData just repeats loadData.
 */
package com.galrevia.swql.view.fragment.MMine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestFragment;
import com.galrevia.swql.bean.TodayYuGuBean;
import com.galrevia.swql.presenter2.TodayYuGuPresenter;

/**
 * loadData casts the inherited presenter field to TodayYuGuPresenter, so that field must hold a
 * TodayYuGuPresenter or the cast fails.
 */
public class TodayYuguFragment extends BaseRequestFragment {


    /**
     * Each title view gets its text in loadData, and each count or money view gets its text in
     * handleResponse. All of them are null outside the binder's bind/unbind window.
     */
    @Bind(R.id.totalTitle_tv)
    TextView totalTitleTv;
    @Bind(R.id.totalMoney_tv)
    TextView totalMoneyTv;
    @Bind(R.id.shareTitle_tv)
    TextView shareTitleTv;
    @Bind(R.id.shareCount_tv)
    TextView shareCountTv;
    @Bind(R.id.shareMoneyTitle_tv)
    TextView shareMoneyTitleTv;
    @Bind(R.id.shareMoney_tv)
    TextView shareMoneyTv;
    @Bind(R.id.shareBTitle_tv)
    TextView shareBTitleTv;
    @Bind(R.id.shareBCount_tv)
    TextView shareBCountTv;
    @Bind(R.id.shareBMoneyTitle_tv)
    TextView shareBMoneyTitleTv;
    @Bind(R.id.shareBMoney_tv)
    TextView shareBMoneyTv;
    @Bind(R.id.hehuoTitle_tv)
    TextView hehuoTitleTv;
    @Bind(R.id.hehuoCount_tv)
    TextView hehuoCountTv;
    @Bind(R.id.hehuoMoneyTitle_tv)
    TextView hehuoMoneyTitleTv;
    @Bind(R.id.hehuoMoney_tv)
    TextView hehuoMoneyTv;
    @Bind(R.id.xiaofeiTitle_tv)
    TextView xiaofeiTitleTv;
    @Bind(R.id.xiaofeiCount_tv)
    TextView xiaofeiCountTv;
    @Bind(R.id.xiaofeiMoneyTitle_tv)
    TextView xiaofeiMoneyTitleTv;
    @Bind(R.id.xiaofeiMoney_tv)
    TextView xiaofeiMoneyTv;
    @Bind(R.id.fenhongPaimingTitle_tv)
    TextView fenhongPaimingTitleTv;
    @Bind(R.id.fenhongPaiming_tv)
    TextView fenhongPaimingTv;
    @Bind(R.id.fenhongMoneyTitle_tv)
    TextView fenhongMoneyTitleTv;
    @Bind(R.id.fenhongMoney_tv)
    TextView fenhongMoneyTv;
    /**
     * Container that loadData clears and then refills with three inflated item_today_yugu rows.
     */
    @Bind(R.id.banLiGk_ll)
    LinearLayout banLiGkLl;
    @Bind(R.id.yysFunction_ll)
    LinearLayout yysFunctionLl;
    /**
     * Static, so every instance shares it. With several of these fragments alive, it holds
     * whatever value the most recent loadData read, not necessarily this instance's own argument.
     */
    public static int position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today_yugu;
    }

    /**
     * Stores position in the arguments Bundle, which the framework keeps when it re-creates the
     * fragment, and loadData reads it back from there. Create fragments through this method with
     * 0, 1 or 2; any value other than 0 or 2 takes the monthly-estimate branch.
     */
    public static TodayYuguFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        TodayYuguFragment fragment = new TodayYuguFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {
        // The argument is read on every load rather than once, so reloadData uses the same value
        // again.
        position = getArguments().getInt("position");

//      total_title    0这里是  今日总效果预估 1这里是     本月总效果预估   2这里是     上月总结算收入
        if (position == 2) {
            // Position 2 labels every row as a settlement figure and requests
            // loadBeforeMonthJsData. The other positions use estimate labels instead.
            totalTitleTv.setText("上月总结算收入");
            shareTitleTv.setText("成功分享结算");
            shareMoneyTitleTv.setText("结算奖励");
            shareBTitleTv.setText("成功分享商家结算");
            shareBMoneyTitleTv.setText("结算奖励");
            hehuoTitleTv.setText("合伙人结算订单");
            hehuoMoneyTitleTv.setText("结算奖励");
            xiaofeiTitleTv.setText("消费者结算订单");
            xiaofeiMoneyTitleTv.setText("结算奖励");
            fenhongPaimingTitleTv.setText("排名");
            fenhongMoneyTitleTv.setText("结算奖励");

            ((TodayYuGuPresenter) presenter).loadBeforeMonthJsData();
        } else {
            // Example: position 0 requests today's estimate, while position 1 (or any other value
            // such as 5) requests this month's estimate. Both share the row labels set below.
            if (position == 0) {
                totalTitleTv.setText("今日总效果预估");
                ((TodayYuGuPresenter) presenter).loadTodayYuGuData();
            } else {
                totalTitleTv.setText("本月总效果预估");
                ((TodayYuGuPresenter) presenter).loadMonthYuGuData();
            }
            shareTitleTv.setText("成功分享");
            shareMoneyTitleTv.setText("效果预估");
            shareBTitleTv.setText("成功分享商家");
            shareBMoneyTitleTv.setText("效果预估");
            hehuoTitleTv.setText("合伙人订单");
            hehuoMoneyTitleTv.setText("效果预估");
            xiaofeiTitleTv.setText("消费者订单");
            xiaofeiMoneyTitleTv.setText("效果预估");
            fenhongPaimingTitleTv.setText("排名");
            fenhongMoneyTitleTv.setText("效果预估");
        }

        // Adds three rows to banLiGkLl on every call. The container is cleared first, so each
        // reload replaces the rows instead of appending more.
        banLiGkLl.removeAllViews();
        // Each pass inflates item_today_yugu with no parent and appends it to the container.
        // Because there is no parent, layout parameters declared on the item's XML root are not
        // applied.
        for (int i = 0; i < 3; i++) {
            LinearLayout mT11LinearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_today_yugu, null);
            TextView itemDj_tv = (TextView) mT11LinearLayout.findViewById(R.id.itemDj_tv);
            TextView itemDjCount_tv = (TextView) mT11LinearLayout.findViewById(R.id.itemDjCount_tv);
            TextView itemMoneyTitle_tv = (TextView) mT11LinearLayout.findViewById(R.id.itemMoneyTitle_tv);
            TextView itemMoney_tv = (TextView) mT11LinearLayout.findViewById(R.id.itemMoney_tv);
            banLiGkLl.addView(mT11LinearLayout);
        }

    }

    @Override
    public View getOverlayView() {
        return super.getOverlayView();
    }

    @Override
    public int getErrorLayoutId() {
        // Supplies the error page layout id to the base class.
        return R.layout.frame_view_page404_2;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * A separate factory method, so a subclass can supply a different TodayYuGuPresenter while
     * createPresenter stays unchanged.
     */
    protected TodayYuGuPresenter newPresenter() {
        return new TodayYuGuPresenter(this);
    }

    @Override
    protected void reloadData() {
        // Repeats the whole load: labels are reset, rows are rebuilt and the presenter request is
        // sent again.
        loadData();
    }

    @Override
    public void handleResponse(BaseBean result, BaseContract.ResponseListener responseListener, Object object) {
        // The tag object identifies which request answered. All three known tags share one branch
        // because each result is cast to the same TodayYuGuBean, and any other tag is ignored.
        switch (object.toString()) {
            case "getBeforeMonthJsData"://上月结算数据
            case "getTodayYuGuData"://今日预估数据
            case "getMonthYuGuData"://本月预估数据
                TodayYuGuBean todayYuGuBean = (TodayYuGuBean) result;
                // When data is null nothing is updated, so the views keep their previous values.
                if (todayYuGuBean.data != null) {
                    // Amounts are prefixed with the ￥ sign by string concatenation. Counts and the
                    // ranking below are passed to setText unprefixed.
                    totalMoneyTv.setText("￥" + todayYuGuBean.data.total);

                    // All three periods read their figures from day_estimate, including the
                    // last-month settlement response.
                    shareCountTv.setText(todayYuGuBean.data.day_estimate.fx_num);
                    shareMoneyTv.setText("￥" + todayYuGuBean.data.day_estimate.fx_money);

                    shareBCountTv.setText(todayYuGuBean.data.day_estimate.fx_b_num);
                    shareBMoneyTv.setText("￥" + todayYuGuBean.data.day_estimate.fx_b_money);

                    hehuoCountTv.setText(todayYuGuBean.data.day_estimate.fr_h_num);
                    hehuoMoneyTv.setText("￥" + todayYuGuBean.data.day_estimate.fr_h_money);

                    xiaofeiCountTv.setText(todayYuGuBean.data.day_estimate.fr_x_num);
                    xiaofeiMoneyTv.setText("￥" + todayYuGuBean.data.day_estimate.fr_x_money);

                    fenhongPaimingTv.setText(todayYuGuBean.data.day_estimate.fh_num);
                    fenhongMoneyTv.setText("￥" + todayYuGuBean.data.day_estimate.fh_money);


                }
                break;
        }
    }
}
