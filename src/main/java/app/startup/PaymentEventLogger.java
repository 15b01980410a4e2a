/*
 * Event listener passed to the payment setup that ignores every event it receives.
 */
package app.startup;

import app.pay.listener.EventListener;

import org.jetbrains.annotations.NotNull;

public final class PaymentEventLogger implements EventListener {
    @Override
    public void onEvent(@NotNull String eventName, @NotNull String eventLabel) {
    }
}
