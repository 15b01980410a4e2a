package app.startup;

import android.app.Activity;

import app.common.NotePasswordStore;
import app.payment.util.ForegroundDetector;

import org.jetbrains.annotations.Nullable;

/**
 * Reacts to the guarded flow: showing it resets the stored app state, dismissing it does nothing.
 */
public final class PrivacyCallback implements ForegroundDetector.ForegroundListener {
    @Override
    public void onForeground(@Nullable Activity activity) {
        // Runs on every show, so any state kept in NotePasswordStore is cleared each time this
        // callback fires.
        NotePasswordStore.INSTANCE.resetState();
    }

    @Override
    public void onBackground() {
    }
}
