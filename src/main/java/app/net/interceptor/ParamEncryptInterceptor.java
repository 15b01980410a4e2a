/*
 * Rewrites POST requests whose body is a form: the fields become a JSON object, TokenCrypto
 * encrypts it unless the form carries the notEncrypt marker, and the result replaces the body with
 * a JSON content type. Requests with other methods pass through untouched. POST requests with a
 * non-form body are rebuilt with their body unchanged.
 */
package app.net.interceptor;

import app.common.util.LogUtil;
import app.net.crypto.TokenCrypto;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ParamEncryptInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();

        String method = request.method();
        if ("POST".equals(method)) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            // 将表单转为 JSON 并加密
            if (requestBody instanceof FormBody) {
                FormBody formBody = (FormBody) requestBody;
                // 1. 表单转为 JSON
                Map<String, Object> paramsMap = new HashMap<>();
                for (int i = 0; i < formBody.size(); i++) {
                    paramsMap.put(formBody.name(i), formBody.value(i));
                }
                Gson serializer = new Gson();
                boolean needEncrypt = false;
                if (!paramsMap.containsKey("notEncrypt")) {
                    needEncrypt = true;
                } else {
                    // The marker is removed before serialising, so it never appears in the JSON
                    // that is sent.
                    paramsMap.remove("notEncrypt");
                }
                String json = serializer.toJson(paramsMap);
                LogUtil.INSTANCE.logTagged("url = " + request.url());
                // 2. 加密
                if (needEncrypt) {
                    json = TokenCrypto.encryptToken(json);
                    LogUtil.INSTANCE.logTagged("after json is " + json);
                }
                // 3. 修改 contentType 和 body

                requestBody = RequestBody.create(mediaType, json);

            }
            // 4. 替换请求体
            if (requestBody != null) {
                // For a non-form POST this rebuilds the request with the same body.
                request = request.newBuilder()
                        .post(requestBody)
                        .build();
            }
        }
        return chain.proceed(request);
    }
}
