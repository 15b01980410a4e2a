/*
 * Builds GET and POST requests for HttpManager and adds the same headers to every request: the
 * app's package, its version, the platform and the device locale. GET parameters are URL-encoded
 * into the query string. POST parameters go into a form body, which ParamEncryptInterceptor later
 * turns into JSON.
 */
package app.net.request;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.common.util.DeviceInfo;
import app.context.AppContext;
import app.common.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;

public class RequestHelper {
    static {
        MediaType.parse("application/octet-stream");
    }

    public static void addCommonHeaders(Request.Builder builder) {
        PackageManager packageManager = AppContext.getAppContext().getPackageManager();
        // If the package lookup fails, the headers carry version code 0 and an empty version name.
        int version = 0;
        String versionName = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(AppContext.getAppContext().getPackageName(), 0);
            version = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String locale = DeviceInfo.getLocaleTag(AppContext.getAppContext());

        builder
                .addHeader("api-version", "2.4")
                .addHeader("package-name", AppContext.getAppContext().getPackageName())
                .addHeader("package-version", versionName)
                .addHeader("package-versioncode", String.valueOf(version))
                .addHeader("platform", "1")
                .addHeader("Accept-language",locale)
                .addHeader("bucketId", "66");
    }

    public static Request buildGetRequest(String url, Params params) {
        StringBuilder sb = new StringBuilder(url);
        // The '?' is always appended and each pair ends in '&', so trimming the last character
        // drops either the final '&' or, with no parameters, the '?'. For example, url /a with q =
        // "a b" gives /a?q=a+b&, which is trimmed to /a?q=a+b.
        sb.append("?");
        if (params != null) {
            for (Map.Entry<String, String> entry : params.map.entrySet()) {
                // Keys and values are URL encoded before being appended.
                sb.append(encode(entry.getKey())).append("=").append(encode(entry.getValue())).append("&");
            }
        }
        LogUtil.INSTANCE.logHttp("request url " + sb.substring(0, sb.length() - 1));
        Request.Builder builder = new Request.Builder();
        addCommonHeaders(builder);
        return builder.url(sb.substring(0, sb.length() - 1)).get().build();
    }

    private static String encode(String s) {
        // String.valueOf turns a null key or value into the text "null" instead of throwing.
        // URLEncoder then encodes a space as '+'.
        String value = String.valueOf(s);
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this fallback to the raw text is never
            // reached in practice.
            return value;
        }
    }

    public static Request buildPostRequest(String url, Params params) {
        FormBody.Builder builder = new FormBody.Builder();
        StringBuilder paramsStr = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.map.entrySet()) {
                // FormBody.Builder percent-encodes names and values itself, so they are added raw.
                // With null Params the body is an empty form.
                builder.add(entry.getKey(), entry.getValue());
                paramsStr.append(entry.getKey()).append(" = ").append(entry.getValue()).append(",");
            }
        }

        FormBody body = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        addCommonHeaders(requestBuilder);
        return requestBuilder.url(url).post(body).build();
    }

}
