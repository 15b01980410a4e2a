/*
 * Builds one shared OkHttpClient in a static initializer and queues requests on it asynchronously.
 * Application interceptors run in the order added: the first rewrites each URL through Hosts.url,
 * the second forces a cache read when the device reports no network, and ParamEncryptInterceptor
 * then turns POST form bodies into JSON. The logging interceptor runs at network level, so it sees
 * the request as finally sent.
 */
package app.net.client;

import app.common.util.DeviceInfo;
import app.context.AppContext;
import app.net.interceptor.ParamEncryptInterceptor;
import app.net.okhttp.callback.ResponseCallback;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: OkHttpClient封装类
 */
public class HttpClient {
    /**
     * Static, so the count it holds is shared by every request made through this client.
     */
    public static int retryCount = 0;
    public static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //连接超时时长
        builder.connectTimeout(15, TimeUnit.SECONDS);
        //写入超时时长
        builder.writeTimeout(15, TimeUnit.SECONDS);
        //读取超时时长
        builder.readTimeout(15, TimeUnit.SECONDS);
        //允许请求重定向
        builder.followRedirects(true);

        // LogPrinter ignores each line it receives, so this BODY-level logging produces no output.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new LogPrinter());
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        //公用拦截器
        builder.addInterceptor(chain -> {
                // Replaces the whole URL with whatever Hosts.url returns for the original URL
                // string, before the later interceptors see the request.
                Request request = chain.request()
                        .newBuilder()
                        .url(standin.Hosts.url(chain.request().url().toString()))
                        .build();
                return chain.proceed(request);
        });

        //重试拦截器
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            //网络不可用强制从缓存中获取
            if(!(DeviceInfo.isNetworkAvailable(AppContext.getAppContext()))){
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            }
            Response response = chain.proceed(request);

            // 构建的响应未被使用
            if (!DeviceInfo.isNetworkAvailable(AppContext.getAppContext())) {
                response.newBuilder().header("Cache-Control", "public, max-age="
                        + 0)
                        .removeHeader("cache")
                        .build();
            } else {
                response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 14400)
                        .removeHeader("cache")
                        .build();
            }

            while (!response.isSuccessful() && retryCount < 0) {
                int temp = retryCount;
                retryCount = ++temp;

                response.close();//响应不成功，不关闭的话下一次请求就不能和服务器连接了
                response = chain.proceed(request);
            }
            //返回响应结果
            return response;
        }).addNetworkInterceptor(logInterceptor);
        //参数加密拦截器
        builder.addInterceptor(new ParamEncryptInterceptor());
        client = builder.build();
    }

    public static Call enqueue(Request request, ResponseCallback param) {
        // enqueue returns at once and OkHttp invokes the callback later on its own dispatcher
        // thread. The returned Call lets the caller cancel the request.
        Call call = client.newCall(request);
        call.enqueue(param);
        return call;
    }

    public static class LogPrinter implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(@NotNull String s) {
        }
    }
}
