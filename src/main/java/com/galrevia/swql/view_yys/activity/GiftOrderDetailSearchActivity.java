/*
 * Search screen with a text field, an icon that follows the field's focus, and a list filled once
 * in init from DataUtil. It extends the swipe-list base, whose createAdapter hook creates the
 * GiftOrderDetailAdapter. init relies on createAdapter having run first, because only
 * createAdapter sets orderAdapter. Paging, loading and response handling are empty. The search
 * button only shows a toast, and loadData2 just clears the search text.
 */
package com.galrevia.swql.view_yys.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.galrevia.swql.presenter.myys.GiftOrderDetailSearchPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.DataUtil;
import com.galrevia.swql.view_yys.adapter.GiftOrderDetailAdapter;

import java.util.ArrayList;

public class GiftOrderDetailSearchActivity extends BaseSwipeListActivity {


    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.frame_recycleView)
    RecyclerView frameRecycleView;

    @Bind(R.id.searchIcon_iv)
    ImageView searchIconIv;
    /**
     * Set only in createAdapter and read in init to add the rows.
     */
    private GiftOrderDetailAdapter orderAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_gift_order_detail_search;
    }

    public static void start(Context context) {
        ActivityJumpUtils.startActivity(context, GiftOrderDetailSearchActivity.class, null, true, true);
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
        orderAdapter = new GiftOrderDetailAdapter(mContext);
        return orderAdapter;
    }

    @Override
    protected void loadData2() {
        // Resets only the input text; the rows added in init stay in the list.
        searchEt.setText("");
    }

    protected GiftOrderDetailSearchPresenter buildPresenter() {
        return new GiftOrderDetailSearchPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("订单搜索");
        // swipeRefreshLayout comes from the base class and is switched off on this screen.
        swipeRefreshLayout.setEnabled(false);
        // Registered before the list is set up. The icon keeps its layout image until the field
        // first gains or loses focus.
        bindFocusListener();
        initLlManager(frameRecycleView, 1, "#F0F2F5", 20, 0, 0, 0);
        ArrayList<BaseBean> list = DataUtil.INSTANCE.getList(5);
        orderAdapter.addData(list);
    }


    /**
     * focus来改变UI
     */
    private void bindFocusListener() {
        searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // b is true when searchEt gains focus, which shows mine_img74; mine_img68 returns
                // once the field loses focus.
                if (b) {
                    searchIconIv.setImageResource(R.mipmap.mine_img74);
                } else {
                    searchIconIv.setImageResource(R.mipmap.mine_img68);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.search_tv)
    public void onViewClicked() {
        // The text in searchEt is never read; the click only shows a fixed toast.
        ToastUtils.showShort("搜索");
    }
}
