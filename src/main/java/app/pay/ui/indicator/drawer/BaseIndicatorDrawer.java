package app.pay.ui.indicator.drawer;

import android.graphics.Paint;
import android.graphics.RectF;

import app.banner.config.IndicatorConfig;

/**
 * Indicator drawing abstract class
 *
 * Children can inherit from this class to implement drawing.
 *
 * @see DotDrawer
 * @see RectDrawer
 */

public abstract class BaseIndicatorDrawer implements Drawer {
    public IndicatorConfig indicatorConfig;
    public Paint paint;
    public MeasuredSize size;
    public RectF rectF;
    public float maxSize;
    public float minSize;

    public BaseIndicatorDrawer(IndicatorConfig indicatorConfig) {
        this.indicatorConfig = indicatorConfig;
        paint = new Paint();
        paint.setAntiAlias(true);
        size = new MeasuredSize();
        rectF = new RectF();
    }

    @Override
    public MeasuredSize measure(int widthMeasureSpec, int heightMeasureSpec) {
        // Larger and smaller of the two widths. All layout below depends on them, so measure must
        // run before draw.
        maxSize = Math.max(indicatorConfig.getNormalWidth(), indicatorConfig.getCheckedWidth());
        minSize = Math.min(indicatorConfig.getNormalWidth(), indicatorConfig.getCheckedWidth());
        size.setSize(getTotalLength(), getIndicatorHeight());
        return size;
    }

    /**
     * Check if it is a square shape.
     */
    public boolean isSquare() {
        return indicatorConfig.getNormalWidth() == indicatorConfig.getCheckedWidth();
    }


    /**
     * The height of the indicator icon.
     */
    public int getIndicatorHeight() {
        // The cast truncates toward zero, so 6.8 becomes 6.
        return (int) indicatorConfig.getEffectiveRadius();
    }

    /**
     * The total length of the indicator icon.
     *
     * @return int
     */
    public final int getTotalLength() {
        // getSpacing is used as the item count. Example: count 4, radius 10, widths 8 and 20 give
        // 10*3 + 20 + 3*8 = 74.
        int count = indicatorConfig.getSpacing();
        float gaps = count - 1;
        return (int) (indicatorConfig.getRadius() * gaps + maxSize + gaps * minSize);
    }

    public class MeasuredSize {
        public int width;
        public int height;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
