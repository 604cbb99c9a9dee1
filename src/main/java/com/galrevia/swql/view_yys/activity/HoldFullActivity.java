/*
 * Lists rows on a swipe-list screen whose title bar has a text button on the right. createAdapter
 * supplies the HoldFullAdapter. init styles the title bar and the list layout, and initData fills
 * the adapter once from DataUtil. The loading, paging and response hooks are empty. The buttons
 * either close the screen or show a toast.
 */
package com.galrevia.swql.view_yys.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.presenter.HoldFullPresenter;
import com.galrevia.swql.util.DataUtil;
import com.galrevia.swql.view_yys.adapter.HoldFullAdapter;

import java.util.ArrayList;

public class HoldFullActivity extends BaseSwipeListActivity {
    @Bind(R.id.app_title)
    TextView appTitle;
    @Bind(R.id.other)
    TextView other;
    @Bind(R.id.frame_recycleView)
    RecyclerView frameRecycleView;
    /**
     * Set only in createAdapter. initData adds rows through it, so createAdapter must have run
     * before initData.
     */
    private HoldFullAdapter adapter;
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.layout_hold_full;
    }

    @Override
    public void handleResponse(BaseBean data, BaseContract.ResponseListener listener, Object tag) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void loadPage(int page) {

    }

    @Override
    public BaseQuickAdapter<BaseBean, BaseQuickHolder> createAdapter() {
        adapter = new HoldFullAdapter(this);
        return adapter;
    }

    @Override
    protected void loadData2() {

    }

    protected HoldFullPresenter buildPresenter(){
        return new HoldFullPresenter(this);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
        // Runs after the title views are set but before initData adds any rows.
        initLlManager(frameRecycleView, 1, "#F0F2F5", 20, 0, 0, 0);
    }

    private void initViews() {
        appTitle.setText("持满项目");
        other.setVisibility(View.VISIBLE);
        other.setText("全部删除");
        // getResInt comes from the base class, and its result is passed straight to setTextColor
        // as the color.
        other.setTextColor(getResInt(R.color.color7));
    }

    @Override
    protected void initData() {
        // The list is filled once here. loadData, loadPage and loadData2 leave it unchanged.
        ArrayList<BaseBean> list = DataUtil.INSTANCE.getList(7);
        adapter.addData(list);
    }


    @OnClick({R.id.img_finish, R.id.other})
    public void onViewClicked(View view) {
        // Both ids reach this handler through the view binder. An id not listed here falls through
        // with no effect.
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.other:
                // Only passes a fixed text to ToastUtils.showShort. The adapter rows are left in
                // place.
                ToastUtils.showShort("删除");
                break;
        }
    }
}
