/*
 * A drawn on/off switch: a rounded track coloured by state, with a white thumb whose position
 * comes from currentX, the thumb centre in pixels. A tap, or a drag release in dragable mode, sets
 * checked and starts a slide. onDraw and animationRunnable then drive each other: every draw while
 * animating posts the runnable, which moves currentX 3 px toward the matching end and invalidates,
 * until it reaches that end. The listener can veto a tap; setToggleState changes the state from
 * code and finishes the slide on the next tick.
 */
package com.dl.day.note.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dl.day.note.R;

import app.common.DevLog;

public class ToggleButton extends View {

    public OnStateChangedListener stateChangedListener;
    public ClickListener clickListener;
    public Paint paint;

    public RectF trackRect;
    public RectF thumbRect;

    /**
     * An empty or absent XML colour falls back to a default hex string; onDraw parses this string
     * again on every frame.
     */
    public String onColorHex;
    //开启时的颜色
    public int checkedColor;
    //关闭时的颜色
    public int uncheckedColor;

    public float cornerRadius;
    //滑块宽度
    public float thumbWidth;
    //滑块高度
    public float thumbHeight;
    //控件宽度
    public int trackWidth;
    //控件高度
    public int trackHeight;

    public boolean checked = false;
    public boolean dragable = false;
    public boolean animating = false;
    /**
     * This is set only by setToggleState and makes the next animation tick jump straight to the
     * end.
     */
    public boolean stateChanged = false;

