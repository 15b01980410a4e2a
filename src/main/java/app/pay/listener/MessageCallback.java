/*
 * Receives a possibly null message, and a separate dismissal notice.
 */
package app.pay.listener;

import org.jetbrains.annotations.Nullable;

public interface MessageCallback {
    void onMessage(@Nullable String msg);

    void onDismiss();
}
