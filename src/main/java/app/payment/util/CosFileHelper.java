/*
 * Wraps Tencent COS object operations. It uses the shared service from CosServiceManager and takes
 * the bucket name from the config's from field. deleteFile removes an object asynchronously and
 * maps client or service errors to an OkHttpException. uploadFile first writes the JSON to a local
 * file through FileUtils.saveJson, then uploads that file with a TransferManager and reports
 * success with an empty string. Both report through a ResponseCallback. deleteFile tolerates a
 * null callback; uploadFile calls it without a check, so callers must pass one.
 */
package app.payment.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import app.common.util.FileUtils;
import app.net.callback.ResponseCallback;
import app.pay.core.PayManager;

public class CosFileHelper {
    public static void deleteFile(String cosPath, final ResponseCallback<Boolean> callback) {
        String from = PayManager.getInstance().getConfig().getFrom();
        // The first argument of DeleteObjectRequest is the bucket, here the config's from field;
        // cosPath is the object key.
        DeleteObjectRequest deleteRequest = new DeleteObjectRequest(from, cosPath);
        CosServiceManager.getInstance().getCosService().deleteObjectAsync(deleteRequest, new CosXmlResultListener() {
            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException exception, @Nullable CosXmlServiceException serviceException) {
                String errorMsg = "";
                // Stays -1 when the SDK supplies neither exception, paired with the generic
                // message below.
                int errorCode = -1;
                if (exception != null) {
                    errorMsg = exception.getMessage();
                    // Client errors carry the SDK's own errorCode. Service errors use the HTTP
                    // status code instead.
                    errorCode = exception.errorCode;
                } else if (serviceException != null) {
                    errorMsg = serviceException.getMessage();
                    errorCode = serviceException.getStatusCode();
                } else {
                    errorMsg = "网络错误，请稍后再试...";
                }

                // 发送回调通知我们错误信息
                if (errorCode == 20000) {
                    // For code 20000 the SDK message is replaced with the generic one, but the
                    // code itself is still passed on to the callback.
                    errorMsg = "网络错误，请稍后再试...";
                }
                if (callback != null) {
                    callback.onFailure(new OkHttpException(errorCode, errorMsg));
                }
                // Logged after the callback, so a callback that throws skips this log line.
                Logger.warn("--------------------->>> deleteFile error cosPath = " + cosPath + ",errorMsg = " + errorMsg + ",errorCode = " + errorCode);
            }

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Success always reports true; the result object is not inspected.
                Logger.debug("deleteFile success cosPath = " + cosPath);
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }
        });
    }

    /**
     * 上传本地 Json 文件到 Cos。
     *
     * @param cosPath            Cos 上的保存路径
     * @param json               文件需要保存内容
     */
    public static void uploadFile(String cosPath, final String json, final ResponseCallback<String> callback) {
        // Logs the full content being uploaded.
        Logger.warn("upLoadFile cosPath = " + cosPath + ",json = " + json);
        // An empty or null json fails with -303 before any file is written.
        if (TextUtils.isEmpty(json)) {
            callback.onFailure(new OkHttpException(-303, "发送失败，回复信息为空"));
            return;
        }
        // 1。存入本地文件
        final String filePath = FileUtils.saveJson(cosPath, json);
        // An empty path from saveJson means no local file exists to upload, so the method fails
        // with -302 and stops.
        if (TextUtils.isEmpty(filePath)) {
            callback.onFailure(new OkHttpException(-302, "发送失败，内部异常"));
            Logger.error("upLoadFile fail cosPath = " + cosPath + ",json = " + json, ",filePath = null");
            return;
        }

        //  2。上传到 Cos
        // 传输配置
        TransferConfig.Builder configBuilder = new TransferConfig.Builder();
        // Sizes are in bytes. Division sizes are the thresholds above which a transfer is split,
        // and slice sizes are the part sizes: copies split at 5 MiB into 5 MiB parts, uploads
        // split at 2 MiB into 1 MiB parts.
        configBuilder.setDivisionForCopy(5 * 1024 * 1024);
        configBuilder.setSliceSizeForCopy(5 * 1024 * 1024);
        configBuilder.setDivisionForUpload(2 * 1024 * 1024);
        configBuilder.setSliceSizeForUpload(1 * 1024 * 1024);
        TransferConfig transferConfig = configBuilder.build();
        // A new TransferManager is built on every upload, wrapping the shared COS service.
        TransferManager transferManager = new TransferManager(CosServiceManager.getInstance().getCosService(), transferConfig);
        String from = PayManager.getInstance().getConfig().getFrom();

        // Arguments are bucket, object key and local file path. A null upload id starts a fresh
        // upload rather than resuming one.
        COSXMLUploadTask task = transferManager.upload(from,
                cosPath, // 对象在存储桶中的位置，即称对象键
                filePath, // 本地文件路径
                null);
        // 设置上传进度回调
        task.setCosXmlProgressListener((progress, max) -> {
        });

        // 设置返回结果回调
        task.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // A client error keeps its SDK errorCode. Any other failure, including
                // service-only errors, gets -301. The user-facing message is the same either way.
                OkHttpException okHttpException;
                if (exception != null) {
                    okHttpException = new OkHttpException(exception.errorCode, "发送失败，请检查网络后再试哦");
                } else {
                    okHttpException = new OkHttpException(-301, "发送失败，请检查网络后再试哦");
                }

                // The callback runs before the stack traces and log, so a throwing callback skips
                // them.
                callback.onFailure(okHttpException);

                if (exception != null) {
                    exception.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                Logger.debug("upLoadFile cosPath exception = " + exception + ",serviceException = " + serviceException);
            }
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Success reports an empty string; callers get only a completion signal, not a
                // location.
                callback.onSuccess("");
                Logger.debug("upLoadFile cosPath success = " + cosPath + ",json = " + json);
            }
        });
    }
}
