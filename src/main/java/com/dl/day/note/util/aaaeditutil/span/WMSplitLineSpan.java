/*
 * A replacement span that draws a horizontal solid or dashed line, with a width in pixels, in
 * place of its text. getSize reports the same width, so layout reserves exactly the space the line
 * uses.
 */
package com.dl.day.note.util.aaaeditutil.span;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dl.day.note.R;

public class WMSplitLineSpan extends ReplacementSpan {
    public enum LineType{

        SOLID(R.drawable.icon_line_solid),
        DOTTED(R.drawable.icon_line_dotted);
        LineType(int iconRes) {
        }

    }

    public LineType lineType;
    /**
     * The line length in pixels, used both as the span's width and as the drawn length.
     */
    public int length;
    public int strokeWidth = 1;

    public WMSplitLineSpan(int length,LineType lineType) {
        this.length = length;
        this.lineType=lineType;
    }

    public LineType getLineType() {
        return lineType;
    }

    public int getLength() {
        return length;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setStrokeWidth(strokeWidth);

        if(lineType==LineType.DOTTED)
        {
            // Draws 5px dashes separated by 5px gaps.
            paint.setPathEffect(new DashPathEffect(new float[]{5,5},0));
        }
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centers the stroke in the font's line box. With top -40, bottom 10 and stroke 1, the
        // offset is (50 - 1) / 2 = 24, so the line is drawn at y - 16.
        int center = y + fm.top + (((fm.bottom - fm.top) - strokeWidth) / 2);
        canvas.drawLine(x,center,x+length,center,paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The width is fixed, whatever text the span replaces, and the font metrics are left
        // unchanged.
        return length;
    }
}
