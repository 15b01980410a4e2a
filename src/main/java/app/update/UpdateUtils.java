/*
 * Fetches an update configuration over HTTP and decides whether to offer an update.
 * requestUpdateCheck asks HttpManager for the text, passes a success on to parseUpdateConfig and a
 * failure to the callback. parseUpdateConfig picks the entry for the current channel, parses it
 * and compares its version code with the installed one. The background flag only silences the
 * toast saying the app is already the latest version; the update dialog appears either way.
 */
package app.update;

import android.text.TextUtils;

import app.common.AndroidUtils;
import app.common.ChannelUtils;
import app.common.DevLog;
import app.common.ToastUtils;
import app.common.util.JsonUtils;
import app.net.HttpManager;
import app.net.callback.ResponseCallback;
import app.payment.util.SdkInitializer;
import app.ui.dialog.UpdateDialogs;

import com.dl.day.note.bean.UpdateInfoBean;
import com.dl.day.note.mgr.GlobalMgr;
import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 异步检查更新
 */
public class UpdateUtils {

    public static void processUpdateConfig(String updateConfig, boolean background, UpdateCallback callback) {
        parseUpdateConfig(updateConfig, background, callback);
    }

    public static void requestUpdate(final String checkUrl, final UpdateCallback callback) {
        // Foreground mode: the user is told when no update exists.
        final boolean background = false;
        requestUpdateCheck(checkUrl, callback, background);
    }

    public static void requestUpdateCheck(final String checkUrl, final UpdateCallback callback, final boolean background) {
        DevLog.customLog("UpdateUtils", "checkUpdate 开始，checkUrl = " + checkUrl + ",background = " + background);
        HttpManager.getInstance().getCached(checkUrl, null, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                processUpdateConfig(result, background, callback);
            }

            @Override
            public void onFailure(OkHttpException exception) {
                if (callback != null) {
                    // A null callback drops the failure without any report.
                    callback.onFailure(exception.getErrorCode(), exception.getErrorMsg());
                }
            }
        }, null, true);
    }

    /**
     * 获取当前渠道名
     */
    public static String getChannelName() {
        return ChannelUtils.getChannel();
    }

    public static void parseUpdateConfig(String updateJson, boolean background, UpdateCallback callback) {
        if (callback != null) {
            // onStart fires before parsing, so it arrives even when the JSON is invalid.
            callback.onStart();
        }
        try {
            JSONObject jsonObject = new JSONObject(updateJson);
            String currentChannelName = getChannelName();
            DevLog.customLog("UpdateUtils", "checkUpdate 下载配置成功，currentChannelName = " + currentChannelName + ",updateJson = " + updateJson);
            // The config is an object keyed by channel name; an empty or missing entry falls back
            // to the "nature" key.
            String updateConfig = jsonObject.optString(currentChannelName);
            if (TextUtils.isEmpty(updateConfig)) {
                updateConfig = jsonObject.optString("nature");
                if (updateConfig == null && !background) {
                    ToastUtils.showInfo("当前已经是最新版本哦!");
                    return;
                }
            }
            UpdateInfoBean updateInfoBean = JsonUtils.fromJson(updateConfig, UpdateInfoBean.class);
            if (updateInfoBean == null) {
                //默认当前已经是最新版本
                if (!background) {
                    ToastUtils.showInfo("当前已经是最新版本哦!");
                }
                return;
            }
            final int versionCode = AndroidUtils.getVersionCode(GlobalMgr.INSTANCE.getAppContext());
            DevLog.developerDebug("checkUpdate config version = " + updateInfoBean.getVersionCode() + ",curr = " + versionCode);
            // Only a strictly newer version opens the dialog: config 12 against installed 11 shows
            // it, 12 against 12 shows the toast unless background.
            if (updateInfoBean.getVersionCode() > versionCode) {
                UpdateDialogs.showUpdateTips(SdkInitializer.getInstance().getCurrentActivity(), updateInfoBean);
            } else if (!background) {
                ToastUtils.showInfo("当前已经是最新版本哦!");
            }

        } catch (JSONException e) {
            // A malformed config is only printed; after onStart the callback gets no onFailure.
            e.printStackTrace();
        }
    }

}
