/*
 * Compresses an image file into a PNG no larger than 720 by 1080 in the public Pictures directory
 * and returns the absolute path of the output.
 */
package app.common;

import com.nanchen.compresshelper.CompressHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

public class ImageCompressor {
    public static String compressImage(Context context, String imagePath) {
        try {
            CompressHelper.Builder imageCompressor = new CompressHelper.Builder(context);
            imageCompressor.setMaxWidth(720.0f);
            imageCompressor.setMaxHeight(1080.0f);
            imageCompressor.setQuality(90);
            imageCompressor.setFileName("comprsimageaaa.png");
            imageCompressor.setCompressFormat(Bitmap.CompressFormat.PNG);
            imageCompressor.setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
            File compressFile = imageCompressor.build().compressToFile(new File(imagePath));
            return compressFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsKt.reportException("compressImg", e.getMessage());
            // Any failure, including a bad input path, is printed and reported as analytics event
            // "exception_compressImg", and the caller gets null instead of a path.
            return null;
        }
    }
}
