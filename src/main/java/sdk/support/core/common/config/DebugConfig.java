package sdk.support.core.common.config;

/**
 * Process-wide debug switch of the app's SDK parts, set once at start from the developer mode.
 */
public final class DebugConfig {
    /**
     * False until setDebug is called.
     */
    private static boolean debug;

    private DebugConfig() {
    }

    public static void setDebug(boolean value) {
        debug = value;
    }
}
