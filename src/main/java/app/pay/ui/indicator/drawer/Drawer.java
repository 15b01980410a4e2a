package app.pay.ui.indicator.drawer;

import android.graphics.Canvas;

/**
 * Indicator Painter
 *
 * If you want to implement a new indicator, simply implement this interface.
 *
 * @see DrawerDelegate
 */

public interface Drawer {

    /**
     * Draw the indicator
     */
     void draw(Canvas canvas);

    /**
     * Actions related to size measurement
     */
     BaseIndicatorDrawer.MeasuredSize measure(int widthMeasureSpec, int heightMeasureSpec);
}
