/*
 * Wraps each activity layout set through setContentView(int) in a VpSwipeRefreshLayout, so that a
 * pull-down reloads the screen through loadData2. onRefresh allows at most one load per three
 * seconds. stopRefreshing hides the spinner if it is still showing.
 */
package com.galrevia.swql.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.frame.base.BasePresenter;
import com.frame.mvp.SwipeCallback;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.widget.VpSwipeRefreshLayout;

import java.util.Calendar;

public abstract class BaseSwipeActivity<P extends BasePresenter, B extends BaseBean>
        extends BaseRequestActivity<P, B>
        implements SwipeRefreshLayout.OnRefreshListener, SwipeCallback<B>
{
    public VpSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Minimum gap in milliseconds between two loads started by a pull.
     */
    private final int refreshIntervalMs = 3000;
    /**
     * Zero before the first pull, so the first pull always passes the gap check.
     */
    private long lastRefreshTime = 0;

    @Override
    public void setContentView(int layoutResID)
    {
        View view = LayoutInflater.from(this).inflate(layoutResID, null);
        swipeRefreshLayout = new VpSwipeRefreshLayout(this);
        swipeRefreshLayout.setColorSchemeColors(getResInt(R.color.navigation_true));
        swipeRefreshLayout.addView(view);
        swipeRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The wrapper, not the inflated layout, becomes the activity's content root.
        super.setContentView(swipeRefreshLayout);
    }

    @Override
    public void onRefresh()
    {
        long nowTime = Calendar.getInstance().getTimeInMillis();
        // Example: a load at 10000 ms stores 10000. A pull at 12000 ms has a gap of 2000 and only
        // stops the spinner. A pull at 13500 ms has a gap of 3500 and loads again.
        if (nowTime - lastRefreshTime > refreshIntervalMs)
        {
            loadData2();
            lastRefreshTime = nowTime;
        }
        else
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void stopRefreshing()
    {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFinished()
    {

    }

    protected abstract void loadData2();

}
