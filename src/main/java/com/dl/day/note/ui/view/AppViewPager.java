/*
 * A ViewPager that reports any child whose runtime class name equals one listed name as
 * horizontally scrollable, so a drag that starts over such a child goes to it instead of turning
 * the page.
 */
package com.dl.day.note.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class AppViewPager extends ViewPager {
    public AppViewPager(@NonNull Context context) {
        super(context);
    }

    public AppViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Matching on the class-name string needs no compile-time reference to that class;
        // subclasses with other names do not match.
        if (v.getClass().getName().equals("com.dl.voice.control.ui.view.RotateView")){
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
