/*
 * Draws a vertical bar beside every line of its paragraph and reserves a fixed margin for it. On a
 * paragraph's first line it reconciles the span against the paragraph bounds, using the same
 * zero-width-space marker rules as the list spans. The bar is drawn on every line, not only the
 * first, so the segments join into one continuous bar.
 */
package app.text.margin;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class RectMarginSpan implements LeadingMarginMarker {

    public RectMarginSpan() {
    }

    public static int findParagraphStart(Layout l, CharSequence text, int line) {
        while (line > 0) {
            int start = l.getLineStart(line);
            if (text.charAt(start - 1) == '\n') {
                return start;
            }

            line--;
        }

        return 0;
    }

    public int getLineForOffset(Layout layout, int offset) {
        if (layout == null) return -1;
        return layout.getLineForOffset(offset);
    }

    /**
     * Scans forward to the first line ending in '\n' and returns that end offset, or the last
     * line's end if none does.
     */
    public int findParagraphEnd(Layout l, CharSequence text, int line) {
        int pos = text.length();
        int endLine = l.getLineCount();
        for (int i = line; i < endLine; i++) {

            pos = l.getLineEnd(i);

            if (text.charAt(pos - 1) == '\n') {
                break;
            }
        }
        return pos;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // The span bounds are read on every line, but they are only used inside the first-line
        // branch.
        SpannableStringBuilder spannable = (SpannableStringBuilder) text;
        int spanStart = spannable.getSpanStart(this);
        int spanEnd = spannable.getSpanEnd(this);


        // Reconciliation runs only for a paragraph's first line, just as in the list spans.
        if (first) {
            int lineForOffset = getLineForOffset(layout, start);//获取文字偏移量在第几行

            int paragraphStart = findParagraphStart(layout, text, lineForOffset);
            int paragraphEnd = findParagraphEnd(layout, text, lineForOffset);
            if (paragraphStart != spanStart || paragraphEnd != spanEnd) {
                spannable.removeSpan(this);
                if (text.charAt(start) != '\u200B') { // 换行（后段会创建）
                    SpannableStringBuilder holder = new SpannableStringBuilder("\u200B");
                    holder.setSpan(new RectMarginSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.insert(start, holder);
                } else {
                    spannable.setSpan(new RectMarginSpan(), paragraphStart, paragraphEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }


            if (text.length() > 0 && text.charAt(start) != '\u200B') {
                //前面行被删  本行成为第一行
                // 当前行有很多文字 并且 第一个字符不是 \u200B 所以这样删除
                spannable.removeSpan(this);
            }

        }
        // The bar is placed 60 px right of x and is 5 px wide. It spans each line from top to
        // bottom, so consecutive lines form one bar.
        int i1 = x + 60;
        // A new Paint with a fixed opaque colour is built for each line drawn.
        Paint p = new Paint();
        p.setColor(0xffc4c8d0);

        canvas.drawRect(i1, top, i1 + 5, bottom, p);
    }

    /**
     * A fixed 100 px margin for first and wrapped lines alike, leaving room for the bar at 60 to
     * 65 px.
     */
    @Override
    public int getLeadingMargin(boolean first) {
        return 100;
    }
}
