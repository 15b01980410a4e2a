/*
 * Draws "n." before each numbered paragraph and keeps each span matched to one paragraph in the
 * same way as the bullet span. A paragraph's number is one more than the number of the
 * NumberedSpan on the character just before the previous newline, so consecutive numbered
 * paragraphs count up. The number is a mutable field written during drawing and read through
 * getNumber by the next paragraph's span. Correct numbering therefore relies on earlier paragraphs
 * being drawn first. Text styling goes to this span's own Paint, not to the Paint passed in.
 */
package app.text.margin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.dl.day.note.mgr.GlobalMgr;

import app.common.DevLog;
import app.common.DisplayUtils;
import app.text.util.FontSizeUtils;

//设置多列表
public class NumberedSpan implements LeadingMarginMarker {

    /**
     * Shared by every instance. It is read by the constructor and when applying size spans.
     */
    public static Context context;

    /**
     * The Paint used for the number. It is separate from the text paint, and changes made to it
     * stay with this span.
     */
    public Paint paint = new Paint();
    /**
     * Reset to 1 and recomputed on every first-line draw.
     */
    public int number = 1;
    public final int indentFirst = DisplayUtils.dp2px(GlobalMgr.INSTANCE.getAppContext(), 52f);//缩进第一行
    public final int indentRest = DisplayUtils.dp2px(GlobalMgr.INSTANCE.getAppContext(), 36f); //缩进后面的行
    public final int numberGap = DisplayUtils.dp2px(GlobalMgr.INSTANCE.getAppContext(), 10f); //number与文字的距离

    public NumberedSpan() {

        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(FontSizeUtils.scaledTextSize(context, 16));
    }

    public final int getLineForOffset(Layout layout, int offset) {
        if (layout == null) return -1;
        return layout.getLineForOffset(offset);
    }

    /**
     * Read by the following paragraph's span to continue the count.
     */
    public final int getNumber() {
        return number;
    }

    /**
     * Returns the paragraph end including its '\n', or the last line's end if no line ends with a
     * newline.
     */
    public int findParagraphEnd(Layout l, CharSequence text, int line) {
        int pos = text.length();
        int endLine = l.getLineCount();
        for (int i = line; i < endLine; i++) {
            pos = l.getLineEnd(i);
            if (pos > 0 && text.charAt(pos - 1) == '\n') {
                break;
            }
        }
        return pos;
    }

    public int findParagraphStart(Layout l, CharSequence text, int line) {
        while (line != 0) {
            int start = l.getLineStart(line);
            if (text.charAt(start - 1) == '\n') {
                return start;
            }

            line--;
        }

        return 0;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (first) {

            //获取当前number
            number = 1;
            if (start > 1) {
                NumberedSpan[] spans = ((SpannableStringBuilder) text).getSpans(start - 2, start - 1, NumberedSpan.class);
                if (spans != null && spans.length > 0) {
                    number = spans[spans.length - 1].getNumber() + 1;
                }
            }


            SpannableStringBuilder spannable = (SpannableStringBuilder) text;
            int spanStart = spannable.getSpanStart(this);
            int spanEnd = spannable.getSpanEnd(this);
            int paragraphStart;
            int paragraphEnd;
            int line = getLineForOffset(layout, start);
            paragraphStart = findParagraphStart(layout, text, line);
            paragraphEnd = findParagraphEnd(layout, text, line);
            // Same paragraph reconciliation as the bullet span: when the span's bounds differ from
            // the paragraph, it is either replaced by a marker-plus-span or re-applied over the
            // paragraph.
            if (paragraphStart != spanStart || paragraphEnd != spanEnd) { // 后段加了标记
                spannable.removeSpan(this);
                if (text.charAt(start) != '\u200B') { // 换行（后段会创建）
                    SpannableStringBuilder holder = new SpannableStringBuilder("\u200B");
                    holder.setSpan(new NumberedSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.insert(start, holder);
                } else {
                    spannable.setSpan(new NumberedSpan(), paragraphStart, paragraphEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // Empty text short-circuits before charAt, and the span is removed in that case too.
            if (text.length() == 0 || text.charAt(start) != '\u200B') {
                //前面行被删  本行成为第一行
                spannable.removeSpan(this);
            }

            //刷新paint
            CharacterStyle[] spans = spannable.getSpans(start + 1, start + 2, CharacterStyle.class);
            // Only non-empty styles on the first real character are copied. Bold sets fake bold,
            // italic sets a -0.3 skew, a size span sets the scaled span size, and a colour span
            // sets the colour.
            for (CharacterStyle characterStyle : spans) {
                if (spannable.getSpanStart(characterStyle) != spannable.getSpanEnd(characterStyle)) {
                    if (characterStyle instanceof StyleSpan) {
                        StyleSpan styleSpan = (StyleSpan) characterStyle;
                        if (styleSpan.getStyle() == Typeface.BOLD) {
                            this.paint.setFakeBoldText(true);
                        } else if (styleSpan.getStyle() == Typeface.ITALIC) {
                            this.paint.setTextSkewX(-0.3f);
                        }
                    } else if (characterStyle instanceof AbsoluteSizeSpan) {
                        this.paint.setTextSize(FontSizeUtils.scaledTextSize(context, ((AbsoluteSizeSpan) characterStyle).getSize()));
                    } else if (characterStyle instanceof ForegroundColorSpan) {
                        this.paint.setColor(((ForegroundColorSpan) characterStyle).getForegroundColor());
                    }
                }
            }


            float lineLeft = layout.getLineLeft(layout.getLineForOffset(start));
            layout.getLineRight(layout.getLineForOffset(start));


            // Uses the same start rule as the bullet: x + dir when the line's left edge is 0,
            // otherwise shifted by indentRest - indentFirst.
            float numberLeft = lineLeft == 0 ? x + dir + lineLeft : x + dir + lineLeft + indentRest - indentFirst;
            // Moves right by indentRest - numberGap, 26dp with the defaults. For example, x = 0,
            // dir = 1 and lineLeft = 0 give 1 px + 26dp.
            numberLeft = numberLeft + indentRest - numberGap;
            DevLog.developerError("==================>>> Number = " + number);
            // Drawn on the line's baseline with no vertical offset, unlike the bullet.
            canvas.drawText(number + ".", numberLeft, baseline, this.paint);
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return first ? indentFirst : indentRest;
    }
}
