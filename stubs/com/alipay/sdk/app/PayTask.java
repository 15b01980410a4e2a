// Stand-in for the Alipay SDK and the Alipay app (neither can be had here). payV2 answers unpaid
// ("6001", the user left the payment). Only a test's own call to setPaid(true) makes it answer
// "9000"; the app then still asks the server stand-in whether the order is paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the next payment answers paid. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /**
     * Both arguments are ignored here; only setPaid decides the answer.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
