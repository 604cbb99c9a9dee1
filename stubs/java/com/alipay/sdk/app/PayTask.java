package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK PayTask. No payment is made: payV2 answers resultStatus "6001"
 * (cancelled, not paid), unless a test has set nextResultStatus, which answers one call.
 */
public class PayTask {

    private static final String NOT_PAID = "6001";

    /**
     * Test hook, set only by tests: the resultStatus of the next payV2 call; cleared by that call.
     */
    public static volatile String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * The result map as Alipay gives it: resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus != null ? nextResultStatus : NOT_PAID;
            nextResultStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", NOT_PAID.equals(status) ? "用户中途取消" : "");
        return result;
    }
}
