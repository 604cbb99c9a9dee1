/*
 * Puts the fragment's own view inside a VpSwipeRefreshLayout, so that a pull-down calls loadData3.
 * Pulls are throttled to one load per three seconds. stopRefreshing hides the spinner when it is
 * showing.
 */
package com.galrevia.swql.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

public abstract class BaseSwipeFragment<P extends BasePresenter, B extends BaseBean>
        extends BaseRequestFragment<P, B>
        implements SwipeRefreshLayout.OnRefreshListener, SwipeCallback<B>
{
    public VpSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Minimum milliseconds between two pull-triggered loads.
     */
    private final int refreshIntervalMs = 3000;
    /**
     * Starts at zero, so the first pull is never throttled.
     */
    private long lastRefreshTime = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The view built by the superclass is kept as the only child of the swipe layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        swipeRefreshLayout = new VpSwipeRefreshLayout(activity);
        swipeRefreshLayout.setColorSchemeColors(getIntRes(R.color.navigation_true));
        swipeRefreshLayout.addView(view);
        swipeRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The wrapper is returned as the fragment's view.
        return swipeRefreshLayout;
    }

    @Override
    public void onRefresh()
    {
        long nowTime = Calendar.getInstance().getTimeInMillis();
        // With a load at 20000 ms, a pull at 22500 ms has a gap of 2500 and only hides the
        // spinner. A pull at 23100 ms has a gap of 3100 and calls loadData3.
        if (nowTime - lastRefreshTime > refreshIntervalMs)
        {
            loadData3();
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

    protected abstract void loadData3();

}
