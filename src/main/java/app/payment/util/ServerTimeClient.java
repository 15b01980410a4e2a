/*
 * Fetches a timestamp from a public HTTP endpoint. When the response carries a positive server
 * time, it stores that as PayManager's start time, then forwards the result to an optional
 * callback.
 */
package app.payment.util;

import app.pay.core.PayManager;
import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

import app.net.HttpManager;
import app.net.callback.ResponseCallback;
import app.payment.model.ServerTimeData;
import app.payment.model.ServerTimeResponse;

/**
 * 服务器时间获取
 */
public class ServerTimeClient {
    /**
     * 从指定服务器获取当前时间戳
     */
    public static void fetchServerTime(final ResponseCallback<ServerTimeResponse> callback) {
        String url = "http://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp";

        // The callback may be null, as when ConfigRefresher.refreshConfig calls this; both
        // branches check it.
        HttpManager.getInstance().get(url, null, new ResponseCallback<ServerTimeResponse>() {
            @Override
            public void onSuccess(ServerTimeResponse result) {
                if (result != null) {
                    ServerTimeData data = result.getData();
                    // Zero, negative or missing times leave the start time unchanged, but the
                    // callback still receives the result, even a null one.
                    if (data != null && data.getServerTime() > 0) {
                        PayManager.getInstance().setStartTime(data.getServerTime());
                    }
                }
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        }, ServerTimeResponse.class);
    }
}
