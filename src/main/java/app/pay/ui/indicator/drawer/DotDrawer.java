/*
 * Draws a circular indicator: one circle in the normal color for each item, then the active item
 * on top in the checked color. The count of items comes from getSpacing, and nothing is drawn when
 * it is 1 or less. Horizontal centers come from DisplayUtils.getIndicatorX using maxSize, which is
 * set in measure. The height is maxSize, so every circle is centered vertically at maxSize / 2.
 * Slide mode 0 or 2 draws a dot that glides toward the next item, and mode 3 draws a worm
 * stretched between items.
 */
package app.pay.ui.indicator.drawer;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.banner.config.IndicatorConfig;
import app.banner.util.DisplayUtils;

/**
 * The indicator drawing implementation class for displaying circular indicators.
 */

public class DotDrawer extends BaseIndicatorDrawer {

    /**
     * Reused by drawWormDot on every draw.
     */
    public RectF tempRect = new RectF();

    public DotDrawer(IndicatorConfig indicatorConfig) {
        super(indicatorConfig);
    }

    @Override
    public void draw(Canvas canvas) {
        if (indicatorConfig.getSpacing() > 1) {
            drawInactiveDots(canvas);
            drawActiveDot(canvas);
        }
    }

    @Override
    public int getIndicatorHeight() {
        // The height is the larger of the two widths, so the biggest circle fits; this replaces
        // the base height taken from getEffectiveRadius.
        return (int) maxSize;
    }

    public final void drawCircle(Canvas canvas, float centerX, float centerY, float radius) {
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    /**
     * Draw the moving dot
     */
    public final void drawMovingDot(Canvas canvas) {
        int selectedPosition = indicatorConfig.getCurrentIndex();
        // The modulo wraps the target, so the last item moves toward item 0.
        int nextSelectedPosition = (selectedPosition + 1) % indicatorConfig.getSpacing();

        float selectedCenterX = DisplayUtils.getIndicatorX(indicatorConfig, maxSize, selectedPosition);
        float nextSelectedCenterX = DisplayUtils.getIndicatorX(indicatorConfig, maxSize, nextSelectedPosition);

        float movingValue = indicatorConfig.getScrollOffset();

        // Calculate the offset for the moving dot.
        //计算移动点的偏移量
        float x = selectedCenterX + (nextSelectedCenterX - selectedCenterX) * movingValue;

        float y = DisplayUtils.half(maxSize);
        // The checked width is used as the diameter, so it is halved to get the radius.
        drawCircle(canvas, x, y, indicatorConfig.getCheckedWidth() / 2.0F);
    }

    /**
     * Draw inactive dots
     */
    public final void drawInactiveDots(Canvas canvas) {
        // The normal width is likewise used as a diameter and halved at the draw call.
        float unselectedRadius = indicatorConfig.getNormalWidth();
        paint.setColor(indicatorConfig.getNormalColor());

        for (int i = 0; i < indicatorConfig.getSpacing(); i++) {
            float x = DisplayUtils.getIndicatorX(indicatorConfig, maxSize, i);
            float y = DisplayUtils.half(maxSize);
            drawCircle(canvas, x, y, unselectedRadius / 2.0F);
        }
    }

    /**
     * Draw the active dot
     */
    public final void drawActiveDot(Canvas canvas) {
        paint.setColor(indicatorConfig.getCheckedColor());
        // In any other slide mode the active item gets no distinct mark.
        int slideMode = indicatorConfig.getSlideMode();
        // Slide modes 0 and 2 move a dot, mode 3 draws a worm.
        if (slideMode == 0 || slideMode == 2) {
            drawMovingDot(canvas);
        } else if (slideMode == 3) {
            drawWormDot(canvas, indicatorConfig.getNormalWidth());
        }
    }

    public final void drawWormDot(Canvas canvas, float radius) {
        // Get the percentage of movement
        float movingValue = indicatorConfig.getScrollOffset();
        int currentPosition = indicatorConfig.getCurrentIndex();

        // Calculate the distance of movement
        float distance = indicatorConfig.getRadius() + indicatorConfig.getNormalWidth();
        float centerX = DisplayUtils.getIndicatorX(indicatorConfig, maxSize, currentPosition);

        // Calculate the position of the starting and ending curves
        float left = Math.max((movingValue - 0.5F) * distance * 2, 0.0F) + centerX - (indicatorConfig.getNormalWidth()) / 2.0F;
        float right = centerX + Math.min(movingValue * distance * 2, distance) + (indicatorConfig.getNormalWidth()) / 2.0F;

        // Draw the rounded rectangle
        float top = 0;
        // The bottom edge equals the radius argument, which the caller passes as the normal width.
        float bottom = radius;

        tempRect.set(left, top, right, bottom);
        canvas.drawRoundRect(tempRect, radius, radius, paint);
    }
}
