package app.startup;

import app.payment.util.ForegroundDetector;

import com.dl.day.note.mgr.GlobalMgr;

import org.jetbrains.annotations.NotNull;

/**
 * Entry point for the privacy policy flow; all work goes through the static Companion instance.
 */
public final class Launcher {
    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final void showPrivacyPolicy() {
            // The callback is registered through ForegroundDetector on the application context, not
            // on any particular activity.
            ForegroundDetector.getInstance(GlobalMgr.INSTANCE.getAppContext()).register(new PrivacyCallback());
        }
    }
}
