/*
 * Shows a reward summary header above a swipe list of reward rows. start packs the chosen type
 * into the launch bundle, and init reads it back, sets the title and header texts for type 1 or 2,
 * and then hands the detail rows to setListData for YYSShareJiangAdapter to render.
 */
package com.galrevia.swql.view_yys.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.YYSShareJiangBean;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.MockDataFactory;
import com.galrevia.swql.view_yys.adapter.YYSShareJiangAdapter;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.presenter.myys.YYSShareJiangPresenter;

/**
 * Screen for one of two reward summaries, chosen by the "type" extra. The detail list is filled in
 * init from MockDataFactory. handleResponse and loadPage do nothing here.
 */
public class YYSShareJiangActivity extends com.galrevia.swql.base.BaseSwipeListActivity {

    @Bind(R.id.jiangContent_tv)
    TextView jiangContentTv;
    @Bind(R.id.jiangCount_tv)
    TextView jiangCountTv;
    @Bind(R.id.jiangMoney_tv)
    TextView jiangMoneyTv;
    @Bind(R.id.jiangTips_tv)
    TextView jiangTipsTv;
    @Bind(R.id.jiangTitle_v)
    TextView jiangTitleV;
    @Bind(R.id.year_tv)
    TextView yearTv;
    @Bind(R.id.beforeMonth_tv)
    ImageView beforeMonthTv;
    @Bind(R.id.month_tv)
    TextView monthTv;
    @Bind(R.id.afterMonth_tv)
    ImageView afterMonthTv;
    @Bind(R.id.selectTime_ll)
    LinearLayout selectTimeLl;
    @Bind(R.id.fb_other)
    TextView other;
    /**
     * Reward kind read from the "type" extra. 1 and 2 select the two header setups, while 0, the
     * default when the extra is missing, matches no case.
     */
    private int type = 0;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, so a subclass can supply a different presenter by overriding
        // that one method.
        return newPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_yysshare_jiang;
    }

    /**
     * Launch helper: callers pass 1 or 2 as type, and init reads it back under the same "type"
     * key.
     */
    public static void start(Context mContext, int type){
        Bundle bundle =new  Bundle();
        bundle.putInt("type", type);
        ActivityJumpUtils.startActivity(mContext, YYSShareJiangActivity.class, bundle, true,true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData2() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // For both reward types, the right-hand title button is shown with the label "转出"
        // (transfer out) in the highlight colour.
        other.setVisibility(View.VISIBLE);
        other.setText("转出");
        other.setTextColor(getResInt(R.color.navigation_true));
        type = getIntent().getIntExtra("type", 0);
        // Any type other than 1 or 2 skips both branches, so the title and header views keep what
        // the layout defines, while the list below is still filled.
        switch (type){
            case 1:
                initTitleBar("商家分享奖");
                // For type 1, the count shows 6 in the highlight colour and the tips line is
                // hidden.
                jiangContentTv.setText("已成功分享商家(25%)");
                jiangCountTv.setText("6");
                jiangCountTv.setTextColor(getResInt(R.color.navigation_true));
                jiangMoneyTv.setText("奖励：1600.00");
                jiangTipsTv.setVisibility(View.GONE);
                jiangTitleV.setText("分享明细");
                break;
            case 2:
                initTitleBar("区域业绩奖");
                // For type 2, the count shows a total in the title colour and the tips line is
                // made visible.
                jiangContentTv.setText("区域总业绩(元)");
                jiangCountTv.setText("760,000.00");
                jiangCountTv.setTextColor(getResInt(R.color.title_name));
                jiangMoneyTv.setText("奖励：待评估");
                jiangTipsTv.setVisibility(View.VISIBLE);
                jiangTitleV.setText("业绩明细");
                break;
        }
        // The rows are passed with the FIRST response marker.
        setListData(MockDataFactory.getShareRewardList(), BaseContract.ResponseListener.FIRST);
    }

    protected YYSShareJiangPresenter newPresenter() {
        return new YYSShareJiangPresenter(this);
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object o) {

    }

    @Override
    public void loadPage(int i) {

    }

    @Override
    public BaseQuickAdapter<YYSShareJiangBean.DataBeanX, BaseQuickHolder> createAdapter() {
        // YYSShareJiangAdapter casts each item to YYSShareJiangBean.DataBeanX, so the list given
        // to setListData must hold that type.
        return new YYSShareJiangAdapter(mContext);
    }
}
