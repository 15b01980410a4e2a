/*
 * App info handed to the payment setup: a fixed app id, a fixed key, and a debug flag taken from
 * FeatureFlags.alwaysTrue.
 */
package app.startup;

import app.common.FeatureFlags;

import app.pay.listener.AppInfo;

import org.jetbrains.annotations.NotNull;

public final class ShopPayConfig extends AppInfo {
    @NotNull
    @Override
    public String getAppId() {
        return "shop";
    }

    @NotNull
    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public boolean isDebug() {
        return FeatureFlags.alwaysTrue();
    }
}
