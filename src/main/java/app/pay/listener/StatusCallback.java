/*
 * Hands one integer status code to the implementer.
 */
package app.pay.listener;

public interface StatusCallback {
    void onStatus(int statusCode);
}
