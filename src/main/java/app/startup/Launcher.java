package app.startup;

import app.common.ForegroundGuard;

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
            // The callback is registered through ForegroundGuard on the application context, not
            // on any particular activity.
            ForegroundGuard.guard(GlobalMgr.INSTANCE.getAppContext()).register(new PrivacyCallback());
        }
    }
}
