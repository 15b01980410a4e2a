/*
 * Draws a bold bullet in the leading margin of a list paragraph and keeps the span matched to
 * exactly that paragraph. Each time a paragraph's first line is drawn, the paragraph bounds are
 * recomputed from the Layout. If they differ from the span's bounds, the span removes itself and
 * either inserts a zero-width space (U+200B) carrying a fresh span or re-applies a fresh span over
 * the paragraph. The zero-width space marks where a list paragraph begins. A paragraph that does
 * not start with it loses its span. The bullet is drawn with the shared text Paint, which is
 * temporarily restyled.
 */
package app.text.margin;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.dl.day.note.mgr.GlobalMgr;

import app.common.DisplayUtils;
import app.text.util.FontSizeUtils;

public class BulletSpan implements LeadingMarginMarker {

    public final int indentFirst = DisplayUtils.dp2px(GlobalMgr.INSTANCE.getAppContext(), 54f);//缩进第一行
    public final int indentRest = DisplayUtils.dp2px(GlobalMgr.INSTANCE.getAppContext(), 36f);//缩进后面的行
    public final int bulletGap = DisplayUtils.dp2px(GlobalMgr.INSTANCE.getAppContext(), 18f);//bulet与文字的距离

    public BulletSpan() {
    }

    public static int findParagraphStart(Layout l, CharSequence text, int line) {
        while(line > 0) {
            int start = l.getLineStart(line);
            if (text.charAt(start - 1) == '\n') {
                return start;
            }

            --line;
        }

        return 0;
    }

    /**
     * Returns -1 when there is no layout yet.
     */
    public int getLineForOffset(Layout layout, int offset) {
        if (layout == null) return -1;
        return layout.getLineForOffset(offset);
    }

    /**
     * Scans forward from the given line to the first line ending in '\n' and returns that end
     * offset, which includes the newline. If no such line exists, the last line's end is returned.
     * If the line is already past the line count, the text length is returned.
     */
    public int findParagraphEnd(Layout l, CharSequence text, int line) {
        int pos = text.length();
        int endLine = l.getLineCount();
        for(int i = line; i < endLine; ++i) {
            pos = l.getLineEnd(i);
            if (pos > 0 && text.charAt(pos - 1) == '\n') {
                break;
            }
        }
        return pos;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the paragraph's first line is handled, so the bullet and the span reconciliation
        // happen once per paragraph.
        if (first) {
            // The text must be a SpannableStringBuilder. Any other CharSequence makes this cast
            // throw ClassCastException.
            SpannableStringBuilder spannable = (SpannableStringBuilder) text;

            int spanStart = spannable.getSpanStart(this);
            int spanEnd = spannable.getSpanEnd(this);

            int paragraphStart;
            int paragraphEnd;
            int line = getLineForOffset(layout, start);

            paragraphStart = findParagraphStart(layout, text, line);
            paragraphEnd = findParagraphEnd(layout, text, line);

            // A mismatch happens when the span no longer covers exactly one paragraph, for example
            // after Enter splits the paragraph in two.
            if (paragraphStart != spanStart || paragraphEnd != spanEnd) { // 后段加了标记
                spannable.removeSpan(this);

                // When the paragraph lacks the marker, a marker carrying a fresh span is inserted
                // at its start, which shifts the later text by one. When the marker is present, a
                // fresh span is set over the whole paragraph.
                if (text.charAt(start) != '\u200B') { // 换行（后段会创建）
                    SpannableStringBuilder holder = new SpannableStringBuilder("\u200B");
                    holder.setSpan(new BulletSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.insert(start, holder);

                } else {
                    spannable.setSpan(new BulletSpan(), paragraphStart, paragraphEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }

            // Runs after reconciliation. A paragraph that does not begin with the marker loses
            // this span, although its bullet is still drawn during this pass.
            if (text.length() > 0 && text.charAt(start) != '\u200B') {
                //前面行被删  本行成为第一行
                // 当前行有很多文字 并且 第一个字符不是 \u200B 所以这样删除
                spannable.removeSpan(this);
            }



            //刷新paint
            Paint.Style style = paint.getStyle();
            float saveTextSize = paint.getTextSize();
            int saveColor = paint.getColor();
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(FontSizeUtils.scaledTextSize(GlobalMgr.INSTANCE.getAppContext(), 30));

            Typeface typeface = paint.getTypeface();
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            // Reads character styles on the first real character after the marker, so the bullet
            // follows that character's colour. A size span sets the same fixed 30 used above, so
            // the bullet's size never follows the text.
            CharacterStyle[] spans = spannable.getSpans(start + 1, start + 2, CharacterStyle.class);
            for (CharacterStyle characterStyle : spans) {
                if (spannable.getSpanStart(characterStyle) != spannable.getSpanEnd(characterStyle)) {
                    if (characterStyle instanceof AbsoluteSizeSpan) {
                        paint.setTextSize(FontSizeUtils.scaledTextSize(GlobalMgr.INSTANCE.getAppContext(), 30));
                    } else if (characterStyle instanceof ForegroundColorSpan) {
                        paint.setColor(((ForegroundColorSpan) characterStyle).getForegroundColor());
                    }
                }
            }

            float lineLeft = layout.getLineLeft(layout.getLineForOffset(start));

            // A line whose left edge is 0 starts at x + dir. Otherwise the start shifts by
            // indentRest - indentFirst, which is -18dp with the defaults.
            float bulletLeft =  lineLeft == 0 ? x + dir + lineLeft : x + dir + lineLeft + indentRest - indentFirst;

            // The bullet lands indentRest - bulletGap to the right, 18dp with the defaults, and
            // 5dp below the baseline. For example, with x = 0, dir = 1 and lineLeft = 0, it is
            // drawn at 1 px + 18dp.
            canvas.drawText("•", bulletLeft + indentRest - bulletGap, baseline+ DisplayUtils.dp2px(GlobalMgr.INSTANCE.getAppContext(), 5f), paint);

            //还原paint
            paint.setStyle(style);
            // The paint is shared with text rendering, so style, size, typeface and colour are
            // restored.
            paint.setTextSize(saveTextSize);
            paint.setTypeface(typeface);
            paint.setColor(saveColor);

        }
    }

    /**
     * First lines get indentFirst and every wrapped line gets indentRest, so wrapped text lines up
     * under the first line's text.
     */
    @Override
    public int getLeadingMargin(boolean first) {
        return first ? indentFirst : indentRest;
    }
}
