/*
 * A leading-margin marker that draws a checkbox or star icon before a paragraph and toggles its
 * checked state on tap. The span should cover exactly one logical paragraph, which starts with a
 * zero-width space. While drawing it checks this and replaces itself when the text has shifted.
 * The icon position from the last draw is stored in drawX and drawY, and handleTouchEvent
 * hit-tests against it. The static context must be set before any paragraph is drawn.
 */
package com.dl.day.note.util.aaaeditutil.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.MotionEvent;

import com.dl.day.note.R;

import app.text.margin.LeadingMarginMarker;

public class WMListClickToSwitchSpan implements LeadingMarginMarker {
    /**
     * Pairs an unchecked icon with a checked icon for each list style.
     */
    public enum WMDrawableType{
        CHECK(R.drawable.icon_no_checked, R.drawable.icon_checked),
        STAR(R.drawable.icon_star_no_checked, R.drawable.icon_star_checked);
        public int uncheckedIcon;
        public int checkedIcon;
        WMDrawableType(int uncheckedIcon, int checkedIcon) {
            this.uncheckedIcon = uncheckedIcon;
            this.checkedIcon = checkedIcon;
        }
        public int getIconRes(boolean checked)
        {
            return checked?checkedIcon:uncheckedIcon;
        }
    }
    /**
     * Shared by all instances and used to load the icon drawables; drawing reads it without a null
     * check.
     */
    public static Context context;
    public WMDrawableType drawableType;
    public boolean checked;
    /**
     * The icon's width and height in pixels, used both for drawing and for the touch hit area.
     */
    public int iconSize = 36;


    public WMListClickToSwitchSpan(WMDrawableType drawableType, boolean checked) {
        this.drawableType = drawableType;
        this.checked=checked;
    }


    /**
     * Walks back over visual lines until it finds one whose previous character is a newline, which
     * gives the start of the logical paragraph. It returns 0 when the paragraph is the first one,
     * or when line is 0 or negative.
     */
    public static int findLineStart(Layout layout, CharSequence text, int line) {
        for (int startLine = line; startLine > 0; startLine--) {
            int start = layout.getLineStart(startLine);
            if (text.charAt(start - 1) == '\n') {
                return start;
            }
        }
        return 0;
    }

    /**
     * Returns -1 when there is no layout. findLineStart then treats that line as the start of the
     * text.
     */
    public final int getLineForOffset(Layout layout, int offset) {
        if (null == layout) {
            return -1;
        }
        return layout.getLineForOffset(offset);
    }
    /**
     * Walks forward over visual lines until one ends with a newline, and returns that line's end
     * offset, which includes the newline. If line is at or past the line count, it returns the
     * full text length.
     */
    public int findLineEnd(Layout layout, CharSequence text, int line) {
        int end = text.length();
        int lineCount = layout.getLineCount();
        for (int endLine = line; endLine < lineCount; endLine++) {
            end = layout.getLineEnd(endLine);
            if (end > 0 && text.charAt(end - 1) == '\n') {
                break;
            }
        }
        return end;
    }

    public WMDrawableType getDrawableType() {
        return drawableType;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {

        // Work is done only on a paragraph's first line, so the icon is drawn once per paragraph.
        if (first) {
            // The text is assumed to be a SpannableStringBuilder, because the span edits it while
            // drawing.
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) text;
            int spanStart = spannableStringBuilder.getSpanStart(this);
            int spanEnd = spannableStringBuilder.getSpanEnd(this);

            int currLine = getLineForOffset(layout, start);
            int lineStart = findLineStart(layout, text, currLine);
            int lineEnd = findLineEnd(layout, text, currLine);
            // When the span no longer matches its paragraph exactly, it is replaced by a fresh
            // span. The checked state is cleared only if the paragraph start has moved.
            if (lineStart != spanStart || lineEnd != spanEnd) {
                spannableStringBuilder.removeSpan(this);
                if (lineStart != spanStart) {
                    checked=false;
                }
                WMListClickToSwitchSpan clickToSwitchSpan = new WMListClickToSwitchSpan(drawableType, checked);
                // Without a leading zero-width space, the new span is attached to a newly inserted
                // marker character at start. Otherwise it is stretched over the whole paragraph.
                if (text.charAt(start) != '\u200B') {
                    SpannableStringBuilder ss = new SpannableStringBuilder("\u200B");
                    ss.setSpan(clickToSwitchSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.insert(start, ss);
                } else {
                    spannableStringBuilder.setSpan(clickToSwitchSpan, lineStart, lineEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Drops this span whenever the paragraph does not begin with the marker character.
            if (text.length() > 0 && text.charAt(start) != '\u200B') {
                spannableStringBuilder.removeSpan(this);
            }

            Drawable drawable = context.getDrawable(this.drawableType.getIconRes(checked));
            drawable.setBounds(0, 0, iconSize, iconSize);

            canvas.save();
            Paint.FontMetricsInt fm = p.getFontMetricsInt();

            // Centers the icon vertically in the font's line box. With top -40, bottom 10 and a
            // 36px icon, padding is (50 - 36) / 2 = 7, so the icon starts 33px above the baseline.
            // The division is done in integers before the result is converted to float.
            float padding = (((fm.bottom - fm.top) - (drawable.getBounds().bottom - drawable.getBounds().top)) / 2);
            float translateX = x + 14;
            float translateY = baseline + fm.top + padding;
            canvas.translate(translateX, translateY);  // 将画布移动到期望的位置
            // Records the drawn position so handleTouchEvent can test taps against the icon.
            this.drawX= translateX;
            this.drawY= translateY;
            drawable.draw(canvas); // 绘制图片
            canvas.restore();  // 复位
        }
    }
    public boolean isChecked() {
        return checked;
    }
    @Override
    public int getLeadingMargin(boolean first) {
        if (first) {
            // Both branches return 70px, which is enough for the 14px offset plus the 36px icon.
            return 70;
        } else {
            return 70;
        }
    }
    public float downX = 0, downY = 0,drawX=0,drawY=0;
    public boolean pressed = false;
    /**
     * x and y are compared directly with drawX and drawY, so they must be in the same coordinates
     * as the canvas the span draws on.
     */
    public boolean handleTouchEvent(MotionEvent event, float x, float y) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A press counts only when it lands strictly inside the iconSize square at the
                // last drawn position.
                pressed = drawX < x && x < drawX + iconSize && drawY < y && y < drawY + iconSize;
                if (pressed) {
                    downX = x;
                    downY = y;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // 拖动之后再放开手不会触发切换事件
                if (x == downX && y == downY) {
                    // The toggle changes only the field; the icon shows the new state on the next
                    // draw.
                    checked = !checked;
                }
            }
        }
        // Returns the state set by the most recent ACTION_DOWN, for both the down event and the up
        // event.
        return pressed;
    }
}
