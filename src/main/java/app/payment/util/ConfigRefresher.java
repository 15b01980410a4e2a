/*
 * Keeps PayManager's payment config filled from two sources: an encoded JSON copy in SpHelper
 * storage, and a remote URL taken from the config's extra field. refreshConfig starts a remote
 * fetch only when that URL is non-empty, and always triggers a server time fetch.
 * fetchRemoteConfig rejects calls within 5 seconds of the last accepted one unless immediate is
 * set. It then restores the local copy and issues a cached GET whose response
 * ConfigRefreshCallback applies and saves back through saveLocalConfig. The throttle timestamp is
 * a static field shared by all callers.
 */
package app.payment.util;

import android.text.TextUtils;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

import app.common.util.JsonUtils;
import app.common.util.StringCodec;
import app.common.util.storage.SpHelper;
import app.net.HttpManager;
import app.net.callback.ResponseCallback;
import app.pay.core.PayManager;
import app.payment.model.ServerConfigInfo;

import org.jetbrains.annotations.Nullable;

public final class ConfigRefresher {
    /**
     * Shared instance; ConfigRefreshCallback reaches saveLocalConfig through it.
     */
    public static final ConfigRefresher INSTANCE = new ConfigRefresher();

    /**
     * 加载本地配置,此配置是服务器拉取回来的配置保存在本地
     */
    public final void loadLocalConfig() {
        try {
            // Returns early only when both price and guide configs are present; if either is
            // missing, all three configs are overwritten from the stored copy.
            if (PayManager.getInstance().getConfig().getPriceConfig() != null &&
                    PayManager.getInstance().getConfig().getGuideConfig() != null) {
                return;
            }

            // Same store and key that saveLocalConfig writes. The empty default means nothing has
            // been saved yet.
            String jsonText = SpHelper.getInstance().getString(
                    PayManager.getInstance().getContext(),
                    "pay_l_c_s_e_r_c_g",
                    "local_config",
                    "");

            if (TextUtils.isEmpty(jsonText)) {
                return;
            }

            // The stored text went through StringCodec.encodeRequest in saveLocalConfig, so it
            // passes through decodeResponse before JSON parsing. If parsing throws or yields null,
            // the exception is caught below and the config keeps its values.
            ServerConfigInfo info = JsonUtils.fromJson(StringCodec.decodeResponse(jsonText), ServerConfigInfo.class);

            // 更新规则和价格
            PayManager.getInstance().getConfig().setPriceConfig(info.getPriceConfig());
            PayManager.getInstance().getConfig().setGuideConfig(info.getGuideConfig());
            PayManager.getInstance().getConfig().setRedPackageConfig(info.getRedPackageConfig());

            Logger.debug("parse local config success");

        } catch (Exception e) {
            Logger.debug("parse local config error : " + e.getMessage());
        }
    }
    /**
     * When extra is empty, no fetch happens and the callback is never invoked, neither success nor
     * failure; the server time request is sent in both cases.
     */
    public final void refreshConfig(boolean immediate, @Nullable ResponseCallback<ServerConfigInfo> callback) {
        String extra = PayManager.getInstance().getConfig().getExtra();
        if (!TextUtils.isEmpty(extra)) {
            fetchRemoteConfig(immediate, callback);
        }
        // 更新时间
        ServerTimeClient.fetchServerTime(null);
    }
    /**
     * Starts at 0, so the first call always passes the throttle. It is updated only by calls that
     * pass.
     */
    private static long lastRefreshTime;

    /**
     * 保存配置到本地
     */
    public final void saveLocalConfig(final ServerConfigInfo info) {
        // Failures are logged and swallowed, so the caller cannot tell whether the copy was
        // written.
        try {
            SpHelper.getInstance().putString(
                    PayManager.getInstance().getContext(),
                    "pay_l_c_s_e_r_c_g",
                    "local_config",
                    StringCodec.encodeRequest(JsonUtils.toJson(info)));
        } catch (Exception e) {
            Logger.debug("save server config error : " + e.getMessage());
        }
    }

    public final void fetchRemoteConfig(boolean immediate, final ResponseCallback<ServerConfigInfo> callback) {
        final long current = System.currentTimeMillis();
        // Math.abs also treats a clock that moved backwards as recent. For example, last 10000 and
        // current 13000 give 3000, below 5000, so the call is rejected unless immediate is set.
        if (Math.abs(current - lastRefreshTime) < 5000 && !immediate) {
            Logger.warn("-------------->>> 刷新支付 频率太快");
            if (callback != null) {
                callback.onFailure(new OkHttpException(111, "刷新支付 频率太快"));
            }
            return;
        }
        // Immediate calls also reset the window, so a normal call within 5 s after an immediate
        // one is rejected.
        lastRefreshTime = current;

        // 1. 首先加载本地配置
        loadLocalConfig();

        // 2. 从服务器拉取配置
        Logger.warn("-------------->>> 刷新支付配置");
        // The same extra field that refreshConfig checks for emptiness before calling here.
        String url = PayManager.getInstance().getConfig().getExtra();
        // The response is parsed as ServerConfigInfo and handed to a ConfigRefreshCallback that
        // wraps the caller's callback.
        HttpManager.getInstance().getCached(url, null, new ConfigRefreshCallback(callback), ServerConfigInfo.class, true);
    }
}
