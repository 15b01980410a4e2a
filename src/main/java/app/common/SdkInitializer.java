package app.common;

import android.content.Context;

import com.tendcloud.tenddata.TalkingDataSDK;

/**
 * Starts the app's SDKs. At process start only what collects nothing runs; the analytics SDK and
 * the crash report start after the privacy consent (GlobalMgr.InitTask).
 */
public final class SdkInitializer {
    private static final String TALKING_DATA_APP_ID = "day_note";
    /**
     * Set by initTalkingData. If startTalkingData runs before it, the channel passed is null.
     */
    private static String channel;

    private SdkInitializer() {
    }

    /** Before consent: reads the channel that the analytics start reports, sends nothing. */
    public static void initTalkingData(Context context) {
        channel = ChannelUtils.getChannel();
    }

    public static void startTalkingData(Context context) {
        TalkingDataSDK.init(context, TALKING_DATA_APP_ID, channel, "");
    }

    /** Reports an uncaught exception as the event exception_crash, then lets the old handler end the process. */
    public static void initCrashReport(Context context) {
        // The old handler is kept so a crash still ends the process as before. Calling this twice
        // reports each crash twice.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            // The report is sent on the crashing thread, before the old handler runs.
            AnalyticsKt.reportException("crash", String.valueOf(error));
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    /** The app's own modules need no set-up beyond what GlobalMgr.initialize already did. */
    public static void initAppModules() {
    }
}
