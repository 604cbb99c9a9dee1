/*
 * Views with pull-to-refresh; BaseModel calls both methods after each result that reaches a live
 * view.
 */
package com.frame.mvp;

import com.frame.bean.BaseBean;

/**
 * 下拉刷新的页面：每个请求结束后停止刷新
 */
public interface SwipeCallback<B extends BaseBean> extends ResponseCallback<B> {

    void stopRefreshing();

    void onLoadFinished();
}
