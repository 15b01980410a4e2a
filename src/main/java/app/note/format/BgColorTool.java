/*
 * Highlights text in the bound editor with BackgroundColorSpan objects, keeping the current color
 * in bgColor. The toolbar button opens a popup of color swatches. Tapping a swatch stores its
 * color, repaints the selection and notifies the listener. updateState reads the color under the
 * cursor or selection back into bgColor and refreshes the icon, and applyFormat paints a range
 * with whatever bgColor holds. Painting merges same-colored spans that touch the range and cuts
 * other colors out of it, while the transparent choice strips color from the range instead.
 */
package app.note.format;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.NoteEditToolView;
import com.dl.day.note.ui.view.aawmview.WMHorizontalScrollView;
import com.dl.day.note.ui.view.aawmview.WMImageButton;
import com.dl.day.note.util.aaaeditutil.util.WMTextBgColor;
import app.common.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class BgColorTool extends EditTool implements View.OnClickListener {
    public NoteEditToolView toolView;
    public PopupWindow colorPopup;
    /**
     * Shared by the popup, updateState and applyFormat; it starts as the transparent choice, which
     * is never stored as a span.
     */
    public int bgColor =  WMTextBgColor.TRANSPARENT.value;

    @Override
    public void applyFormat(int start, int end) {
        // The transparent choice removes color from the range rather than adding a span.
        if (bgColor == WMTextBgColor.TRANSPARENT.value){
            clearRange(start, end);
        }else {
            applyBgSpan(start,end);
        }
    }

    @Override
    public List<View> createViews(Context context) {
        toolView = new NoteEditToolView(context,null);
        toolView.setImageTextLine(R.mipmap.edit_tool_text_bg_not_select,"字体背景",true);
        view = toolView;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no bound editor there is nothing to style, so no popup opens.
                if (getEditText() == null) return;
                // While the popup reference is set, a tap on the button closes the popup instead
                // of opening a second one.
                if (colorPopup != null) {
                    colorPopup.dismiss();
                    colorPopup = null;
                    return;
                }

                colorPopup = new PopupWindow(context);
                WMHorizontalScrollView scroll = new WMHorizontalScrollView(context);

                // One swatch per enum value, in declaration order.
                for (WMTextBgColor WMTextBgColor : WMTextBgColor.values()) {
                    WMImageButton item = new WMImageButton(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
                    int margin = DisplayUtils.dp2px(context,10);
                    params.setMargins(margin/2,margin,margin/2,margin);
                    int padding = DisplayUtils.dp2px(context,5);
                    item.setPadding(padding,padding,padding,padding);
                    item.setLayoutParams(params);

                    // The transparent swatch is painted white and, when chosen, gets the black
                    // check icon; every other swatch shows its own color and the other check icon.
                    item.setBackgroundColor(WMTextBgColor == WMTextBgColor.TRANSPARENT ? Color.WHITE: WMTextBgColor.value);
                    // Only the swatch whose value equals bgColor gets a check mark.
                    if (WMTextBgColor.value == bgColor) {
                        item.setImageResource(WMTextBgColor == WMTextBgColor.TRANSPARENT ? R.drawable.icon_selected_black :R.drawable.icon_selected);
                    }
                    // The view id carries the color value, which onClick reads back through getId
                    // to learn which swatch was tapped.
                    item.setId(WMTextBgColor.value);
                    item.setOnClickListener(BgColorTool.this);
                    scroll.addItem(item);
                }

                colorPopup.setContentView(scroll);
                colorPopup.setHeight(DisplayUtils.dp2px(context,45));
                colorPopup.setBackgroundDrawable(new ColorDrawable(0xFF151341));
                colorPopup.setOutsideTouchable(true);

                // The negative vertical offset moves the popup up by 90 dp from the anchor's
                // bottom edge, where a plain drop-down would appear.
                colorPopup.showAsDropDown(v, 0, DisplayUtils.dp2px(context,-90));
            }
        });
        List<View> list = new ArrayList<>();
        list.add(view);
        return list;
    }


    @Override
    public void refreshIcon() {
        // Icon and label color follow bgColor; the unselected look is used only for the
        // transparent choice.
        if (bgColor == WMTextBgColor.TRANSPARENT.value){
            toolView.setImageTextColor(R.mipmap.edit_tool_text_bg_not_select,"字体背景", Color.parseColor("#6C75A3"));
        }else {
            toolView.setImageTextColor(R.mipmap.edit_tool_text_bg_select,"字体背景", Color.parseColor("#5269E2"));
        }
    }

    @Override
    public void updateState(int selStart, int selEnd) {
        if (getEditText() == null) return;

        Editable editable = getEditText().getEditableText();
        // A collapsed cursor takes its color from the character before it. At position 0 there is
        // no such character, and bgColor keeps its value.
        if (selStart > 0 && selStart == selEnd) {
            BackgroundColorSpan[] spans = editable.getSpans(selStart - 1, selStart, BackgroundColorSpan.class);
            for (BackgroundColorSpan span : spans) {
                // Zero-length spans are skipped. When several non-empty spans match, the last one
                // returned wins.
                if (editable.getSpanStart(span) == editable.getSpanEnd(span)) continue;
                bgColor = span.getBackgroundColor();
            }
            // Only the absence of any span resets the color to transparent.
            if (spans.length == 0)bgColor = WMTextBgColor.TRANSPARENT.value;
        } else if (selStart != selEnd) {
            BackgroundColorSpan[] spans = editable.getSpans(selStart, selEnd, BackgroundColorSpan.class);
            for (BackgroundColorSpan span : spans) {
                if (editable.getSpanStart(span) <= selStart
                 && editable.getSpanEnd(span) >= selEnd
                 && editable.getSpanStart(span) != editable.getSpanEnd(span))
                    bgColor = span.getBackgroundColor();
            }
        }
        refreshIcon();

    }


    @Override
    public void onClick(View v) {
        // v is a swatch whose id was set to its color value.
        onColorSelected(v.getId());
        // The reference is cleared so that the next button tap builds a fresh popup.
        colorPopup.dismiss();
        colorPopup = null;
        notifyListener();
    }

    /**
     * Deletes each overlapping non-empty span and re-adds its parts outside [start, end) with the
     * same color. For example, a span on 2..10 cleared on 4..6 becomes 2..4 and 6..10.
     */
    public void clearRange(int start, int end) {
        Editable e = getEditText().getEditableText();
        BackgroundColorSpan[] spans = e.getSpans(start, end, BackgroundColorSpan.class);
        for (BackgroundColorSpan span : spans) {
            int s = e.getSpanStart(span);
            int t = e.getSpanEnd(span);
            if (s == t) continue;
            e.removeSpan(span);
            if (s < start)
                e.setSpan(new BackgroundColorSpan(span.getBackgroundColor()), s, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (t > end)
                e.setSpan(new BackgroundColorSpan(span.getBackgroundColor()), end, t, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }


    public void onColorSelected(int color) {
        // The color and icon change even for a collapsed cursor, where no text is touched.
        bgColor = color;
        refreshIcon();
        EditText et = getEditText();
        int start = et.getSelectionStart();
        int end = et.getSelectionEnd();
        if (start < end) {
            // A color value of 0 clears the selection instead of painting it.
            if (color == 0) {
                // 透明 → 清除背景
                clearRange(start, end);
            } else {
                applyBgSpan(start, end);
            }
        }
    }



    /**
     * The query reaches one character past each side, so same-colored spans that only touch the
     * range are merged. For example, red on 0..3 plus red painted on 3..6 gives one red span on
     * 0..6.
     */
    public void applyBgSpan(int start, int end) {
        Editable e = getEditText().getEditableText();
        BackgroundColorSpan[] existingSpans = e.getSpans(start - 1, end + 1, BackgroundColorSpan.class);

        int newStart = start;
        int newEnd = end;

        for (BackgroundColorSpan span : existingSpans) {
            int spanStart = e.getSpanStart(span);
            int spanEnd = e.getSpanEnd(span);

            if (span.getBackgroundColor() == bgColor) {
                // 合并区域
                if (spanStart < start) newStart = spanStart;
                if (spanEnd > end) newEnd = spanEnd;
                if (spanStart == spanEnd) continue;
                // A same-colored span already covering the whole range means nothing needs adding,
                // so no new span is created.
                if (spanStart <= start && spanEnd >= end)
                    return; // 已完全覆盖
                // The old same-colored span is dropped; its extent carries on through newStart and
                // newEnd.
                e.removeSpan(span);
            } else if (spanEnd > start && spanStart < end) {
                // 不同颜色，拆分
                e.removeSpan(span);
                // An overlapping span of another color keeps only its parts outside the range. A
                // span that merely touches the range fails the strict overlap test and stays as it
                // is.
                if (spanStart < start)
                    e.setSpan(new BackgroundColorSpan(span.getBackgroundColor()), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (spanEnd > end)
                    e.setSpan(new BackgroundColorSpan(span.getBackgroundColor()), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either edge.
        e.setSpan(new BackgroundColorSpan(bgColor), newStart, newEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
