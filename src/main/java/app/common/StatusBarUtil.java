package app.common;

import android.app.Activity;

public class StatusBarUtil {
    /**
     * The font flag and colour are applied first; D() is called last.
     */
    public static void applyStatusBar(final Activity activity, final boolean isDarkFont, final int statusColor) {
        e.g.a.h_2 statusBar = e.g.a.h_2.n0(activity);
        statusBar.h0(isDarkFont);
        statusBar.f0(statusColor);
        statusBar.D();
    }
}
