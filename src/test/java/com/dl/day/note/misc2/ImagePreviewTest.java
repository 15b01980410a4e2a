/*
 * Starts ImagePreviewActivity through its static start method from the application, then builds
 * the activity from the intent that start recorded. A local PNG path is decoded straight into the
 * ImageView, while a path that cannot be decoded finishes the page. A URL becomes a Glide request
 * stored in the view's tag, so the check needs no download.
 */
package com.dl.day.note.misc2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.dl.day.note.R;
import com.dl.day.note.ui.act.ImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/** The picture preview, opened as the feedback page opens it (ImagePreviewActivity.start). */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {

    private static ImagePreviewActivity open(String image) {
        ImagePreviewActivity.start(RuntimeEnvironment.getApplication(), image);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
    }

    @Test
    public void aFileIsShownAndAnUnreadableOneClosesThePage() throws Exception {
        // A real 30×20 PNG is written to the cache dir so the shown bitmap's width can be checked
        // against 30.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePreviewActivity page = open(png.getPath());
        ImageView view = page.findViewById(R.id.app_image_pre_view_iv);
        assertEquals(30, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        assertFalse(page.isFinishing());

        // Robolectric's decoder invents a bitmap for any path unless told to fail as a device does
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // With invalid data disallowed, decoding a file that does not exist gives no bitmap, and
        // the activity finishes during setup.
        assertTrue(open(new File(png.getParent(), "missing.png").getPath()).isFinishing());
    }

    @Test
    public void aUrlIsHandedToGlide() {
        String url = "http://127.0.0.1:9/feedback/pic.png";
        ImagePreviewActivity page = open(url);
        ImageView view = page.findViewById(R.id.app_image_pre_view_iv);
        // The request is read from the view's Glide tag and matched by its string form, which
        // includes the URL; nothing depends on the load completing.
        Request request = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertNotNull(request);
        assertTrue(request.toString(), request.toString().contains(url));
    }
}
