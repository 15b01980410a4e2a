package app.pay.ui.indicator.drawer;

import android.graphics.Canvas;

import app.banner.config.IndicatorConfig;

/**
 * The indicator drawing implementation class for displaying rounded rectangle indicators.
 */

public class RoundRectDrawer extends SequentialDrawer {

    public RoundRectDrawer(IndicatorConfig indicatorConfig) {
        super(indicatorConfig);
    }

    @Override
    public void drawShape(Canvas canvas, float rectHeight, float radius) {
        // The x corner radius is the height and the y corner radius is the value passed in. Every
        // caller passes the effective radius for both.
        canvas.drawRoundRect(rectF, rectHeight, radius, paint);
    }
}
