/*
 * Collects up to three picked images and the feedback text, then uploads them to COS storage in a
 * fixed chain: image 1, then image 2, then image 3, each compressed first, and finally a JSON
 * record that carries the image URLs. Each step starts the next one only from its success
 * callback, and the chain stops at the first empty slot. Every upload in one submission uses the
 * commitTime and commitDate set in submit to build its storage path. The loading dialog shown in
 * submit is dismissed on any failure or on the final success, after which the activity finishes.
 */
package app.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dl.day.note.bean.FeedBackCommitInfo;
import com.dl.day.note.ui.act.ImagePreviewActivity;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import app.common.AndroidUtils;
import app.common.DevLog;
import app.common.FileUtils;
import app.common.ImageCompressor;
import app.common.JsonUtil;
import app.common.ToastUtils;
import app.common.UriUtils;
import app.dialog.DialogHelper;
import app.mvp.base.BasePresenter;
import app.mvp.view.FeedbackView;
import app.payment.Analytics;
import app.dialog3.CommonTipsDialog;
import app.payment.model.UserInfo;
import app.payment.util.CosServiceManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    /**
     * Local paths for image slots 1 to 3; null or empty means the slot is empty. onActivityResult
     * fills these slots from request codes 1 to 3.
     */
    public String firstImagePath, secondImagePath, thirdImagePath;
    /**
     * Timestamp to the second for the current submission; it names the image folder and the JSON
     * file and is copied into the record.
     */
    public String commitTime;
    /**
     * Day part of the submission time, used as the folder for the JSON record.
     */
    public String commitDate;
    /**
     * Record for the current submission; the image callbacks write their URLs into it before
     * commitFeedback sends it.
     */
    public FeedBackCommitInfo commitInfo;
    /**
     * Time of the last accepted submit, used by the two-second repeat guard.
     */
    public long lastCommitMillis;
    /**
     * Bound to the main looper, so the finish that follows a successful upload runs on the UI
     * thread whatever thread delivers the callback.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public FeedbackPresenter(FeedbackView view) {
        super(view);
    }

    /**
     * Indices outside 1 to 3 are ignored.
     */
    public void setImagePath(int index, String path) {
        switch (index) {
            case 1:
                firstImagePath = path;
                break;
            case 2:
                secondImagePath = path;
                break;
            case 3:
                thirdImagePath = path;
                break;
        }
    }

    /**
     * Returns null both for an empty slot and for an index outside 1 to 3.
     */
    public String getImagePath(int index) {
        switch (index) {
            case 1:
                return firstImagePath;
            case 2:
                return secondImagePath;
            case 3:
                return thirdImagePath;
        }
        return null;
    }

    /**
     * The path is read before its slot is cleared, so it survives the move. For example,
     * replaceImage(1, 2) with slot 2 holding "b" leaves slot 1 = "b" and slot 2 = null. When both
     * indices are equal, the slot keeps its path.
     */
    public void replaceImage(int addIndex, int deleteIndex) {
        String deleteImage = getImagePath(deleteIndex);
        setImagePath(deleteIndex, null);
        setImagePath(addIndex, deleteImage);
    }

    public void clearImage(int index) {
        switch (index) {
            case 1:
                firstImagePath = null;
                break;
            case 2:
                secondImagePath = null;
                break;
            case 3:
                thirdImagePath = null;
                break;
        }
    }

    public void submit(final String advice, final String phone, final String place) {
        // A submit within 2000 ms of the last accepted one only shows a toast. For example, a last
        // commit at 10000 and a click at 11500 give 1500 ≤ 2000, so the click is rejected. The
        // time is recorded before uploading starts, so the guard measures from click to click, not
        // from completion.
        if ((System.currentTimeMillis() - lastCommitMillis) <= 2000) {
            ToastUtils.showInfo("正在上传,请勿重复点击");
            return;
        }
        lastCommitMillis = System.currentTimeMillis();
        DevLog.developerError("commit " + "firstImagePath = " + firstImagePath + ",secondImagePath = " + secondImagePath + ",thirdImagePath = " + thirdImagePath);
        // Because of DialogHelper's delay, the dialog appears about 100 ms later.
        DialogHelper.getInstance().showWithMessage(getActivity(), "正在上传...");
        // Both values are fixed here, so every storage path of this submission shares them.
        commitTime = formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        commitDate = formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
        commitInfo = new FeedBackCommitInfo();
        commitInfo.setAdvice(advice);
        commitInfo.setPhoneNumber(phone);
        commitInfo.setUserId(getUserId());
        commitInfo.setDeviceInfo(AndroidUtils.getDeviceInfo());

        // When slot 1 is empty, no image is uploaded at all, even if slots 2 or 3 hold paths.
        if (TextUtils.isEmpty(firstImagePath)) {
            commitFeedback(commitInfo);
            return;
        }

        // images are uploaded one after another, the feedback json goes last
        uploadImage(firstImagePath, 1, new CosXmlResultListener() {
            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                DevLog.developerDebug("--上传失败-----------------------" + (clientException == null ? null : clientException.getMessage()));
                DevLog.developerDebug("--上传失败-----------------------" + (serviceException == null ? null : serviceException.getMessage()));
                ToastUtils.showError("上传失败，请稍后再试");
                DialogHelper.getInstance().dismissDelayed();

            }

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The URL is saved into the shared record before the next step, because
                // commitFeedback serializes whatever the record holds at that point.
                String accessUrl = result.accessUrl;
                commitInfo.setFirstImageAccessUrl(accessUrl);

                if (TextUtils.isEmpty(secondImagePath)) {
                    commitFeedback(commitInfo);
                } else {
                    uploadSecondImageFlow();
                }
            }
        });

    }

    /**
     * Serializes the record to a temporary JSON file and uploads it. This is the last step of
     * every chain that succeeds, and the only step when there are no images.
     */
    public final void commitFeedback(FeedBackCommitInfo commitInfo) {
        // Relies on commitTime having been set by submit; the time is written into the record here
        // rather than in submit.
        commitInfo.setCommitTime(commitTime);

        String commitJson = JsonUtil.toJson(commitInfo);
        String filePath = FileUtils.writeTempJson(commitJson);

        // By these settings, copies are split above 5 MB into 5 MB slices, and uploads above 2 MB
        // into 1 MB slices; uploadImage uses the same values.
        TransferConfig.Builder config = new TransferConfig.Builder();
        config.setDivisionForCopy(5 * 1024 * 1024);
        config.setSliceSizeForCopy(5 * 1024 * 1024);
        config.setDivisionForUpload(2 * 1024 * 1024);
        config.setSliceSizeForUpload(1024 * 1024);
        TransferConfig mcosXml = config.build();
        TransferManager transferManager = new TransferManager(CosServiceManager.getInstance().getCosService(), mcosXml);
        String cosPathPrefix = "feed_back/" + commitDate + "/";
        // Any non-zero VIP type sends the record to a separate folder. For example, date D, user
        // u1 and time T give feed_back/D/u1_T.json, or feed_back_vip/D/u1_T.json for a VIP.
        if (Analytics.getVipType() != 0) {
            cosPathPrefix = "feed_back_vip/" + commitDate + "/";
        }


        String path = cosPathPrefix + getUserId() + "_" + commitTime + ".json";
        DevLog.developerError("triggerCommit " + "filePath = " + filePath + ",commitJson = " + commitJson);
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload("YOUR_BUCKET", path, filePath, null);
        cosxmlUploadTask.setCosXmlProgressListener((complete, target) -> {

        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // The dialog is dismissed before logging, so a failure always clears the loading
                // state.
                DialogHelper.getInstance().dismissDelayed();
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                DevLog.developerError("setCosXmlResultListener " + "exception = " + clientException + ",serviceException = " + serviceException);
                ToastUtils.showError("上传失败,请稍后再试");

            }

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The dismiss and the finish are both delayed 500 ms, so the success toast and the
                // activity closing coincide roughly with the dialog going away.
                DialogHelper.getInstance().dismissDelayed();
                mainHandler.postDelayed(() -> {
                    finishAfterCommit();
                }, 500);


            }
        });

    }

    /**
     * Without a logged-in user, a fixed id is returned, so all anonymous uploads share that id in
     * their paths.
     */
    public final String getUserId() {
        UserInfo userInfo = Analytics.getCurrentUser();
        if (userInfo != null) {
            return userInfo.getUserId();
        } else {
            return "custom";
        }
    }

    private void finishAfterCommit() {
        ToastUtils.showSuccess("反馈成功");
        finishActivity();
    }

    /**
     * Needs an attached view, because getActivity dereferences it; a missing or already finishing
     * activity is skipped.
     */
    public final void finishActivity() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 上传图片
     */
    public final void uploadImage(String imagePath, int imageIndex, CosXmlResultListener callback) {
        // Compresses the image, then uploads it to a per-submission folder; the result reaches the
        // caller only through callback.
        TransferConfig.Builder config = new TransferConfig.Builder();
        config.setDivisionForCopy(5 * 1024 * 1024);
        config.setSliceSizeForCopy(5 * 1024 * 1024);
        config.setDivisionForUpload(2 * 1024 * 1024);
        config.setSliceSizeForUpload(1024 * 1024);
        TransferConfig mcosXml = config.build();

        TransferManager transferManager = new TransferManager(CosServiceManager.getInstance().getCosService(), mcosXml);
        // Compression runs on the calling thread before the upload starts; for images 2 and 3 that
        // is the thread that delivered the previous success.
        String savePath = ImageCompressor.compressImage(getContext(), imagePath);

        String cosImagePrefix = "feed_back/img/" + getUserId() + "/" + commitTime + "/";
        // For example, index 2 gives feed_back/img/<userId>/<commitTime>/2.png.
        String path = cosImagePrefix + imageIndex + ".png";
        DevLog.developerError("upLoadImage " + "imagePath = " + firstImagePath + ",savePath = " + savePath);
        // An empty compressed path reports failure with all three arguments null. submit's
        // listener null-checks the exception messages it logs; the other listeners only show a
        // toast and dismiss the dialog.
        if (TextUtils.isEmpty(savePath)) {
            ToastUtils.showError("获取图片失败");
            callback.onFail(null, null, null);
            return;
        }
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload("YOUR_BUCKET", path, savePath, null);
        cosxmlUploadTask.setCosXmlProgressListener((complete, target) -> {
        });
        cosxmlUploadTask.setCosXmlResultListener(callback);
        cosxmlUploadTask.setTransferStateListener(status -> {
        });
    }

    /**
     * Builds a new formatter on each call, using the default locale and the default time zone.
     */
    public final String formatTime(long currentTimeMillis, String pattern) {
        Date date = new Date(currentTimeMillis);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Second link of the chain, reached only when image 1 succeeds; it continues to image 3 or to
     * the record.
     */
    public final void uploadSecondImageFlow() {
        uploadImage(secondImagePath, 2, new CosXmlResultListener() {
            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                ToastUtils.showError("上传失败，请稍后再试");
                DialogHelper.getInstance().dismissDelayed();
            }

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                String accessUrl = result.accessUrl;
                commitInfo.setSecondImageAccessUrl(accessUrl);

                if (TextUtils.isEmpty(thirdImagePath)) {
                    commitFeedback(commitInfo);
                } else {
                    uploadThirdImageFlow();
                }
            }
        });

    }

    /**
     * Last image link; on success it always ends with commitFeedback.
     */
    public final void uploadThirdImageFlow() {
        uploadImage(thirdImagePath, 3, new CosXmlResultListener() {
            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                ToastUtils.showError("上传失败，请稍后再试");
                DialogHelper.getInstance().dismissDelayed();
            }

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                String accessUrl = result.accessUrl;
                commitInfo.setThirdImageAccessUrl(accessUrl);
                commitFeedback(commitInfo);
            }
        });

    }

    public void pickImage(int imageIndex) {
        Activity activity = getActivity();
        // Without the storage write permission, a tips dialog is shown; its right button requests
        // the permission with code 123. The picker is not opened in that call, so the user has to
        // tap again after granting.
        boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            CommonTipsDialog.showTips(getActivity(), "温馨提示", "上传图片需要您授权app读取相册(存储)权限", new CommonTipsDialog.Callback2() {
                @Override
                public void onRightClick() {
                    int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 123;
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                }

                @Override
                public void onLeftClick() {

                }
            });
        } else {
            // A filled slot opens a preview of its image instead of the picker; an empty slot, or
            // an index outside 1 to 3, opens the picker.
            switch (imageIndex) {
                case 1:
                    if (!TextUtils.isEmpty(firstImagePath)) {
                        ImagePreviewActivity.start(getContext(), firstImagePath);
                        return;
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(secondImagePath)) {
                        ImagePreviewActivity.start(getContext(), secondImagePath);
                        return;
                    }
                    break;
                case 3:
                    if (!TextUtils.isEmpty(thirdImagePath)) {
                        ImagePreviewActivity.start(getContext(), thirdImagePath);
                        return;
                    }
                    break;
            }
            AndroidUtils.openImagePicker(getActivity(), imageIndex);

        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After detach the result is dropped, because the view callback below needs the view.
        if (view == null) {
            return;
        }
        // Any other result code, such as a cancel, leaves the slots unchanged.
        if (resultCode == Activity.RESULT_OK) {
            String imagePath = null;
            if (data != null) {
                Uri uri = data.getData();
                imagePath = UriUtils.getFilePath(getContext(), uri);
            }

            // Missing intent data, or a URI that cannot be resolved to a path, shows an error
            // toast and leaves the slots unchanged.
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtils.showError("未获取到图片资源，请重新选择");
                return;
            }
            switch (requestCode) {
                case 1:
                    this.firstImagePath = imagePath;
                    break;
                case 2:
                    this.secondImagePath = imagePath;
                    break;
                case 3:
                    this.thirdImagePath = imagePath;
                    break;
            }
            // The view receives the request code even when it is not 1 to 3, in which case no slot
            // was updated.
            view.onImageSelected(requestCode, imagePath);
        }


    }
}
