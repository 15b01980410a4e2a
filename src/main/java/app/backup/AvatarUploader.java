/*
 * Uploads the user's avatar in two steps: `compressImage` shrinks the picked image into a small
 * PNG, then `uploadAvatar` sends that file to object storage under a key built from the current
 * user's id. If compression fails, `uploadAvatar` reports failure to the callback at once and
 * starts no upload. The upload itself runs asynchronously. Its result listener ends in exactly one
 * callback: `onSuccess(true)` or `onFailure` with a generic network message.
 */
package app.backup;

import com.nanchen.compresshelper.CompressHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.dl.day.note.mgr.GlobalMgr;
import com.dl.day.note.util.OkHttpException;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;

import app.common.DevLog;
import app.common.DisposeDataListener;
import app.payment.Analytics;
import app.payment.model.UserInfo;
import app.payment.util.CosServiceManager;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import java.io.File;

public class AvatarUploader {



    public static void uploadAvatar(final DisposeDataListener<Boolean> callback, String path){

        // 创建 CosXmlService 对象 --- begin

        TransferConfig.Builder builder = new TransferConfig.Builder();
        // Copies larger than 5 MiB are split into 5 MiB slices. Uploads larger than 2 MiB are sent
        // in 1 MiB slices, so a 3 MiB file would go up as three parts.
        builder.setDivisionForCopy(5*1024*1024);
        builder.setSliceSizeForCopy(5*1024*1024);
        builder.setDivisionForUpload(2*1024*1024);
        builder.setSliceSizeForUpload(1*1024*1024);
        TransferConfig serviceConfig = builder.build();

        // A new transfer manager is built on every call, wrapping the single shared service held
        // by CosServiceManager.
        TransferManager cosXmlService = new TransferManager(CosServiceManager.getInstance().getCosService(), serviceConfig);
        // 创建 CosXmlService 对象 --- end


        UserInfo mUserInfo = Analytics.getCurrentUser();
        String bucket = "notepad-YOUR_APPID"; //存储桶，格式：BucketName-APPID, 示例：testbucket-1252448703
        // The key depends only on the user id, so every upload for the same user targets the same
        // object, for example user/head/42.png.
        String cosPath = "user/head/" + mUserInfo.getUserId() + ".png"; //对象在存储桶中的位置，即称对象键.
        // The image is compressed before upload, using the application context rather than a
        // caller-supplied one.
        String savePath = compressImage(GlobalMgr.INSTANCE.getAppContext(), path);
        DevLog.developerDebug("savePath = " + savePath);
        // An empty or null path means `compressImage` caught an exception, so the caller is failed
        // without touching the network.
        if(TextUtils.isEmpty(savePath)){

            callback.onFailure(new OkHttpException(-1, "获取图片失败"));
            return;
        }

        // 上传 begin
        COSXMLUploadTask cosxmlTask = cosXmlService.upload(bucket, cosPath, savePath, null);

        // 设置进度监听
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // todo Do something to update progress...
            }
        });

// 设置返回结果回调
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            // Only the client exception is logged. Client and service failures both reach the
            // caller as the same code -1 and message.
            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                DevLog.developerError("commitUserIcon onFail exception = " + clientException);
                callback.onFailure(new OkHttpException(-1, "网络错误，请稍后再试"));
            }

            // Success is logged at error level. The callback always receives true here.
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                DevLog.developerError("commitUserIcon onSuccess");
                callback.onSuccess(true);
            }
        });
    }

    /**
     * Scales the image to fit within 180 by 180 and writes it as PNG into the public Pictures
     * directory under one fixed file name, then returns that file's absolute path. The quality of
     * 90 has no effect, since PNG is lossless and Android ignores the quality setting for it. Any
     * exception, such as an unreadable source file or an unavailable directory, is printed and
     * turned into a null return.
     */
    public static String compressImage(Context context, String imagePath) {
        try {
            CompressHelper.Builder compressor = new CompressHelper.Builder(context);
            compressor.setMaxWidth(180.0F);
            compressor.setMaxHeight(180.0F);
            compressor.setQuality(90);
            compressor.setFileName("note_pressimageaaa");
            compressor.setCompressFormat(Bitmap.CompressFormat.PNG);
            compressor.setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
            return compressor.build().compressToFile(new File(imagePath)).getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
