package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

public class ImageCompressor {
    /**
     * Returns null on any failure, so callers must handle a missing path.
     */
    public static String compressImage(Context context, String imagePath) {
        try {
            e.i.a.b.b_2 imageCompressor = new e.i.a.b.b_2(context);
            imageCompressor.f(720.0f);
            imageCompressor.e(1080.0f);
            imageCompressor.g(90);
            imageCompressor.d("comprsimageaaa.png");
            imageCompressor.b(Bitmap.CompressFormat.PNG);
            imageCompressor.c(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
            // The output is written under the public Pictures directory with the same file name
            // every call, so each call replaces the previous result.
            File compressFile = imageCompressor.a().g(new File(imagePath));
            return compressFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // The failure is also reported as an analytics event under the "compressImg" scene.
            AnalyticsKt.reportException("compressImg", e.getMessage());
            return null;
        }
    }
}
