/*
 * Carries the caller's callback, the class to read the response into, and a flag that
 * HttpManager.getCached sets from its isCached argument.
 */
package app.net.callback;

public class CallbackParams {
    public ResponseCallback callback = null;

    public Class<?> responseClass = null;

    /**
     * Stays false unless the three-argument constructor sets it.
     */
    public boolean enabled = false;

    public CallbackParams(ResponseCallback callback, Class<?> responseClass) {
        this.callback = callback;
        this.responseClass = responseClass;
    }

    public CallbackParams(ResponseCallback callback, Class<?> responseClass, boolean enabled) {
        this.callback = callback;
        this.responseClass = responseClass;
        this.enabled = enabled;
    }
}
