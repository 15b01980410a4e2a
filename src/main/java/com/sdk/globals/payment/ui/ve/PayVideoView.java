/*
 * A VideoView that takes whatever size its parent offers instead of sizing itself to the video.
 */
package com.sdk.globals.payment.ui.ve;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class PayVideoView extends VideoView {

    public PayVideoView(Context context) {
        super(context);
    }

    public PayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact or at-most spec this returns the spec size, and with an unspecified spec
        // it returns 0, so the video may be stretched to fit.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
