/*
 * Adapts OkHttp callbacks to the app's listener. Each outcome is logged on the OkHttp thread, then
 * handed to the main looper, so listener methods run on the main thread. onResponse reads the body
 * and the Set-Cookie headers first. deliverResponse then records the HTTP code, decodes and parses
 * the body in deliverData, and passes the cookies to a ListCallback.
 */
package app.net.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import app.common.util.LogUtil;
import app.common.util.StringCodec;
import app.net.callback.CallbackParams;
import app.net.callback.ListCallback;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

public class ResponseCallback implements Callback {
    public Class<?> responseClass;
    public Handler mainHandler;
    public app.net.callback.ResponseCallback listener;
    public CallbackParams params;

    public ResponseCallback(CallbackParams params) {
        this.listener = params.callback;
        this.params = params;
        this.responseClass = params.responseClass;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static <T> T parseJson(String json, Class<T> clazz) {
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * deliverData already calls onSuccess or onFailure and then onFinish, so onSuccessList arrives
     * after onFinish. The HTTP status is only recorded: a 500 response whose body parses still
     * reaches onSuccess.
     */
    private void deliverResponse(Response response, String responseCode, ArrayList<String> cookies) {
        if (listener == null) return;
        listener.setErrorCode(response.code());
        deliverData(responseCode);
        if (listener instanceof ListCallback) {
            ((ListCallback) listener).onSuccessList(cookies);
        }
    }

    public final ArrayList<String> extractCookies(Headers headers) {
        ArrayList<String> cookieStrings = new ArrayList<>();
        for (int i = 0; i < headers.size(); ++i) {
            // Matching ignores case, and each Set-Cookie header becomes one entry, in header
            // order.
            if (headers.name(i).equalsIgnoreCase("Set-Cookie")) {
                cookieStrings.add(headers.value(i));
            }
        }
        return cookieStrings;
    }

    public final void deliverData(Object responseObj) {
        if (listener == null) return;
        if (responseObj == null || responseObj.toString().trim().equals("")) {
            listener.onFailure(new OkHttpException(-1, ""));
            completeRequest();
            return;
        }
        String string = responseObj.toString();
        // An undecodable body becomes "{}" and continues through parsing like any other body.
        if (params.enabled) {
            string = StringCodec.decodeResponse(string);// 响应内容解码
        }
        // The listener's error message is set to the decoded body on every path past this point,
        // including success.
        listener.setErrorMsg(string);
        // Without a responseClass, the decoded string itself is delivered. With one, a Gson
        // failure gives null, which becomes a failure carrying the body text.
        Object result = responseClass != null ? parseJson(string, responseClass) : string;
        if (result == null) {
            listener.onFailure(new OkHttpException(-1, string));
            completeRequest();
            return;
        }
        listener.onSuccess(result);
        completeRequest();
    }

    public final void completeRequest() {
        if (listener != null) listener.onFinish();
    }

    @Override
    public void onFailure(Call call, final IOException exception) {
        //---------------记录日志---------------
        String url = call.request().url().toString();
        long responseTime = System.currentTimeMillis();
        LogUtil.INSTANCE.logHttp("onResponse from : " + url + " ,onFailure result"
                + exception.getMessage() + ", responseTime = " + responseTime + ",method is " + call.request().method());
        //----------------END----------------
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.setErrorCode(-1);
                listener.onFailure(new OkHttpException(-1, exception));
                completeRequest();
            }
        });
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        // The body is read here, off the main thread, because string() blocks on I/O and the body
        // can be consumed only once.
        String responseCode = response.body().string();
        //---------------记录日志---------------
        String url = call.request().url().toString();
        String method = response.request().method();
        long responseTime = System.currentTimeMillis();
        LogUtil.INSTANCE.logHttp("onResponse from : " + url + " , result" + responseCode
                + ", responseTime = " + responseTime + ",method is " + method + ",code = " + response.code());
        //----------------END----------------
        final ArrayList<String> cookies = extractCookies(response.headers());
        mainHandler.post(() -> deliverResponse(response, responseCode, cookies));
    }
}
