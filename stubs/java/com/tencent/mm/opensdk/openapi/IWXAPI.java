package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Stand-in for the WeChat OpenSDK IWXAPI.
 */
public interface IWXAPI {

    boolean isWXAppInstalled();

    boolean sendReq(PayReq req);
}
