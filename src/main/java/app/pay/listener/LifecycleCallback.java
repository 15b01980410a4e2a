/*
 * Pairs a start hook with a finish hook for implementers.
 */
package app.pay.listener;

public interface LifecycleCallback {
    void onStart();

    void onFinish();
}
