/*
 * Process-wide entry point that turns a URL and Params into an OkHttp request through
 * RequestHelper and queues it on the shared HttpClient. Each method wraps the caller's callback
 * and expected response class in CallbackParams. An okhttp Callback receives that CallbackParams
 * when the call finishes.
 */
package app.net;

import app.net.callback.CallbackParams;
import app.net.callback.ResponseCallback;
import app.net.client.HttpClient;
import app.net.request.Params;
import app.net.request.RequestHelper;

public class HttpManager {
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialised, which the JVM does once, on the first
         * getInstance call.
         */
        public static final HttpManager instance = new HttpManager();

        public static HttpManager getInstance() {
            return instance;
        }
    }

    public static HttpManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 统一管理所有请求方法
     *
     * @param url           url
     * @param params        params
     * @param callback      callback
     * @param responseClass clazz
     */
    public void get(String url, Params params, ResponseCallback<?> callback, Class<?> responseClass) {
        HttpClient.enqueue(RequestHelper.buildGetRequest(url, params), new app.net.okhttp.callback.ResponseCallback(new CallbackParams(callback, responseClass)));
    }

    public void getCached(String url, Params params, ResponseCallback<?> callback, Class<?> responseClass, boolean isCached) {
        // Same as get, but isCached is passed on as CallbackParams.enabled.
        HttpClient.enqueue(RequestHelper.buildGetRequest(url, params), new app.net.okhttp.callback.ResponseCallback(new CallbackParams(callback, responseClass, isCached)));
    }

    public void post(String url, Params params, ResponseCallback callback, Class<?> responseClass) {
        if (params == null) {
            params = new Params();
        }
        // Writes into the caller's own Params object. ParamEncryptInterceptor removes this key
        // again and, because it sees the key, sends the JSON body unencrypted.
        params.put("notEncrypt", "notEncrypt");// 不需要加密
        HttpClient.enqueue(RequestHelper.buildPostRequest(url, params), new app.net.okhttp.callback.ResponseCallback(new CallbackParams(callback, responseClass)));
    }
}
