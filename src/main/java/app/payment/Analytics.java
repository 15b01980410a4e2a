package app.payment;

import android.app.Activity;
import android.app.Application;

import com.sdk.globals.payment.ui.LoginActivity;
import com.sdk.globals.payment.ui.PayActivity2;

import app.pay.callback.PayCallback;
import app.pay.core.PayManager;
import app.pay.listener.AppInfo;
import app.pay.listener.EventListener;
import app.pay.listener.InitCallback;
import app.pay.listener.MessageCallback;
import app.pay.order.PayFlow;
import app.payment.model.PayConfig;
import app.payment.model.TriggerPayParams;
import app.payment.model.UserInfo;
import app.payment.util.UserManager;
import app.payment.util.VipManager;

/**
 * Entry point of the account and VIP payment module: the host and the module's own pages reach
 * PayManager, UserManager, VipManager, PayFlow and the login page through these statics.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void init(Application application, PayConfig config, AppInfo appInfo, EventListener eventListener) {
        PayManager.getInstance().init(application, config, appInfo, eventListener);
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public static UserInfo getCurrentUser() {
        return PayManager.getInstance().getModuleConfig();
    }

    /**
     * The VIP type of the current user: 1 permanent, 2 yearly, 3 monthly, 0 none or no user.
     */
    public static int getVipType() {
        UserInfo user = getCurrentUser();
        // When there is no user the result is 0, the same as for a user without VIP.
        return user == null ? 0 : user.getVipInfo().getVipType();
    }

    public static boolean isVipActive() {
        return VipManager.isVipValid();
    }

    public static void openLogin() {
        LoginActivity.start(PayManager.getInstance().getContext());
    }

    public static void logout(InitCallback callback) {
        // The callback runs right after the local user is cleared, on the calling thread.
        UserManager.clearUserInfo();
        callback.onReady();
    }

    /**
     * Deletes the account record on the server, then clears the local user.
     */
    public static void unregister(MessageCallback callback) {
        UserManager.checkVipStatus(callback);
    }

    /**
     * Replaces the current user (null clears it).
     */
    public static void notifyVipChanged(UserInfo userInfo) {
        UserManager.refreshUserInfo(userInfo, "vip_changed");
    }

    /**
     * Opens the VIP pay page.
     */
    public static void pay(String from) {
        PayActivity2.launch(PayManager.getInstance().getContext(), from);
    }

    public static void triggerPay(Activity activity, TriggerPayParams params, PayCallback callback) {
        // The params are unpacked into PayFlow.startPay, and the callback receives the outcome.
        PayFlow.startPay(activity, params.getProductId(), params.getPrice(), params.getPayWay(), params.getRemark(), params.getFrom(), callback, null);
    }

    public static void trackEvent(String event) {
        // Events sent through this entry always carry an empty second argument.
        PayManager.getInstance().getEventListener().onEvent(event, "");
    }
}
