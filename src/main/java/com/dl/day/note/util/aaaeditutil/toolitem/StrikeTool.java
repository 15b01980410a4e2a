/*
 * Adds and clears StrikethroughSpan over editor text. A tap on the tool changes a non-empty
 * selection at once and then flips the active flag. applyFormat applies that flag to a given
 * range, striking or clearing it. applyStrike merges a new strike with struck text that touches
 * it, and removeStrike splits spans around the cleared range, so struck runs stay single spans
 * that updateState can test.
 */
package com.dl.day.note.util.aaaeditutil.toolitem;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.NoteEditToolView;

import java.util.ArrayList;
import java.util.List;

import app.note.format.EditTool;

/**
 * Strikethrough (中划线), with the rules of the underline tool: a tap strikes or clears the
 * selection and arms typed text; the caret shows whether the text before it is struck.
 */
public class StrikeTool extends EditTool {
    public NoteEditToolView toolView;

    @Override
    public List<View> createViews(Context context) {
        toolView = new NoteEditToolView(context);
        toolView.setImageTextLine(R.drawable.icon_line_dotted, "中划线", true);
        view = toolView;
        view.setOnClickListener(v -> {
            if (getEditText() == null) return;
            int start = getEditText().getSelectionStart();
            int end = getEditText().getSelectionEnd();
            // With a caret nothing changes now; only the flipped flag decides how later
            // applyFormat calls treat their range.
            if (start < end) {
                if (isActive()) removeStrike(start, end);
                else applyStrike(start, end);
            }
            setActive(!isActive());
            notifyListener();
        });
        List<View> views = new ArrayList<>();
        views.add(view);
        return views;
    }

    @Override
    public void applyFormat(int start, int end) {
        if (isActive()) applyStrike(start, end);
        else removeStrike(start, end);
    }

    @Override
    public void updateState(int start, int end) {
        if (getEditText() == null) return;
        Editable e = getEditText().getEditableText();
        // a caret looks at the character before it, a selection must be struck all through
        int from = start == end ? start - 1 : start;
        boolean struck = false;
        for (StrikethroughSpan span : e.getSpans(Math.max(from, 0), end, StrikethroughSpan.class)) {
            // Example: a caret at 5 gives from = 4, so a span [2, 5) counts as struck; a caret at
            // 0 gives -1 and is never struck.
            if (from >= 0 && e.getSpanStart(span) <= from && e.getSpanEnd(span) >= end) struck = true;
        }
        setActive(struck);
    }

    @Override
    public void refreshIcon() {
        toolView.setImageTextColor(R.drawable.icon_line_dotted, "中划线", Color.parseColor(isActive() ? "#5269E2" : "#6C75A3"));
    }

    /** Strikes [start, end), merged with struck text that touches it. */
    public void applyStrike(int start, int end) {
        Editable e = getEditText().getEditableText();
        // Widening the query by one on each side also returns spans that only touch the range, so
        // they join the merge.
        StrikethroughSpan[] spans = e.getSpans(start - 1, end + 1, StrikethroughSpan.class);
        for (StrikethroughSpan span : spans) {
            int s = e.getSpanStart(span);
            int t = e.getSpanEnd(span);
            // A non-empty span already covering the whole range means there is nothing to change.
            if (s != t && s <= start && t >= end) return;
        }
        int newStart = start;
        int newEnd = end;
        for (StrikethroughSpan span : spans) {
            int s = e.getSpanStart(span);
            int t = e.getSpanEnd(span);
            // Empty spans are skipped and left in place.
            if (s == t) continue;
            newStart = Math.min(newStart, s);
            newEnd = Math.max(newEnd, t);
            e.removeSpan(span);
        }
        // Example: struck [2, 5) and a strike of [5, 9) end as one span [2, 9).
        e.setSpan(new StrikethroughSpan(), newStart, newEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Clears [start, end); struck text outside the range stays struck. */
    public void removeStrike(int start, int end) {
        Editable e = getEditText().getEditableText();
        for (StrikethroughSpan span : e.getSpans(start, end, StrikethroughSpan.class)) {
            int s = e.getSpanStart(span);
            int t = e.getSpanEnd(span);
            if (s == t) continue;
            e.removeSpan(span);
            // Example: a span [2, 10) cleared over [4, 6) leaves [2, 4) and [6, 10).
            if (s < start) e.setSpan(new StrikethroughSpan(), s, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (t > end) e.setSpan(new StrikethroughSpan(), end, t, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