    /**
     * The thumb centre in view pixels; touch handling clamps it to 0..trackWidth.
     */
    public int currentX;
    public float density;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.app_setting_action_toggle_bar);
        onColorHex = typedArray.getString(R.styleable.app_setting_action_toggle_bar_app_st_tgl_select_color);
        if (TextUtils.isEmpty(onColorHex)) {
            onColorHex = "#2FD058";
        }
        // density must be set before the dpToPx calls that follow, or every size would come out 0.
        density = context.getResources().getDisplayMetrics().density;
        checkedColor = Color.parseColor(onColorHex);
        uncheckedColor = Color.parseColor("#57576E");
        thumbWidth = dpToPx(14.0f);
        thumbHeight = dpToPx(14.0f);
        trackWidth = dpToPx(32.0f);
        trackHeight = dpToPx(18.0f);
        // trackHeight is an int, so this is integer division; a height of 37 gives a radius of 18.
        cornerRadius = trackHeight / 2;
        trackRect = new RectF(0, 0, trackWidth, trackHeight);
        thumbRect = new RectF(dpToPx(2.0f), dpToPx(2.0f), thumbWidth, dpToPx(2.0f) + thumbHeight);
    }

    public OnStateChangedListener getOnStateChangedListener() {
        return stateChangedListener;
    }

    public final int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 14 dp at density
        // 2.5 gives 35.
        return (int) (dp * density + 0.5f);
    }

    public final void drawTrack(boolean isTrack, Canvas canvas, RectF rectf, float dt) {
        // Both branches set their own colour, so a colour set by the caller is replaced; dt does
        // not affect the drawing.
        if (isTrack) {
            paint.setColor(checked ? checkedColor : uncheckedColor);
            canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, paint);
        } else {
            paint.setColor(Color.parseColor("#FFFFFF"));
            canvas.drawRoundRect(rectf, thumbWidth, thumbHeight, paint);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        // 滑块偏移及其所占比例
        float delt;
        float dt;
        float f_dlt;
        // This clamps the thumb's left edge to 0..trackWidth − thumbWidth. At density 2 (thumb 28,
        // track 64), currentX 10 gives 0 and currentX 60 gives 36.
        if (currentX - thumbWidth / 2 < 0) {
            delt = 0;
        } else if (currentX - thumbWidth / 2 > trackWidth - thumbWidth) {
            delt = trackWidth - thumbWidth;
        } else {
            delt = currentX - thumbWidth / 2;
        }
        f_dlt = delt;
        dt = f_dlt / (trackWidth - thumbWidth);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(checked ? onColorHex : "#57576E"));
        // The track is drawn twice: a fill here, then a hairline outline (stroke width 0) in
        // drawTrack, which resets the colour to the state colour.
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#212233"));
        paint.setStrokeWidth(0);
        drawTrack(true, canvas, trackRect, dt);
        //文字大小为控件高度的一半
        float textSize = trackHeight / 2.0f;

        dpToPx(2);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setStyle(Paint.Style.FILL);

        if (checked) {//开启状态下，滑动的时候，滑块在控件的位置
            // At either clamped end the thumb snaps to a 2 dp inset from the track edge; in
            // between it follows delt directly.
            if (delt != trackWidth - thumbWidth) {
                thumbRect.left = delt;
                thumbRect.right = delt + thumbWidth;
            } else {
                thumbRect.left = trackWidth - thumbWidth - dpToPx(2);
                thumbRect.right = trackWidth - dpToPx(2);
            }
        } else {//关闭状态下，滑动的时候，滑块在控件的位置
            if (delt != 0) {
                thumbRect.left = delt;
                thumbRect.right = delt + thumbWidth;
            } else {
                thumbRect.left = dpToPx(2);
                thumbRect.right = dpToPx(2) + thumbWidth;
            }
        }

        drawTrack(false, canvas, thumbRect, dt);
        // While animating, clicks are disabled and the next tick is posted 10 ms later. For
        // example, sliding from 0 to 64 px takes 22 ticks (3, 6, … 63, then 66 is clamped to 64).
        if (animating) {
            this.setClickable(false);
            postDelayed(animationRunnable, 10);
        } else {
            this.setClickable(true);
        }
        super.onDraw(canvas);
    }

    /**
     * 动画
     */
    public Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            if (checked) {//开启状态下，滑块在控件的位置
                currentX += 3;
                // A tick that passes the end, or that follows setToggleState, stops the loop; the
                // invalidate below then draws one final frame that posts nothing.
                if (currentX > trackWidth || stateChanged) {
                    currentX = trackWidth;
                    animating = false;
                    stateChanged = false;
                }
            } else {//关闭状态下，滑块在控件的位置
                currentX -= 3;
                if (currentX < 0 || stateChanged) {
                    currentX = 0;
                    animating = false;
                    stateChanged = false;
                }
            }
            invalidate();
        }
    };

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is always the track plus 2 px, whatever the parent's measure specs
        // allow.
        setMeasuredDimension(trackWidth + 2, trackHeight + 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed but ignored while a slide is running.
        if (animating) {
            return true;
        }
        if (!dragable) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // In tap mode only ACTION_DOWN toggles. The state listener sees the new state
                // first and can veto it by returning false, which restores checked with no
                // animation. clickListener runs only when a state listener is set, and even on a
                // veto. With no state listener, the tap always toggles.
                checked = !checked;
                if (null != stateChangedListener) {
                    boolean allow = stateChangedListener.onStateChanged(checked);
                    if (null != clickListener) {
                        clickListener.onClick(checked);
                    }
                    if (!allow) {
                        checked = !checked;
                        return true;
                    }
                }
                animating = true;
                invalidate();
            }
            return true;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    currentX = (int) event.getX();
                    break;

                case MotionEvent.ACTION_MOVE:
                    currentX = (int) event.getX();
                    break;

                case MotionEvent.ACTION_UP:
                    // On release, the switch turns on only if the finger is past the track's
                    // midpoint; the listener hears of real changes, but its return value does not
                    // affect the state applied here.
                    boolean state = currentX > trackWidth / 2;
                    if (state != checked && stateChangedListener != null) {
                        stateChangedListener.onStateChanged(state);
                    }
                    checked = state;
                    animating = true;
                    break;

                default:
                    break;
            }
            DevLog.developerDebug("onTouchEvent mCurrentX = " + currentX + ",state = " + checked);
            // currentX is clamped after each event so that the animation starts from within the
            // track.
            if (currentX < 0) {
                currentX = 0;
            } else if (currentX > trackWidth) {
                currentX = trackWidth;
            }
            invalidate();
            return true;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDragable(boolean dragable) {
        this.dragable = dragable;
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.stateChangedListener = onStateChangedListener;
    }

    public void setToggleState(boolean open) {
        // No listener is called here; the new state is drawn and the next tick snaps the thumb to
        // its end.
        checked = open;
        stateChanged = true;
        animating = true;
        invalidate();
    }

    public interface OnStateChangedListener {
        /**
         * 返回该设置是否允许修改
         */
        boolean onStateChanged(boolean state);
    }

    public interface ClickListener {
        void onClick(boolean state);
    }
}
