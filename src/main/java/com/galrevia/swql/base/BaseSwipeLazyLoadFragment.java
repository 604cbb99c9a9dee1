/*
 * Adds pull-to-refresh to the lazily loaded request fragment. The view from the superclass is
 * wrapped in a VpSwipeRefreshLayout, and each accepted pull calls loadData4. Pulls closer than
 * three seconds apart just stop the spinner.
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

public abstract class BaseSwipeLazyLoadFragment<P extends BasePresenter, B extends BaseBean>
        extends BaseRequestLazyLoadFragment<P, B>
        implements SwipeRefreshLayout.OnRefreshListener, SwipeCallback<B>
{
    public VpSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Milliseconds that must pass after one pull-triggered load before another is allowed.
     */
    private final int refreshIntervalMs = 3000;
    /**
     * Zero until the first load, so the first pull always loads.
     */
    private long lastRefreshTime = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The superclass view becomes the swipe layout's single child, and the wrapper is returned
        // in its place.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        swipeRefreshLayout = new VpSwipeRefreshLayout(activity);
        swipeRefreshLayout.setColorSchemeColors(getIntRes(R.color.navigation_true));
        swipeRefreshLayout.addView(view);
        swipeRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(this);
        return swipeRefreshLayout;
    }

    @Override
    public void onRefresh()
    {
        long nowTime = Calendar.getInstance().getTimeInMillis();
        // Example: after a load at 5000 ms, a pull at 7000 ms has a gap of 2000 and is dropped. A
        // pull at 8001 ms has a gap of 3001 and calls loadData4, then stores 8001.
        if (nowTime - lastRefreshTime > refreshIntervalMs)
        {
            loadData4();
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

    protected abstract void loadData4();

}
