/*
 * Saves a Bitmap as a PNG named after the current millisecond into a "p_acc_info" picture folder,
 * picking one of two routes by API level. saveImageToGallery is the entry point. Below Android Q
 * it calls saveImageLegacy, which writes a file under external storage and asks the media scanner
 * to index it. On Q and above it calls saveImageScoped, which inserts a pending MediaStore row,
 * streams the PNG into it, then publishes it. Both routes take their location from getAlbumDir, so
 * that string has to serve as an absolute path in one case and a MediaStore relative path in the
 * other.
 */
package app.payment.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 描述: 图片保存工具类
 * <p>
 * 职责:
 * <ul>
 *   <li>将图片保存到相册</li>
 *   <li>适配Android Q以上版本的存储分区策略</li>
 *   <li>以时间戳生成文件名</li>
 * </ul>
 */
public class ImageSaver {

    /**
     * 获取相册存储目录
     *
     * @return 适配Android Q以上版本的存储目录（遵循分区存储）
     */
    public static String getAlbumDir() {
        // Below Q the result is an absolute path under the external storage root. On Q and above
        // it is the relative value "Pictures/p_acc_info", which is what RELATIVE_PATH in
        // saveImageScoped expects.
        String saveDir;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            // 兼容Android 9及以下（传统外置存储目录）
            saveDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            // 兼容Android Q及以上（分区存储，使用标准媒体目录）
            saveDir = Environment.DIRECTORY_PICTURES;
        }
        saveDir = saveDir + File.separator + "p_acc_info";
        return saveDir;
    }

    /**
     * 保存图片到系统相册
     *
     * @param context 应用上下文
     * @param bitmap  要保存的图片
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        // A null bitmap returns false before any logging or storage work.
        if (bitmap == null) return false;
        boolean isSave = false;
        try {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                //Android 9及以下
                isSave = saveImageLegacy(context, bitmap);
            } else {
                //Android Q及以上
                isSave = saveImageScoped(context, bitmap);
            }
        } catch (Exception e) {
            // Exceptions escaping either route end up here, and the method then reports false.
            Logger.debug("------------------------>>> saveImageToGallery fail  = " + e.getMessage());
        }
        Logger.debug("------------------------>>> saveImageToGallery  = " + isSave);
        return isSave;
    }

    /**
     * 保存图片到系统相册（兼容Android 9及以下）
     */
    public static boolean saveImageLegacy(Context context, Bitmap bitmap) {
        String saveDir = getAlbumDir();
        // 创建目录（若不存在）
        File dir = new File(saveDir);
        if (!dir.exists()) {
            // mkdir creates only the last path segment, which is enough because its parent is the
            // external storage root itself.
            dir.mkdir();
        }
        // Names are the millisecond clock, for example "1234567890123.png", so two saves in the
        // same millisecond would target the same file.
        String fileName = System.currentTimeMillis() + ".png";
        File imageFile = new File(dir, fileName);
        boolean isSuccess = false;
        try {
            FileOutputStream estream = new FileOutputStream(imageFile);
            // 压缩并写入图片
            isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, estream);
            estream.flush();
            estream.close();
            // 刷新媒体库，让相册立即识别新图片
            Uri uri = Uri.fromFile(imageFile);
            // The scan broadcast lets the gallery list the new file at once instead of waiting for
            // a later media scan.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            // Opening or writing the file failed, so no scan is requested and false is returned.
            return false;
        }
        return isSuccess;
    }

    /**
     * 保存图片到系统相册（适配Android Q及以上）
     */
    public static boolean saveImageScoped(Context context, Bitmap bitmap) {
        String saveDir = getAlbumDir();
        long timestamp = System.currentTimeMillis();
        String displayName = timestamp + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.RELATIVE_PATH, saveDir);  // 存储路径
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName); // 图片名称
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");   // 图片格式
        // DATE_ADDED and DATE_MODIFIED are stored in seconds, so the millisecond timestamp is
        // divided by 1000.
        long creationTimeSeconds = timestamp / 1000;
        values.put(MediaStore.Images.Media.DATE_ADDED, creationTimeSeconds);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, creationTimeSeconds);
        // The expiry is one day later: 24*60*60*1000 = 86,400,000 ms. For example,
        // 1,000,000,000,000 ms becomes 1,000,086,400 seconds. A pending item that is never
        // published is cleaned up by the system after this time.
        long expiredTimeSeconds = (timestamp + 24 * 60 * 60 * 1000) / 1000;
        values.put(MediaStore.Images.Media.DATE_EXPIRES, expiredTimeSeconds);
        // IS_PENDING = 1 keeps the row hidden from other apps while its bytes are still being
        // written.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri insertUri = resolver.insert(collection, values);
        try {
            boolean isSuccess;
            // try-with-resources closes the stream before the pending flag is cleared, so the
            // image is complete when it becomes visible.
            try (OutputStream outputStream = resolver.openOutputStream(insertUri)) {
                isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            }
            if (!isSuccess) {
                // On an encoding failure the row is left pending and removed once its one-day
                // expiry passes.
                return false;
            }
            // 更新IS_PENDING状态（0表示文件可用）
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            // The expiry is cleared to null so the published image is not removed after the day
            // set above.
            values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
            resolver.update(insertUri, values, null, null);
            return true;
        } catch (Exception e) {
            // 失败时删除未完成的文件
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                // ContentResolver.delete(Uri, Bundle) exists only from API 30, hence the R check.
                // On Q the pending row is left to expire.
                resolver.delete(insertUri, null);
            }
            return false;
        }
    }
}
