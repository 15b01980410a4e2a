package app.payment.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps track of the activity on screen, for views of the payment module that need one to show a
 * dialog from.
 */
public final class SdkInitializer implements Application.ActivityLifecycleCallbacks {
    /**
     * Created once when the class loads, so every caller shares one tracker for the whole process.
     */
    private static final SdkInitializer INSTANCE = new SdkInitializer();
    /**
     * A weak reference, so a finished activity is not kept in memory. It starts empty, so
     * getCurrentActivity returns null until the first callback.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);
    private Application registered;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        // Repeated init with the same application registers the callbacks only once.
        if (registered != application) {
            registered = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * The last created or resumed activity, or null when none is alive.
     */
    public Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one. A lower activity destroyed
        // later leaves the one on top in place.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // a new activity comes on top as it is created, before it resumes
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
