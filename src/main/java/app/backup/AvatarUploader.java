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
import app.payment.util.PaymentUtils;

import e.k.b.a.i.g_2;
import e.k.b.a.i.h_2;

import java.io.File;

public class AvatarUploader {



    /**
     * Reports through the callback only; the result arrives asynchronously from the transfer task,
     * or at once with code -1 when compression yields no file.
     */
    public static void uploadAvatar(final DisposeDataListener<Boolean> callback, String path){

        // 创建 CosXmlService 对象 --- begin

        g_2.a builder = new g_2.a();
        // Size thresholds passed to the transfer service builder, in bytes: 5 MB is 5*1024*1024 =
        // 5242880.
        builder.f(5*1024*1024);
        builder.h(5*1024*1024);
        builder.g(2*1024*1024);
        builder.i(1*1024*1024);
        g_2 serviceConfig = builder.e();

        // A new service instance is built on every call with the current payment credentials.
        h_2 cosXmlService = new h_2(PaymentUtils.getInstance().getCredentials(), serviceConfig);
        // 创建 CosXmlService 对象 --- end


        UserInfo mUserInfo = Analytics.getUserInfo();
        String bucket = "notepad-YOUR_APPID"; //存储桶，格式：BucketName-APPID, 示例：testbucket-1252448703
        // The object key depends only on the user id, so each upload overwrites that user's
        // previous avatar.
        String cosPath = "user/head/" + mUserInfo.getUserId() + ".png"; //对象在存储桶中的位置，即称对象键.
        String savePath = compressImage(GlobalMgr.INSTANCE.getAppContext(), path);
        DevLog.developerDebug("savePath = " + savePath);
        // compressImage returns null on any exception, which ends here before any network work is
        // started.
        if(TextUtils.isEmpty(savePath)){

            callback.onFailure(new OkHttpException(-1, "获取图片失败"));
            return;
        }

        // 上传 begin
        e.k.b.a.i.a cosxmlTask = cosXmlService.a(bucket, cosPath, savePath, null);

        // 设置进度监听
        cosxmlTask.j(new e.k.b.a.f.a() {
            @Override
            public void a(long complete, long target) {
                // todo Do something to update progress...
            }
        });

// 设置返回结果回调
        cosxmlTask.k(new e.k.b.a.f.b() {
            @Override
            public void a(e.k.b.a.g.a request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                DevLog.developerError("commitUserIcon onFail exception = " + clientException);
                callback.onFailure(new OkHttpException(-1, "网络错误，请稍后再试"));
            }

            @Override
            public void b(e.k.b.a.g.a request, e.k.b.a.g.b result) {
                DevLog.developerError("commitUserIcon onSuccess");
                callback.onSuccess(true);
            }
        });
    }

    /**
     * Returns the absolute path of the compressed PNG in the public Pictures directory, or null if
     * anything throws.
     */
    public static String compressImage(Context context, String imagePath) {
        try {
            CompressHelper.Builder compressor = new CompressHelper.Builder(context);
            // Target bounds of 180 by 180 with quality 90; PNG output is lossless, so the quality
            // value has little effect on it.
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
