/*
 * An AppCompat image button that measures itself using its height constraint for both dimensions,
 * so its width follows its height's measure spec.
 */
package com.dl.day.note.ui.view.aawmview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class WMImageButton extends AppCompatImageButton {
    public WMImageButton(Context context) {
        super(context);
    }

    public WMImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WMImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming width spec is ignored, and the height spec is passed in its place.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
