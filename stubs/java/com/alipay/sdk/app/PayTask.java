// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask): a billing service that answers unpaid (status 6001, cancelled); only a test's own call makes the next answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean sNextPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payV2 answers paid (status 9000). */
    public static synchronized void answerNextPaidForTest() {
        sNextPaid = true;
    }

    /** Returns the result map with the keys resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        boolean paid;
        synchronized (PayTask.class) {
            paid = sNextPaid;
            sNextPaid = false;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }
}
