/*
 * Works like the bold tool but for italic: StyleSpan objects whose style equals Typeface.ITALIC
 * are added, merged, split and detected, with the inherited active flag as the toggle. A click
 * italicizes or un-italicizes a non-empty selection according to the flag and then flips it.
 * updateState reads the flag from the spans around the cursor or selection, and applyFormat acts
 * on a range according to the flag. Bold and Typeface.BOLD_ITALIC spans fail the equality test and
 * are left untouched.
 */
package app.note.format;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.NoteEditToolView;

import java.util.ArrayList;
import java.util.List;

public class ItalicTool extends EditTool {

    public NoteEditToolView toolView;

    @Override
    public void applyFormat(int start, int end) {
        if (isActive()) applyItalicSpan(start,end);
        else removeItalicSpans(start, end);
    }


    @Override
    public List<View> createViews(Context context) {
        toolView = new NoteEditToolView(context,null);
        toolView.setImageTextLine(R.mipmap.edit_tool_italics_not_select,"斜体",true);
        view = toolView;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getEditText() == null) return;

                EditText et = getEditText();
                Editable e = et.getEditableText();
                int start = et.getSelectionStart();
                int end = et.getSelectionEnd();

                // A collapsed cursor changes no text; only the flag flips below.
                if (start < end) {
                    if (isActive()) {
                        // 取消斜体
                        removeItalicSpans(start, end);
                    } else {
                        // 应用斜体
                        applyItalicSpan(start, end);
                    }
                }
                setActive(!isActive());
                notifyListener();
            }
        });
        List<View> list = new ArrayList<>();
        list.add(view);
        return list;
    }

    @Override
    public void refreshIcon() {
        if (isActive()) toolView.setImageTextColor(R.mipmap.edit_tool_italics_select,"斜体", Color.parseColor("#5269E2"));
        else toolView.setImageTextColor(R.mipmap.edit_tool_italics_not_select,"斜体", Color.parseColor("#6C75A3"));
    }

    @Override
    public void updateState(int start, int end) {
        if (getEditText() == null) return;
        Editable e = getEditText().getEditableText();
        boolean isItalic = false;
        // head and tail bracket the cursor by one character each way, and they are used only when
        // two italic spans meet there.
        int head = start - 1, tail = start + 1;
        // A collapsed cursor is judged by the character before it, so at position 0 the flag ends
        // up off.
        if (start > 0 && start == end) {
            StyleSpan[] spans = e.getSpans(start - 1, start , StyleSpan.class);
            for (StyleSpan span : spans) {
                if (span.getStyle() != Typeface.ITALIC) continue;
                if (e.getSpanStart(span) == e.getSpanEnd(span)) continue;
                isItalic = true;
                StyleSpan[] r = e.getSpans(start, tail , StyleSpan.class);
                for (StyleSpan rs : r){
                    if (rs.getStyle() != Typeface.ITALIC) continue;
                    if (e.getSpanStart(rs) == e.getSpanEnd(rs)) continue;
                    if (rs == span) continue;
                    // Joins a second italic span starting at the cursor with the one before it.
                    // With italic on 0..3 and 3..5 and the cursor at 3, applyItalicSpan(2, 4)
                    // removes both spans and sets one on 0..5.
                    applyItalicSpan(head,tail);
                }
            }
        } else if (start != end) {
            // 检查选中范围是否全部包含 Italic span
            StyleSpan[] spans = e.getSpans(start, end, StyleSpan.class);
            for (StyleSpan span : spans) {
                if (span.getStyle() != Typeface.ITALIC) continue;
                // A single non-empty span must cover the whole selection; adjacent spans that
                // cover it together do not count.
                if (e.getSpanStart(span) <= start
                        && e.getSpanEnd(span) >= end
                        && e.getSpanStart(span) != e.getSpanEnd(span)) {
                    isItalic = true;
                }
            }
        }

        setActive(isItalic);
    }

    public final void removeItalicSpans(int start, int end) {
        Editable e = getEditText().getEditableText();
        StyleSpan[] spans = e.getSpans(start, end, StyleSpan.class);
        for (StyleSpan span : spans) {
            if (span.getStyle() != Typeface.ITALIC) continue;
            int s = e.getSpanStart(span);
            int t = e.getSpanEnd(span);
            if (s == t) continue;
            // Splits a covering span around the range. For example, italic 2..10 with range 4..6
            // becomes 2..4 and 6..10. A range touching the span's edge leaves a zero-length piece,
            // which the equal start and end checks skip.
            if (s <= start && t >= end) {
                e.removeSpan(span);
                e.setSpan(new StyleSpan(Typeface.ITALIC), s, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                e.setSpan(new StyleSpan(Typeface.ITALIC), end, t, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public final void applyItalicSpan(int start, int end) {
        Editable e = getEditText().getEditableText();
        // Reaching one character past each side lets italic spans that only touch the range be
        // merged.
        StyleSpan[] boldSpans = e.getSpans(start - 1, end + 1, StyleSpan.class);
        for (StyleSpan span : boldSpans) {
            if (span.getStyle() != android.graphics.Typeface.ITALIC) continue;
            int s = e.getSpanStart(span);
            int t = e.getSpanEnd(span);
            // One non-empty span already covers the range, so nothing is changed.
            if (s != t && s <= start && t >= end) return;
        }
        int newStart = start;
        int newEnd = end;
        for (StyleSpan span : boldSpans) {
            if (span.getStyle() != android.graphics.Typeface.ITALIC) continue;
            int s = e.getSpanStart(span);
            int t = e.getSpanEnd(span);
            if (s == t) continue;
            // The range widens to take in each overlapping or touching italic span before that
            // span is removed.
            if (s < start) newStart = s;
            if (t > end) newEnd = t;
            e.removeSpan(span);
        }
        e.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC), newStart, newEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

}
