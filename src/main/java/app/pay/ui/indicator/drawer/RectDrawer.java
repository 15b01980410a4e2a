package app.pay.ui.indicator.drawer;

import android.graphics.Canvas;

import app.banner.config.IndicatorConfig;

/**
 * The indicator drawing implementation class for displaying square indicators.
 */

public class RectDrawer extends SequentialDrawer {

    public RectDrawer(IndicatorConfig indicatorConfig) {
        super(indicatorConfig);
    }

    @Override
    public void drawBody(Canvas canvas) {
        // Fills rectF exactly as the caller prepared it and ignores corner radii.
        canvas.drawRect(rectF, paint);
    }
}
