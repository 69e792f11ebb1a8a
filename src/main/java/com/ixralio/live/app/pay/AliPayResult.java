package com.ixralio.live.app.pay;

import java.util.Map;

/**
 * The map returned by Alipay's PayTask.payV2, read by key: resultStatus ("9000" is a successful
 * payment) and result (the signed data to verify).
 */
public class AliPayResult {

    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        // With a null map, both fields stay null.
        if (rawResult == null) {
            return;
        }
        // A missing key also leaves the field null, so callers compare with "9000".equals(status).
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
