/*
 * Registered once as the application's activity lifecycle callback, it derives app-wide foreground
 * state from resume and pause events. A resume marks the app as foreground at once and cancels any
 * pending background check. A pause posts a 500 ms check on the main looper; only if no resume
 * arrives in between does the app count as backgrounded. That starts a TaskScheduler item with id
 * 1013 that increments tickCount. Registered listeners are told about each transition, and an
 * exception in one listener does not stop the others. getInstance needs init to have run first, or
 * an Application context.
 */
package app.payment.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Monitors app's background and foreground state changes using the activity callbacks in an
 * Application object.
 */
public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the single detector instance despite its name; only init assigns it, and only once.
     */
    private static ForegroundDetector pendingBackgroundCheck = null;

    /**
     * foreground starts false, so the first resume counts as entering the foreground and notifies
     * listeners. paused records whether the latest event was a pause.
     */
    private boolean foreground = false, paused = true;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The last posted background check, kept so that the next resume or pause can remove it.
     */
    private Runnable backgroundRunnable;

    /**
     * Copy-on-write, so a listener can register during a notification loop without breaking the
     * iteration.
     */
    private final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();

    public static ForegroundDetector getInstance(Context context)
    {
        // An Application context creates and registers the instance on first use; any other
        // context works only after init has run.
        if (pendingBackgroundCheck == null && context instanceof Application) {
            init((Application) context);
        }

        if (pendingBackgroundCheck == null) {
            throw new IllegalStateException(
                    "Foreground is not initialised and cannot obtain the Application object");
        }

        return pendingBackgroundCheck;
    }

    public static ForegroundDetector init(Application application)
    {
        // Later calls return the existing instance and register nothing, so callbacks are never
        // attached twice.
        if (pendingBackgroundCheck == null) {
            pendingBackgroundCheck = new ForegroundDetector();
            application.registerActivityLifecycleCallbacks(pendingBackgroundCheck);
        }
        return pendingBackgroundCheck;
    }

    /**
     * Counts ticks of the background item since the last reset; zeroed on each resume and each
     * background transition.
     */
    private long tickCount = 0;

    private void resetIdleTimer() {
        tickCount = 0;
        // 1013: 后台计时任务 id
        TaskScheduler.getInstance().scheduleTask(new TimedItem(1013, 1000 * 10, 1000) {
            @Override
            public void onStart() {
            }

            @Override
            public void onTick(long last) {
                tickCount ++;
            }
        });
    }

    public void register(ForegroundListener listener) {
        listeners.add(listener);
    }

    public long getTickCount() {
        return tickCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        // Read before foreground is set, so only a change from background notifies listeners.
        boolean wasBackground = !foreground;
        foreground = true;

        tickCount = 0;
        // Returning to the foreground stops the background counting.
        TaskScheduler.getInstance().cancelTask(1013);

        if (backgroundRunnable != null) {
            // Removing the pending check means a pause followed by a resume within 500 ms, such as
            // switching activities, never reports background.
            mainHandler.removeCallbacks(backgroundRunnable);
        }

        if (wasBackground) {
            Logger.info("went foreground size = " + listeners.size());
            for (ForegroundListener l : listeners) {
                try {
                    // Each listener is guarded separately, so one failure is logged and the rest
                    // are still called.
                    l.onForeground(activity);
                } catch (Exception e) {
                    Logger.info("Listener threw exception! " + e);
                }
            }
        } else {
            Logger.info("still foreground");
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (backgroundRunnable != null) {
            // Keeps at most one background check pending at a time.
            mainHandler.removeCallbacks(backgroundRunnable);
        }

        mainHandler.postDelayed(backgroundRunnable = new Runnable() {
            @Override
            public void run() {
                // paused false means a resume arrived in the meantime. foreground false means the
                // app is already in the background, which prevents a second onBackground.
                if (foreground && paused) {
                    foreground = false;
                    Logger.info("went background");
                    // The counter restarts before the listeners run, so they see tickCount at 0.
                    resetIdleTimer();
                    for (ForegroundListener l : listeners) {
                        try {
                            l.onBackground();
                        } catch (Exception e) {
                            Logger.info("Listener threw exception! " + e);
                        }
                    }

                } else {
                    Logger.info("still foreground");

                }
            }
        }, 500);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Listener interface for foreground events
     */
    public interface ForegroundListener {
        /**
         * This will be executed when the application enters the foreground
         */
        void onForeground(Activity activity);

        /**
         * This will be executed when the application enters the background
         */
        void onBackground();
    }
}
