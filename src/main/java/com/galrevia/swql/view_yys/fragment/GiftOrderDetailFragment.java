/*
 * A lazily loaded swipe-list fragment that lists ten placeholder entries from DataUtil.
 * createAdapter stores the adapter in a field, and initData adds the entries to that field.
 * createAdapter must therefore run before initData. lazyLoad copies the position argument into a
 * static field, and the paging and reload hooks are empty.
 */
package com.galrevia.swql.view_yys.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListLazyLoadFragment;
import com.galrevia.swql.presenter.myys.GiftOrderDetailPresenter;
import com.galrevia.swql.util.DataUtil;
import com.galrevia.swql.view_yys.adapter.GiftOrderDetailAdapter;

import java.util.ArrayList;

/**
 * 大礼包订单详情fragment
 * A simple {@link Fragment} subclass.
 */
public class GiftOrderDetailFragment extends BaseSwipeListLazyLoadFragment {

    private GiftOrderDetailAdapter adapter;
    /**
     * Static, so it is shared by every instance. If fragments made with positions 0 and 1 both
     * lazy-load, the field holds whichever ran last.
     */
    public static int position;
    @Bind(R.id.frame_recycleView)
    RecyclerView frameRecycleView;

    @Override
    protected void loadData4() {

    }

    @Override
    public void loadPage(int page) {

    }

    @Override
    protected void loadData() {

    }

    public GiftOrderDetailFragment() {
        // Required empty public constructor
    }

    @Override
    protected BasePresenter initPresenter() {
        // Delegates to createPresenter, which builds a presenter bound to this fragment.
        return createPresenter();
    }

    /**
     * Puts the position into the arguments, so it survives recreation of the fragment.
     * lazyLoad copies it back.
     */
    public static GiftOrderDetailFragment newInstance(int param1) {
        GiftOrderDetailFragment fragment = new GiftOrderDetailFragment();
        Bundle args = new Bundle();
        // The key must match the one lazyLoad reads.
        args.putInt("position", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<BaseBean, BaseQuickHolder> createAdapter() {
        // The adapter is kept in a field because initData adds rows to it directly.
        adapter = new GiftOrderDetailAdapter(activity);
        return adapter;
    }

    protected GiftOrderDetailPresenter createPresenter() {
        return new GiftOrderDetailPresenter(this);
    }

    @Override
    public void handleResponse(BaseBean response, BaseContract.ResponseListener listener, Object tag) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_order_detail;
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void lazyLoad() {
        // This needs arguments set through newInstance. Without them getArguments returns null and
        // this line throws.
        position = getArguments().getInt("position");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupLinearRecyclerView(frameRecycleView, 1, "#F0F2F5", 20, 0, 0, 0);
        // Ten placeholder entries, added once per initData call.
        ArrayList<BaseBean> baseBeans = DataUtil.INSTANCE.getList(10);
        adapter.addData(baseBeans);
    }
}
