/*
 * Renders an ImageView with rounded corners by drawing it into an offscreen bitmap, erasing the
 * four corner regions outside a quarter ellipse, and copying the result to the real canvas. init
 * sets the radii and the two paints, and each corner helper builds a closed path from one edge
 * point through the square corner to the other edge point and back along the arc.
 */
package com.sdk.globals.payment.ui.ve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class RoundRectImageView extends ImageView {
    /**
     * Radii are in pixels after init; the int fields truncate, so density 2.625 turns 10 into 26.
     */
    public int radiusX = 0;
    public int radiusY = 0;
    public Paint clipPaint;
    public Paint bitmapPaint;

    public RoundRectImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @SuppressLint("Recycle")
    public final void init(final Context context, final AttributeSet attrs) {
        radiusX = 10;
        radiusY = 10;
        final float density = context.getResources().getDisplayMetrics().density;
        radiusX *= density;
        radiusY *= density;

        clipPaint = new Paint();
        clipPaint.setColor(Color.WHITE);
        clipPaint.setAntiAlias(true);
        // DST_OUT removes existing pixels wherever this paint draws with full alpha, so filling a
        // corner path clears that part of the image; the colour matters only through its alpha.
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }

    public final void drawBottomLeftCorner(final Canvas canvas) {
        final Path path = new Path();
        path.moveTo(0, getHeight() - radiusY);
        path.lineTo(0, getHeight());
        path.lineTo(radiusX, getHeight());
        path.arcTo(new RectF(0, getHeight() - radiusY * 2, radiusX * 2, getHeight()), 90, 90);
        path.close();
        canvas.drawPath(path, clipPaint);
    }

    public final void drawTopLeftCorner(final Canvas canvas) {
        final Path path = new Path();
        path.moveTo(0, radiusY);
        path.lineTo(0, 0);
        path.lineTo(radiusX, 0);
        // The oval spans the top-left square of twice the radius; starting at -90 degrees at
        // (radiusX, 0) and sweeping -90 ends at (0, radiusY), closing the region between the
        // square corner and the arc.
        path.arcTo(new RectF(0, 0, radiusX * 2, radiusY * 2), -90, -90);
        path.close();
        canvas.drawPath(path, clipPaint);
    }

    public final void drawBottomRightCorner(final Canvas canvas) {
        final Path path = new Path();
        path.moveTo(getWidth() - radiusX, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - radiusY);
        path.arcTo(new RectF(getWidth() - radiusX * 2, getHeight() - radiusY * 2, getWidth(), getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, clipPaint);
    }

    public final void drawTopRightCorner(final Canvas canvas) {
        final Path path = new Path();
        path.moveTo(getWidth(), radiusY);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - radiusX, 0);
        path.arcTo(new RectF(getWidth() - radiusX * 2, 0, getWidth(), radiusY * 2 + 0), -90, 90);
        path.close();
        canvas.drawPath(path, clipPaint);
    }

    @Override
    public void draw(final Canvas canvas) {
        // 通过离屏绘制，实现ImageView的clip
        if (getWidth() <= 0 || getHeight() <= 0) {
            // Bitmap.createBitmap rejects a zero or negative size, so a view that is not laid out
            // draws directly without rounding.
            super.draw(canvas);
            return;
        }
        // A new ARGB_4444 bitmap is allocated on every draw, with 4 bits per channel, so a 100 by
        // 100 view takes 20000 bytes.
        final Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
        final Canvas bitmapCanvas = new Canvas(bitmap);
        super.draw(bitmapCanvas);
        drawTopLeftCorner(bitmapCanvas);
        drawTopRightCorner(bitmapCanvas);
        drawBottomLeftCorner(bitmapCanvas);
        drawBottomRightCorner(bitmapCanvas);
        // Drawing with bitmapPaint, which has no transfer mode, blends the rounded bitmap over
        // what is already on the canvas.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        // A software canvas has already copied the pixels, so the bitmap can be recycled straight
        // away; a hardware canvas only records it, so it is left to the garbage collector.
        if (!canvas.isHardwareAccelerated()) {
            bitmap.recycle();
        }
    }

}
