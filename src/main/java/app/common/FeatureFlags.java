package app.common;

import app.startup.PaymentHelper;

public class FeatureFlags {
    public static boolean alwaysTrue() {
        return true;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    /**
     * The member entry shows once the payment module has started.
     */
    public static boolean isVipEnabled() {
        return PaymentHelper.Companion.isEnabled();
    }

    public static boolean isFeatureOn(){
        // alwaysTrue() short-circuits the OR, so PaymentHelper is never consulted and this always
        // returns true.
        return alwaysTrue() || PaymentHelper.Companion.isEnabled();
    }
}
