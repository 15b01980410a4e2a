package app.common;

import app.startup.PaymentHelper;

public class FeatureFlags {
    public static boolean alwaysTrue() {
        return true;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static boolean isFeatureOn(){
        // alwaysTrue() short-circuits the OR, so PaymentHelper is never consulted and this always
        // returns true.
        return alwaysTrue() || PaymentHelper.instance.isEnabled();
    }
}
