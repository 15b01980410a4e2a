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

    @NotNull
    public String getChannel() {
        // Default channel is empty; override to report a real channel.
        return "";
    }
}
