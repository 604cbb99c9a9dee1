/*
 * The loading-dialog pair BaseModel calls around a request whose dialog type includes a dialog.
 */
package com.frame.base;

/**
 * 加载对话框
 */
public interface BaseView {

    void showLoadingDialog(Object msg);

    void dismissLoadingDialog();
}
