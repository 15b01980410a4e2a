package app.common;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

public class StatusBarUtil {
    /**
     * The font flag and colour are applied first; init() is called last.
     */
    public static void applyStatusBar(final Activity activity, final boolean isDarkFont, final int statusColor) {
        ImmersionBar statusBar = ImmersionBar.with(activity);
        statusBar.statusBarDarkFont(isDarkFont);
        statusBar.statusBarColor(statusColor);
        statusBar.init();
    }
}
