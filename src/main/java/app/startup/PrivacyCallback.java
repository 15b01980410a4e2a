package app.startup;

import android.app.Activity;

import app.common.AppStateStore;
import app.common.ForegroundGuard;

import org.jetbrains.annotations.Nullable;

/**
 * Reacts to the guarded flow: showing it resets the stored app state, dismissing it does nothing.
 */
public final class PrivacyCallback implements ForegroundGuard.Listener {
    @Override
    public void onShown(@Nullable Activity activity) {
        // Runs on every show, so any state kept in AppStateStore is cleared each time this
        // callback fires.
        AppStateStore.INSTANCE.resetState();
    }

    @Override
    public void onDismiss() {
    }
}
