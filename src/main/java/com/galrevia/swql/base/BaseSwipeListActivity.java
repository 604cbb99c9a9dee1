/*
 * initCommon finds frame_recycleView, attaches the adapter from createAdapter and inflates the
 * empty view; subclasses fetch pages in loadPage and pass each result to setListData with the
 * request mode. currentPage holds the next page to request, and pageSize (15) decides whether
 * another page may exist: only a full first page installs loadMoreListener, which asks loadPage
 * for that page when the list end is reached. onRefresh ends load-more before refreshing, and
 * stopRefreshing turns it back on.
 */
package com.galrevia.swql.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新+RecyclerView+404+空布局+分页的列表页面（BaseSwipeListFragment的Activity版）
 */
public abstract class BaseSwipeListActivity<P extends BasePresenter, AB> extends BaseSwipeActivity<P, BaseBean> {

    public RecyclerView recyclerView;
    public View emptyView;
    public BaseQuickAdapter<AB, BaseQuickHolder> adapter;
    //下一页的页码
    protected int currentPage = 1;
    //每页数量
    private int pageSize = 15;

    @Override
    protected void initCommon() {
        super.initCommon();
        recyclerView = ButterKnife.findById(this, R.id.frame_recycleView);
        if (recyclerView == null)
            throw new RuntimeException("布局中必须有RecyclerView，并且RecyclerView中的ID为frame_recycleView");
        recyclerView.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // Inflated against the RecyclerView's parent only for layout params and left unattached;
        // setEmptyView attaches it when a first page comes back empty.
        emptyView = LayoutInflater.from(this).inflate(getEmptyLayoutId(), (ViewGroup) recyclerView.getParent(), false);
        // getEmptyMessage may give a String or a string resource id; any other value leaves the
        // layout's own text.
        Object err = getEmptyMessage();
        if (err instanceof String)
            ((TextView) emptyView.findViewById(R.id.tv_view_pager_empty_content)).setText((String) err);
        else if (err instanceof Integer)
            ((TextView) emptyView.findViewById(R.id.tv_view_pager_empty_content)).setText(getResString((Integer) err));
    }

    /**
     * 设置列表数据：LOAD_MODE追加下一页，其他为第一页或刷新
     */
    public void setListData(List<AB> data, BaseContract.ResponseListener listener) {
        // A null page ends paging; otherwise the page is appended and currentPage advances, then
        // 15 items keep load-more open while 7, say, end it.
        if (listener == BaseContract.ResponseListener.LOAD_MODE) {
            if (data == null)
                adapter.loadMoreEnd(false);
            else {
                currentPage++;
                adapter.addData(data);
                if (data.size() < pageSize)
                    adapter.loadMoreEnd(false);
                else
                    adapter.loadMoreComplete();
            }
        } else {
            // An empty first page clears the list, shows emptyView and returns before currentPage
            // or the listener is touched.
            if (data == null || data.isEmpty()) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(emptyView);
                return;
            }
            currentPage = 1;
            // Exactly 15 items install the listener and set currentPage to 2; any other count
            // removes the listener, so no further page is asked for.
            if (data.size() == pageSize) {
                adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
                currentPage++;
            } else
                adapter.setOnLoadMoreListener(null, recyclerView);
            adapter.setNewData(data);
        }
    }

    @Override
    public void onRefresh() {
        // Ends any load-more before the refresh request starts.
        adapter.loadMoreEnd(false);
        super.onRefresh();
    }

    @Override
    public void stopRefreshing() {
        super.stopRefreshing();
        // Turns load-more back on once refreshing stops, since onRefresh or the listener may have
        // switched it off.
        if (!adapter.isLoadMoreEnable())
            adapter.setEnableLoadMore(true);
    }

    /**
     * 页面顶部的视图，子类按需返回
     */
    public View getHeadView() {
        return null;
    }

    public abstract BaseQuickAdapter<AB, BaseQuickHolder> createAdapter();

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * 加载第page页的数据
     */
    public abstract void loadPage(int page);

    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () -> {
        // currentPage above 1 means a full page came in; otherwise load-more is switched off
        // instead of asking for page 1 again.
        if (currentPage > 1)
            loadPage(currentPage);
        else
            adapter.setEnableLoadMore(false);
    };
}
