package app.payment.util;

import android.content.Context;
import android.content.pm.PackageManager;

import app.pay.core.PayManager;

/**
 * Tells whether the apps the payment module hands over to (WeChat, Alipay) are installed.
 */
public final class AppChecker {
    private AppChecker() {
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    /**
     * Logs which of the two apps are present; run once when the module starts.
     */
    public static void checkInstalledApps() {
        Context context = PayManager.getInstance().getContext();
        Logger.info("wechat installed = " + isWeChatInstalled(context) + ", alipay installed = " + isAlipayInstalled(context));
    }

    /**
     * On Android 11 and later another app is hidden unless the manifest declares it under queries.
     * A hidden app reads as not installed.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
