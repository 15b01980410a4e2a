/*
 * An AppCompat button that measures itself using its height constraint for both dimensions, so its
 * width follows the same measure spec as its height.
 */
package com.dl.day.note.ui.view.aawmview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class WMButton extends AppCompatButton {
    public WMButton(@NonNull Context context) {
        super(context);
    }

    public WMButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WMButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec argument is dropped. If the height spec is exactly 40px, for example, the
        // width spec passed up is also exactly 40px.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
