package com.galrevia.swql.util.callback;

/**
 * Outcome of an Alipay payment. Pending means the result is not known yet ("8000", "6004").
 */
public interface AlipayCallback {
    void onPaySuccess();

    void onPayCancel();

    void onPayFail();

    void onPayPending();

    void onPayError();
}
