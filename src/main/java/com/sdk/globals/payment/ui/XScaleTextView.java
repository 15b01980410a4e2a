/*
 * Text view that pulses by scaling between 1.0 and 1.1 once a second, for as long as it is
 * attached to a window. It also centers its text together with a left compound drawable. The
 * animator is created only by the one- and two-argument constructors, which is why attach and
 * detach check it for null. setPause stops frames from being applied while the animator itself
 * keeps running. The static helpers forward to the paused field and to applyScale.
 */
package com.sdk.globals.payment.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class XScaleTextView extends AppCompatTextView {
    public ValueAnimator scaleAnimator;
    public boolean paused = false;

    public XScaleTextView(Context context) {
        super(context);
        initAnimator();
    }

    public XScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public XScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void initAnimator() {
        // The value goes from 1.0 up to 1.1 and back within 1000 ms, repeating indefinitely.
        scaleAnimator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f);
        scaleAnimator.setDuration(1000);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.addUpdateListener(animation -> {
            // While paused, frames are skipped and the view keeps whatever scale it last had.
            if (paused) {
                return;
            }
            applyScale(this, animation);
        });
    }

    public final void applyScale(XScaleTextView xScaleTextView, ValueAnimator animation) {
        // The same value is applied to both axes, so the view grows evenly around its pivot.
        xScaleTextView.setScaleX((Float) animation.getAnimatedValue());
        xScaleTextView.setScaleY((Float) animation.getAnimatedValue());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The pulse starts when the view is attached, unless it is already running.
        if (scaleAnimator != null && !scaleAnimator.isRunning()) {
            scaleAnimator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // end() jumps to the final value of 1.0, which the update listener applies unless the view
        // is paused.
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.end();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        //只处理左边图片，右边图片不变
        Drawable[] drawables = this.getCompoundDrawables();
        // The canvas is shifted right by half the unused width, for example width 300, text 120,
        // drawable 40 and padding 10 give a body of 170 and a shift of 65.
        if (drawables != null) {
            Drawable leftDrawable = drawables[0];
            if (leftDrawable != null) {
                //计算文字与drawable宽度
                float textWidth = this.getPaint().measureText(this.getText().toString());
                int drawablePadding = this.getCompoundDrawablePadding();
                int drawableWidth = 0;
                drawableWidth = leftDrawable.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                //删除掉显示控件宽度和内容+图片的宽度和内容的差距
                canvas.translate((this.getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }

    public static boolean isPaused(XScaleTextView xScaleTextView) {
        return xScaleTextView.paused;
    }

    public static void onAnimationFrame(XScaleTextView xScaleTextView, XScaleTextView xScaleTextView1, ValueAnimator animation) {
        xScaleTextView.applyScale(xScaleTextView1, animation);
    }

    public void setPause(boolean pause) {
        paused = pause;
    }
}
