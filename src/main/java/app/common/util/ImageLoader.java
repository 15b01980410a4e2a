/*
 * Loads an image source into an ImageView with Glide, but only when the context is an Activity
 * that is not finishing. Any other Context, or a finishing Activity, leaves the view untouched.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadImage(Context context, Object obj, ImageView view) {
        try {
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                RequestOptions options = new RequestOptions();
                Glide.with(context).load(obj).apply(options).into(view);
            }
        } catch (Exception ignored) { ignored.printStackTrace();}
    }

}
