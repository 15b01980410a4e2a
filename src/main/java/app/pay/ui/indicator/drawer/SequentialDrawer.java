/*
 * Draws rectangle-style indicators from left to right, with items separated by the getRadius gap.
 * The selected item is maxSize wide and the others are minSize wide. When the normal and checked
 * widths match and the slide mode is not 0, all items are drawn inactive and the selected shape is
 * drawn on top according to the slide mode. Otherwise each item is drawn with its color and width
 * chosen by its position relative to the current index. Every shape goes through drawShape, which
 * by default calls drawBody, so a subclass overrides one or the other.
 */
package app.pay.ui.indicator.drawer;

import android.graphics.Canvas;

import app.banner.config.IndicatorConfig;
import app.banner.util.DisplayUtils;

/**
 * The implementation class for drawing sequential indicators.
 * Drawing content includes rectangular and rounded rectangle indicators.
 *
 * @see RectDrawer
 */

public class SequentialDrawer extends BaseIndicatorDrawer {

    public SequentialDrawer(IndicatorConfig indicatorConfig) {
        super(indicatorConfig);
    }

    @Override
    public void draw(Canvas canvas) {
        int count = indicatorConfig.getSpacing();
        if (count > 1) {
            // Equal widths are needed here because drawInactive spaces items by maxSize. In slide
            // modes other than 2 and 3, only the inactive items appear.
            if (isSquare() && indicatorConfig.getSlideMode() != 0) {
                drawInactive(canvas, count);
                drawSelected(canvas);
            } else {
                for (int i = 0; i < count; i++) {
                    drawItem(canvas, i);
                }
            }
        }
    }

    public final void drawSelected(Canvas canvas) {
        paint.setColor(indicatorConfig.getCheckedColor());

        int slideMode = indicatorConfig.getSlideMode();
        if (slideMode == 2) {
            drawWorm(canvas);
        } else if (slideMode == 3) {
            drawWormBounds(canvas);
        }
    }

    /**
     * Draw shapes
     */
    public void drawShape(Canvas canvas, float rectHeight, float radius) {
        // Subclasses that need the height and radius override this method; the others override
        // drawBody.
        drawBody(canvas);
    }

    /**
     * Draw the body of the shape
     */
    public void drawBody(Canvas canvas) {
    }

    public final void drawItem(Canvas canvas, int position) {
        final int unselectedColor = indicatorConfig.getNormalColor();
        final float unselectedRadius = indicatorConfig.getRadius();
        float rectHeight = indicatorConfig.getEffectiveRadius();
        float radius = rectHeight;

        final int currentPos = indicatorConfig.getCurrentIndex();
        float left;

        // Worked example with minSize 10, maxSize 20 and gap 5, current 1. Item 0 spans 0 to 10
        // and item 1 spans 15 to 35. Item 2 starts at 40, because items after the current one are
        // pushed right by maxSize − minSize.
        if (position < currentPos) {
            paint.setColor(unselectedColor);
            left = minSize * position + unselectedRadius * position;
            rectF.set(left, 0, left + minSize, rectHeight);
        } else if (position == currentPos) {
            paint.setColor(indicatorConfig.getCheckedColor());
            left = minSize * position + unselectedRadius * position;
            rectF.set(left, 0, left + minSize + (maxSize - minSize), rectHeight);
        } else {
            paint.setColor(unselectedColor);
            left = minSize * position + unselectedRadius * position + (maxSize - minSize);
            rectF.set(left, 0, left + minSize, rectHeight);
        }


        drawShape(canvas, rectHeight, radius);
    }

    public final void drawWorm(Canvas canvas) {
        int currentPos = indicatorConfig.getCurrentIndex();
        final float unselectedRadius = indicatorConfig.getRadius();
        float rectHeight = indicatorConfig.getEffectiveRadius();
        float radius = rectHeight;


        // The rectangle slides by the offset times one full step: with maxSize 20, gap 5, current
        // 1 and offset 0.4, left = 25 + 0.4 × 25 = 35.
        float left = maxSize * currentPos + unselectedRadius * currentPos + (indicatorConfig.getScrollOffset()) * (maxSize + unselectedRadius);
        rectF.set(left, 0, left + maxSize, rectHeight);

        drawShape(canvas, rectHeight, radius);
    }

    public final void drawInactive(Canvas canvas, int count) {
        for (int i = 0; i < count; i++) {
            paint.setColor(indicatorConfig.getNormalColor());

            float rectHeight = indicatorConfig.getEffectiveRadius();
            float radius = rectHeight;

            // This path runs only when maxSize equals minSize, so the shift term is zero and items
            // sit one step apart.
            float left = maxSize * i + indicatorConfig.getRadius() * i + (maxSize - minSize);
            rectF.set(left, 0, left + minSize, rectHeight);

            drawShape(canvas, rectHeight, radius);
        }
    }

    public final void drawWormBounds(Canvas canvas) {
        float rectHeight = indicatorConfig.getEffectiveRadius();
        float radius = rectHeight;
        float movingValue = indicatorConfig.getScrollOffset();
        int currentPosition = indicatorConfig.getCurrentIndex();
        // This is the same stretch rule as the circular worm, using the normal width plus the gap
        // as one step. Here the height comes from getEffectiveRadius.
        float distance = indicatorConfig.getRadius() + indicatorConfig.getNormalWidth();
        float centerX = DisplayUtils.getIndicatorX(indicatorConfig, maxSize, currentPosition);
        float left = Math.max((movingValue - 0.5F) * distance * 2, 0.0F) + centerX - (indicatorConfig.getNormalWidth()) / 2.0F;
        float right = centerX + Math.min(movingValue * distance * 2, distance) + (indicatorConfig.getNormalWidth()) / 2.0F;
        rectF.set(left, 0, right, rectHeight);
        // rectF is shared across all draws and is overwritten before each shape.
        drawShape(canvas, rectHeight, radius);
    }
}
