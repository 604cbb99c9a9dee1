/*
 * The view side of a request. BaseModel calls these on the main thread to switch loading, content,
 * error and network-error states by dialog type. It then passes the parsed bean to one handler
 * chosen by its response code.
 */
package com.frame.mvp;

import com.frame.base.BaseContract;
import com.frame.base.BaseView;
import com.frame.bean.BaseBean;

/**
 * 请求结果回调：每个请求按BaseContract.RequestDialogType切换界面状态，并按结果码回调其中之一
 */
public interface ResponseCallback<B extends BaseBean> extends BaseView {

    void showLoading();

    void handleResponse(B data, BaseContract.ResponseListener loadMode, Object tag);

    void showBeanMessage(B bean, Object tag);

    void handleOutToLogin(B bean, Object tag);

    void logNetError(Throwable throwable, Object tag);

    void handleOutToLoginWithMsg(B bean, Object tag, int code);

    void showErrorView();

    void showEmptyView();

    void showNetworkErrorView();

    void showContentView();
}
