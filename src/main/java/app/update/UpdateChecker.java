/*
 * Starts an update check against one fixed configuration address; checkUpdate always gives
 * foreground feedback, checkUpdateSilently lets the caller pick background mode.
 */
package app.update;

public class UpdateChecker {

    public static void checkUpdate(UpdateCallback callback) {
        String checkUrl = "https://updates.example/json/update/update_config";
        UpdateUtils.requestUpdate(checkUrl, callback);
    }

    public static void checkUpdateSilently(UpdateCallback callback, boolean background) {
        String checkUrl = "https://updates.example/json/update/update_config";
        UpdateUtils.requestUpdateCheck(checkUrl, callback, background);
    }
}
