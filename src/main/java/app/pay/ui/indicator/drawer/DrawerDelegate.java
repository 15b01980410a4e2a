/*
 * Chooses one concrete Drawer through DrawerFactory from the indicator config and forwards draw
 * and measure to it. updateConfig builds a fresh drawer, whose maxSize and minSize are only set in
 * measure, so measure must run before the next draw.
 */
package app.pay.ui.indicator.drawer;

import android.graphics.Canvas;

import app.banner.config.IndicatorConfig;

/**
 * The delegate for drawing implementations.
 *
 * Switch between different drawing implementations by changing the properties or styles of the indicator.
 */

public class DrawerDelegate implements Drawer {

    /**
     * Replaced on every initDrawer call; it is never null after construction.
     */
    public Drawer drawer;

    public DrawerDelegate(IndicatorConfig indicatorConfig) {
        initDrawer(indicatorConfig);
    }

    @Override
    public void draw(Canvas canvas) {
        drawer.draw(canvas);
    }

    @Override
    public BaseIndicatorDrawer.MeasuredSize measure(int widthMeasureSpec, int heightMeasureSpec) {
        return drawer.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void initDrawer(IndicatorConfig indicatorConfig) {
        drawer = DrawerFactory.createDrawer(indicatorConfig);
    }

    /**
     * Does nothing; layout changes do not affect the drawer.
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    public void updateConfig(IndicatorConfig config) {
        // This discards the old drawer and any sizes it measured.
        initDrawer(config);
    }
}
