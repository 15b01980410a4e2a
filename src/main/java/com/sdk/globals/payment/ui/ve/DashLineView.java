/*
 * Draws one horizontal dashed line across the full width at the vertical middle, using a fixed
 * grey 30-pixel stroke set up once in the constructor.
 */
package com.sdk.globals.payment.ui.ve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class DashLineView extends View {
    public Paint dashPaint;

    public DashLineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(Color.parseColor("#999999"));
        dashPaint.setStrokeWidth(30);
        // Intervals alternate 20 pixels drawn and 10 skipped from phase 0, so a 90-pixel-wide view
        // shows three dashes.
        PathEffect effects = new DashPathEffect(new float[]{20, 10}, 0);
        dashPaint.setPathEffect(effects);
    }


    @Override
    public void onDraw(Canvas canvas) {
        int y = getHeight() / 2;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        canvas.drawLine(0, y, getWidth(), y, dashPaint);
    }
}
