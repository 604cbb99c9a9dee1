package com.galrevia.swql.bean;

import java.util.Map;

/**
 * The result map of an Alipay payment: resultStatus ("9000" paid, "6001" cancelled, "8000" or
 * "6004" pending, others failed) and result.
 */
public class PayByAliResult {
    private String resultStatus;
    private String result;

    public PayByAliResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
