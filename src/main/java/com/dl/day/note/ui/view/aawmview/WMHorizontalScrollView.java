/*
 * A horizontally scrolling row of views with the scroll bar hidden. The frame holds one
 * HorizontalScrollView, which holds one LinearLayout, and every item added through addItem is
 * appended to that inner row. Each constructor stores the context before calling initViews,
 * because initViews builds the child views from that field. Subclasses get the row ready-made once
 * construction ends and only need to call addItem.
 */
package com.dl.day.note.ui.view.aawmview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.DisplayUtils;

public class WMHorizontalScrollView extends FrameLayout {
    /**
     * Set by each constructor before initViews runs, since initViews creates its child views with
     * it.
     */
    public Context context;
    public HorizontalScrollView scrollView;
    public LinearLayout contentLayout;
    public WMHorizontalScrollView(@NonNull Context context)
    {
        super(context);
        this.context = context;
        initViews();
    }

    public WMHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public WMHorizontalScrollView(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public WMHorizontalScrollView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    public void initViews() {
        scrollView = new HorizontalScrollView(context);
        contentLayout = new LinearLayout(context);
        // Centers the items inside the row, both vertically and horizontally when the row is
        // narrower than the scroll view.
        contentLayout.setGravity(Gravity.CENTER);
        // Adds 16dp of space before the first item and 10dp after the last, so the ends of the row
        // stay clear of the edges when scrolled fully.
        contentLayout.setPadding(DisplayUtils.dp2px(context,16.0F),0,DisplayUtils.dp2px(context,10.0F),0);
        // A HorizontalScrollView accepts only one direct child, so every item goes into
        // contentLayout rather than into scrollView.
        scrollView.addView(contentLayout);
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView);
    }

    public void addItem(View view)
    {
        // Items appear in the order of the calls, left to right.
        contentLayout.addView(view);
    }
}
