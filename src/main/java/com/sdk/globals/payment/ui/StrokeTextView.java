/*
 * Text view that can paint its text with a linear gradient instead of its text color.
 * setGradientColor stores the colors and marks the gradient stale, and the next onDraw rebuilds
 * the shader from the current size. When there is no gradient, the shader is cleared and the
 * current text color is applied again, both to TextView's mCurTextColor field by reflection and to
 * the paint. setStrokeWidth only triggers a redraw.
 */
package com.sdk.globals.payment.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;
import java.util.Arrays;

public class StrokeTextView extends AppCompatTextView {

    public TextPaint paint;
    public int currentColor;
    public int[] gradientColors;
    public LinearGradient gradient;
    public int gradientDirection;
    public boolean gradientDirty;

    public StrokeTextView(Context context) {
        super(context);
        initPaint(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }


    public final void initPaint(Context context, AttributeSet attrs) {
        paint = getPaint();
    }

    /**
     * Built at draw time because it uses the current width or height: direction 0 runs left to
     * right across the width, any other value top to bottom; null positions spread the colors
     * evenly.
     */
    private LinearGradient getGradient() {
        if (gradientDirection == 0) {
            return new LinearGradient(0, 0, getWidth(), 0,
                    gradientColors, null, Shader.TileMode.CLAMP);
        }else{
            return new LinearGradient(0, 0, 0, getHeight(),
                    gradientColors, null, Shader.TileMode.CLAMP);
        }
    }

    /**
     * If the reflective write fails, the exception is swallowed and only the paint color is set.
     */
    private void setColor(int currentColor) {
        try {
            Field filed =TextView.class.getDeclaredField("mCurTextColor");
            filed.setAccessible(true);
            filed.set(this,currentColor);
            filed.setAccessible(false);
        } catch (Exception e) {
        }
        paint.setColor(currentColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Captured before the paint is changed, so the plain-color path later restores the real
        // text color.
        currentColor = getCurrentTextColor();
        // The shader is rebuilt only after the colors change; a null color array drops the
        // gradient.
        if (gradientDirty){
            if (gradientColors != null){
                gradient = getGradient();
            } else {
                gradient = null;
            }
            gradientDirty = false;
        }
        boolean isSetColor = false;
        if (gradient != null){
            paint.setShader(gradient);
            // Opaque white keeps the paint's color alpha from fading the gradient.
            paint.setColor(0XFFFFFFFF);
            isSetColor = true;
        }
        if (!isSetColor){
            paint.setShader(null);
            setColor(currentColor);
        }
        super.onDraw(canvas);
    }
    public void setGradientColor(int[] colors){
        // Arrays.equals compares contents and treats two nulls as equal, so setting the same
        // colors again causes no rebuild or redraw.
        if (!Arrays.equals(colors, gradientColors)){
            gradientColors = colors;
            gradientDirty = true;
            invalidate();
        }
    }
    public void setStrokeWidth(int stokeWidth) {
        invalidate();
    }

}
