/*
 * Reads the "CHANNEL" entry from the app's manifest meta-data and keeps it in a static field, so
 * later calls return the cached value without a lookup. The local name is always "", so the lookup
 * branch runs whenever the cache is empty. If the lookup throws, channel stays "" and the next
 * call tries again.
 */
package app.common;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dl.day.note.mgr.GlobalMgr;

import org.jetbrains.annotations.NotNull;

public final class ChannelUtils {
    private static String channel = "";

    @NotNull
    public static final String getChannel() {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        Application context = GlobalMgr.INSTANCE.getAppContext();
        String name = "";
        channel = name;
        try {
            if (TextUtils.isEmpty(name)) {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // If the key is absent, getString returns null and String.valueOf turns it into
                // the text "null". That value is non-empty, so it is cached and returned from then
                // on. If metaData itself is null, the exception is caught and "" is returned.
                channel = String.valueOf(appInfo.metaData.getString("CHANNEL"));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return channel;
    }
}
