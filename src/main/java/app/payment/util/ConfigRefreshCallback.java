/*
 * Handles the response to the payment config request. When the result is non-null and has a price
 * config, it copies the price, guide and red-package configs into PayManager's config, saves the
 * result through ConfigRefresher.saveLocalConfig, and then forwards success. A null result or a
 * missing price config is turned into a failure with code 111. Network failures are logged and
 * forwarded unchanged. The wrapped callback may be null; the config is still applied in that case.
 */
package app.payment.util;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

import app.net.callback.ResponseCallback;
import app.payment.model.PayConfig;
import app.payment.model.ServerConfigInfo;
import app.pay.core.PayManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigRefreshCallback extends ResponseCallback<ServerConfigInfo> {
    /**
     * May be null; every forward checks it first, so a null callback only drops the notification.
     */
    public final ResponseCallback resultCallback;


    public ConfigRefreshCallback(ResponseCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onFailure(@NotNull OkHttpException e) {
        Logger.warn("-------------->>> 刷新支付成功 失败 = " + e.getMessage());
        ResponseCallback callback = resultCallback;
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    @Override
    public void onSuccess(@Nullable ServerConfigInfo result) {
        Logger.warn("-------------->>> 刷新支付成功 result = " + result);
        if (result != null) {
            ServerConfigInfo it = result;
            // Only the price config is tested, so the guide and red-package configs are copied
            // even when they are null.
            if (it.getPriceConfig() != null) {
                PayConfig config = PayManager.getInstance().getConfig();
                config.setPriceConfig(it.getPriceConfig());
                PayConfig config1 = PayManager.getInstance().getConfig();
                config1.setGuideConfig(it.getGuideConfig());
                PayConfig config2 = PayManager.getInstance().getConfig();
                config2.setRedPackageConfig(it.getRedPackageConfig());
                // Saved so that ConfigRefresher.loadLocalConfig can restore it later when the
                // in-memory config lacks a price or guide config.
                ConfigRefresher.INSTANCE.saveLocalConfig(it);
                ResponseCallback callback = resultCallback;
                if (callback != null) {
                    callback.onSuccess(it);
                }
                return;
            }
        }
        // Reached for a null result or a null price config. The code 111 is the same one
        // fetchRemoteConfig uses for throttled calls, so the code alone does not tell the two
        // cases apart.
        ResponseCallback callback2 = resultCallback;
        if (callback2 != null) {
            callback2.onFailure(new OkHttpException(111, "服务器配置为空或异常"));
        }
    }
}
