/*
 * Draws the same full-width dashed line at the vertical middle as the grey variant, but takes the
 * stroke colour from a color resource when constructed.
 */
package com.sdk.globals.payment.ui.ve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.sdk.payment.R;

public class DashLineView2 extends View {
    public Paint dashPaint;

    public DashLineView2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(getContext().getResources().getColor(R.color.pay_pre_price_line_color));

        dashPaint.setStrokeWidth(30);
        PathEffect effects = new DashPathEffect(new float[]{20, 10}, 0);
        dashPaint.setPathEffect(effects);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Integer division puts the line at the centre rounded down: a height of 45 gives y 22,
        // and the 30-pixel stroke then spans 7 to 37.
        int y = getHeight() / 2;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        canvas.drawLine(0, y, getWidth(), y, dashPaint);
    }
}
