/*
 * Runs Alipay's blocking payV2 call on a new thread and posts its result back to the pay module's
 * handler, where the result status chooses the outcome.
 */
package app.payment.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.pay.callback.PayCallback;
import app.pay.core.PayManager;
import app.pay.order.PayFlow;

/**
 * Hands an order string to Alipay. Alipay's "9000" is not trusted alone: the order's state is
 * then asked of the server, as for WeChat Pay.
 */
public final class AlipayLauncher {
    private AlipayLauncher() {
    }

    public static void launch(final Activity activity, final String orderId, final String orderInfo, final PayCallback callback) {
        new Thread(() -> {
            // The second argument asks Alipay to show its own loading view while it works.
            final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            PayManager.getInstance().getHandler().post(() -> {
                String status = result.get("resultStatus");
                Logger.info("alipay result orderId = " + orderId + ", result = " + result);
                if ("9000".equals(status)) {
                    // Only status 9000 goes on to the server check; the callback is handed over
                    // through the shared PayFlow.payCallback instead of being called here.
                    PayFlow.payCallback = callback;
                    PayFlow.checkOrderState(true);
                } else if ("6001".equals(status)) {
                    callback.onFailure(6001, "取消支付");
                } else {
                    // Other statuses report their numeric code and Alipay's memo; a missing status
                    // gives -1.
                    callback.onFailure(status == null ? -1 : Integer.parseInt(status), "" + result.get("memo"));
                }
            });
        }).start();
    }
}
