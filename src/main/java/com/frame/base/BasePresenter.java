/*
 * Base for presenters: it keeps the view and starts each request from a builder already bound to
 * that view, so results come back to it.
 */
package com.frame.base;

import com.frame.mvp.ResponseCallback;

/**
 * Presenter基类：持有View，request()创建绑定到该View的请求
 */
public abstract class BasePresenter<V extends ResponseCallback> {

    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    protected BaseContract.RequestBuilder request() {
        return new BaseContract.RequestBuilder(view);
    }
}
