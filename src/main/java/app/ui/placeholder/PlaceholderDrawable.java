/*
 * A drawable that draws a fixed placeholder image with a white "Loading... 0%" caption until
 * setOverlay supplies another drawable; from then on that drawable is drawn alone, with no
 * caption. Its size is the placeholder resource's decoded pixel size, read without allocating a
 * bitmap. An overlay is drawn with whatever bounds it already has, because nothing here sets them.
 */
package app.ui.placeholder;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dl.day.note.R;

public class PlaceholderDrawable extends BitmapDrawable {
    int height;
    int width;
    private Drawable overlay;
    private Drawable placeholder;
    private Context context;

    public PlaceholderDrawable(final Context context) {
        super();
        this.context = context;
        placeholder = context.getResources().getDrawable(R.drawable.icon_text_picture);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource returns no bitmap and only fills outWidth
        // and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icon_text_picture, options);
        width = options.outWidth;
        height = options.outHeight;
        placeholder.setBounds(0, 0, width, height);
        // The placeholder and this drawable share the same bounds, so the image covers the whole
        // area from the origin.
        setBounds(new Rect(0, 0, width, height));
    }

    public void setOverlay(Drawable overlay) {
        // Passing null switches back to the placeholder and its caption.
        this.overlay = overlay;
    }

    @Override
    public void draw(final Canvas canvas) {
        Drawable drawable = (overlay == null) ? placeholder : overlay;
        boolean isPlaceholder = (overlay == null);
        if (drawable == null) return;
        drawable.draw(canvas);
        if (isPlaceholder) {
            // White text at 30 px. The caption is measured on every draw to centre it.
            Paint p = new Paint();
            p.setColor(0xFFFFFFFF);
            p.setTextSize(30);
            Rect r = new Rect();
            String text = "Loading... 0%";
            p.getTextBounds(text, 0, text.length(), r);
            // The caption is centred horizontally when it is narrower than the drawable, and
            // otherwise starts at the left edge. height / 2 is integer division, so a height of
            // 101 puts the text baseline at 50, and the text sits above that line.
            float x = r.width() < width ? (width - r.width()) / 2f : 0f;
            float y = r.height() < height ? height / 2 : 0f;
            canvas.drawText(text, 0, text.length(), x, y, p);
        }
    }
}
