/*
 * Shows short or long toasts with PayManager's stored context; Toast.makeText needs a Looper
 * thread, so call these from the main thread.
 */
package app.payment.util;

import android.widget.Toast;

import app.pay.core.PayManager;

public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(PayManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(PayManager.getInstance().getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void doNothing() {
    }
}
