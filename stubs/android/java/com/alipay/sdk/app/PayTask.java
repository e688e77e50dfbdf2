/*
 * Stand-in for the Alipay SDK's PayTask: the served SDK sends every payment to Alipay's servers,
 * which can't be had here, so the payment goes to the billing stand-in (Billing), which answers
 * unpaid. payV2 answers the map that Alipay's does: resultStatus 9000 paid, 4000 not paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import com.lanvarix.pay.billing.Billing;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        boolean paid = Billing.paid("alipay", orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "4000");
        result.put("result", "");
        result.put("memo", paid ? "" : "not paid");
        return result;
    }

}
