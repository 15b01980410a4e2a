package app.pay.listener;

import org.jetbrains.annotations.NotNull;

/**
 * Host app supplies ids; getAppId and getAppKey become parts of the order package name string.
 */
public abstract class AppInfo {
    @NotNull
    public abstract String getAppId();

    @NotNull
    public abstract String getAppKey();

    public abstract boolean isDebug();

    /**
     * Whether the login page offers the account form beside WeChat one-key login.
     */
    public boolean isAccountLoginEnabled() {
        return true;
    }

    /**
     * Kill switch of the red-packet promotion; off by default.
     */
    public boolean isBlocked() {
        return false;
    }

    @NotNull
    public String getChannel() {
        // Default channel is empty; override to report a real channel.
        return "";
    }
}
