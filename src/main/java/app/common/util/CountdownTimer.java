package app.common.util;

import android.os.CountDownTimer;

/**
 * Timer whose tick does nothing and whose finish only cancels, so it has no visible effect unless
 * a subclass overrides these.
 */
public class CountdownTimer extends CountDownTimer {

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        cancel();
    }

    @Override
    public void onTick(long time) {
    }
}
