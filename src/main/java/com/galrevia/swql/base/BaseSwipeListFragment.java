/*
 * Builds a paged, pull-to-refresh list screen on top of BaseSwipeFragment. initView requires a
 * RecyclerView with id frame_recycleView and attaches the subclass's adapter and layout manager.
 * It also prepares an empty view with the getErrorText text and the getEmptyColor background. A
 * refresh result passed to setListData replaces the rows, and it turns on load-more only when it
 * fills a whole page. Each load-more result is appended while currentPage moves forward. The
 * load-more listener then asks loadPage for currentPage.
 */
package com.galrevia.swql.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供了swiperefresh+recylerView+404+空布局+分页功能的列表页面
 */
public abstract class BaseSwipeListFragment<P extends BasePresenter, B extends BaseBean, AB>
        extends BaseSwipeFragment<P, B>
{
    public RecyclerView recyclerView;
    public View emptyView;
    //自适应的adapter(adapter后面泛型的实体是显示的数据实体)
    public BaseQuickAdapter<AB, BaseQuickHolder> adapter;
    //下一页的页码
    protected int currentPage = 1;
    //每页数量
    private int pageSize = 15;

    @Override
    protected void initView()
    {
        // Runs first so that the state controllers and the presenter exist before the list is set
        // up.
        super.initView();
        recyclerView = ButterKnife.findById(rootView, R.id.frame_recycleView);
        if (recyclerView == null)
            throw new RuntimeException("布局中必须有RecyclerView，并且RecyclerView中的ID为frame_recycleView");

        recyclerView.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        // Inflated against the RecyclerView's parent to get layout params, but not attached. The
        // adapter shows it only when a refresh brings no data.
        emptyView = LayoutInflater.from(activity).inflate(getEmptyLayoutId(), (ViewGroup) recyclerView.getParent(), false);
        // A String is set directly and an Integer is read as a string resource id. Otherwise the
        // layout's own text stays.
        Object err = getErrorText();
        if (err != null && err instanceof String)
            ((TextView) emptyView.findViewById(R.id.tv_view_pager_empty_content)).setText((String) err);
        else if (err != null && err instanceof Integer)
            ((TextView) emptyView.findViewById(R.id.tv_view_pager_empty_content)).setText(getStringRes((Integer) err));

        emptyView.setBackgroundColor(getResources().getColor(getEmptyColor()));
    }

    /**
     * 设置列表数据
     */
    public void setListData(List<AB> data, BaseContract.ResponseListener listener)
    {
        // LOAD_MODE is a load-more result. With pageSize 15 and currentPage 2, a result of 15
        // items sets the page to 3 and keeps the footer ready. A result of 6 items also sets it to
        // 3 but ends load-more. A null result ends load-more and leaves the page unchanged.
        if (listener == BaseContract.ResponseListener.LOAD_MODE)
        {
            if (data == null)
                adapter.loadMoreEnd(false);
            else
            {
                currentPage++;
                //数据返回成功
                adapter.addData(data);
                //如果不够1页，加载完毕
                if (data.size() < pageSize)
                    adapter.loadMoreEnd(false);
                else
                    adapter.loadMoreComplete();
            }
        }
        else
        {
            //没有数据的情况，设置空布局
            if (data == null || data.isEmpty())
            {
                // Clears old rows and shows emptyView in their place.
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(emptyView);
                return;
            }

            // A refresh restarts paging. A full page of 15 sets currentPage to 2 and attaches the
            // listener. A result of 10 items leaves it at 1 and removes the listener, so no
            // further page is requested.
            currentPage = 1;
            //如果首次请求的时候长度等于1页,说明可能还有下一页
            if (data.size() == pageSize)
            {
                adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
                currentPage++;
            }
            else
                adapter.setOnLoadMoreListener(null, recyclerView);

            adapter.setNewData(data);
        }
    }

    /**
     * 设置列表数据,但不设置空布局
     */
    public void setListDataWithoutEmptyView(List<AB> data, BaseContract.ResponseListener listener)
    {
        // Follows the same paging rules as setListData. Only the empty case differs: it leaves the
        // list blank without emptyView.
        if (listener == BaseContract.ResponseListener.LOAD_MODE)
        {
            if (data == null)
                adapter.loadMoreEnd(false);
            else
            {
                currentPage++;
                //数据返回成功
                adapter.addData(data);
                //如果不够1页，加载完毕
                if (data.size() < pageSize)
                    adapter.loadMoreEnd(false);
                else
                    adapter.loadMoreComplete();
            }
        }
        else
        {
            //没有数据的情况
            if (data == null || data.isEmpty())
            {
                adapter.setNewData(new ArrayList<>());
                return;
            }

            currentPage = 1;
            //如果首次请求的时候长度等于1页,说明可能还有下一页
            if (data.size() == pageSize)
            {
                adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
                currentPage++;
            }
            else
                adapter.setOnLoadMoreListener(null, recyclerView);

            adapter.setNewData(data);
        }
    }

    public void removeItem(int pos)
    {
        adapter.remove(pos);
    }

    @Override
    public void onRefresh()
    {
        // Marks load-more as ended before the refresh starts. super.onRefresh then applies the
        // three-second throttle.
        adapter.loadMoreEnd(false);
        super.onRefresh();
    }

    @Override
    public void stopRefreshing()
    {
        super.stopRefreshing();
        // Turns load-more back on if it was switched off, as the listener does when currentPage is
        // 1.
        if (!adapter.isLoadMoreEnable())
            adapter.setEnableLoadMore(true);
    }

    //创建适配器
    public abstract BaseQuickAdapter<AB, BaseQuickHolder> createAdapter();

    public RecyclerView.LayoutManager createLayoutManager()
    {
        // A vertical list by default; override for other layouts.
        return new LinearLayoutManager(activity);
    }

    /**
     * 加载第几页的数据
     * page表示页码
     */
    public abstract void loadPage(int page);

    @Override
    public void onLoadFinished()
    {

    }

    /**
     * A field initializer, so the listener exists before any data arrives. A currentPage above 1
     * means a full first page was seen and that page is requested; otherwise load-more is switched
     * off.
     */
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () ->
    {
        //currentPage 这个是请求下一页的页码
        if (currentPage > 1)
            loadPage(currentPage);
        else
            adapter.setEnableLoadMore(false);
    };

}
