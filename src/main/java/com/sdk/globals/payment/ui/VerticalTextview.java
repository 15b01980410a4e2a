package com.sdk.globals.payment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The pay page's one-line ticker of recent VIP openings; the page stops its animation when it
 * closes.
 */
public class VerticalTextview extends TextView {
    public VerticalTextview(Context context) {
        super(context);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopAutoScroll() {
        // Cancels any view animation running on this view. It does nothing when none runs.
        clearAnimation();
    }
}
