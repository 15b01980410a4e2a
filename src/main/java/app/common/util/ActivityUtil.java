package app.common.util;

import android.app.Activity;

import com.dl.day.note.R;

/**
 * Set-up every page runs before its super.onCreate: the app theme, so that a page declared
 * without one in the manifest still gets the app's colours.
 */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static void init(Activity activity) {
        // setTheme must come before super.onCreate and setContentView; views inflated earlier keep
        // the old theme.
        activity.setTheme(R.style.AppTheme);
    }
}
