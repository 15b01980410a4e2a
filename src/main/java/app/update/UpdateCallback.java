/*
 * Receives update-check events: onStart before parsing, onFailure when the request fails.
 */
package app.update;

public interface UpdateCallback {
    void onFailure(int errorCode, String cause);

    void onStart();
}
