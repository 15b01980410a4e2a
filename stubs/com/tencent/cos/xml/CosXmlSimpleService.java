// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml; stores on standin.StandInServer): the members the app calls.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Object requests over HTTP against the bucket endpoint of the config. */
public class CosXmlSimpleService {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cos-xml");
        t.setDaemon(true);
        return t;
    });
    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected final CosXmlServiceConfig config;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config) {
        this.config = config;
    }

    public CosXmlResult putObject(PutObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        RequestBody body = RequestBody.create(new File(request.getSrcPath()), MediaType.parse("application/octet-stream"));
        // No Authorization signature or other credential header is added to any request here,
        // whereas the SDK signs its requests when the service is built with a credential provider.
        return execute(request, new Request.Builder().url(url(request)).put(body).build());
    }

    public CosXmlResult deleteObject(DeleteObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        return execute(request, new Request.Builder().url(url(request)).delete().build());
    }

    public void deleteObjectAsync(DeleteObjectRequest request, CosXmlResultListener listener) {
        EXECUTOR.execute(() -> {
            try {
                listener.onSuccess(request, deleteObject(request));
            } catch (CosXmlClientException e) {
                listener.onFail(request, e, null);
            } catch (CosXmlServiceException e) {
                listener.onFail(request, null, e);
            }
        });
    }

    protected HttpUrl url(CosXmlRequest request) throws CosXmlClientException {
        HttpUrl base = HttpUrl.parse(config.getEndpoint(request.getBucket()));
        if (base == null) {
            throw new CosXmlClientException(10000, "bad endpoint for bucket " + request.getBucket(), null);
        }
        String key = request.getCosPath() == null ? "" : request.getCosPath();
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        return key.isEmpty() ? base : base.newBuilder().addPathSegments(key).build();
    }

    protected CosXmlResult execute(CosXmlRequest request, Request http) throws CosXmlClientException, CosXmlServiceException {
        try (Response response = CLIENT.newCall(http).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                Matcher code = Pattern.compile("<Code>(.*?)</Code>").matcher(text);
                throw new CosXmlServiceException(response.code(), code.find() ? code.group(1) : "", text);
            }
            CosXmlResult result = new CosXmlResult();
            result.httpCode = response.code();
            result.accessUrl = http.url().toString();
            onBody(result, text);
            return result;
        } catch (IOException e) {
            throw new CosXmlClientException(CosXmlClientException.NETWORK_ERROR, e.toString(), e);
        }
    }

    /** Lets a result read the reply body. */
    protected void onBody(CosXmlResult result, String body) {
    }
}
