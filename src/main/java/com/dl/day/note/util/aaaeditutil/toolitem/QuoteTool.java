/*
 * Puts a quote bar on whole paragraphs of the note editor and carries it over Enter. A tap widens
 * the selection to paragraph bounds with FontSizeUtils. It then either strips each quote span with
 * its anchor character, or gives each unquoted paragraph an anchor and a RectMarginSpan.
 * applyFormat reacts only to a typed newline, ending or continuing the quote. quoteAt is the
 * shared quote test, also used by updateState to set the active flag that refreshIcon shows.
 */
package com.dl.day.note.util.aaaeditutil.toolitem;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.view.View;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.NoteEditToolView;

import java.util.ArrayList;
import java.util.List;

import app.note.format.EditTool;
import app.text.margin.RectMarginSpan;
import app.text.util.FontSizeUtils;

/**
 * Quote: like the list tool, each quoted paragraph starts with a zero-width space (U+200B) that
 * anchors a RectMarginSpan, which draws the bar. A tap quotes the paragraphs of the selection, or
 * unquotes them when they all are quoted; Enter in a quote carries it on, Enter on an empty quote
 * line ends it.
 */
public class QuoteTool extends EditTool {
    public NoteEditToolView toolView;

    @Override
    public List<View> createViews(Context context) {
        toolView = new NoteEditToolView(context);
        toolView.setImageTextLine(R.drawable.icon_line_solid, "引用", true);
        view = toolView;
        view.setOnClickListener(v -> {
            if (getEditText() == null) return;
            Editable e = getEditText().getEditableText();
            int start = getEditText().getSelectionStart();
            int end = getEditText().getSelectionEnd();
            int head = FontSizeUtils.findParagraphStart(start, getEditText());
            int tail = FontSizeUtils.findParagraphEnd(end, getEditText());
            RectMarginSpan[] spans = e.getSpans(head, tail, RectMarginSpan.class);
            // Unquotes only when every paragraph of the selection already has a span; a mix of
            // quoted and plain paragraphs is quoted all through.
            if (spans.length == FontSizeUtils.countParagraphs(getEditText(), start, end)) {
                for (RectMarginSpan span : spans) {
                    // The start is read after the earlier deletions, since each removed anchor
                    // shifts later text left by one.
                    int s = e.getSpanStart(span);
                    e.removeSpan(span);
                    if (s < e.length() && e.charAt(s) == '\u200B') e.delete(s, s + 1);
                }
            } else {
                while (head <= tail) {
                    int paragraphEnd = FontSizeUtils.findParagraphEnd(head, getEditText());
                    if (e.getSpans(head, paragraphEnd, RectMarginSpan.class).length == 0) {
                        // The anchor is inserted only when missing; tail and the paragraph end
                        // then move one place along with the text.
                        if (head == e.length() || e.charAt(head) != '\u200B') {
                            e.insert(head, "\u200B");
                            tail += 1;
                            paragraphEnd = FontSizeUtils.findParagraphEnd(head, getEditText());
                        }
                        e.setSpan(new RectMarginSpan(), head, paragraphEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Stops at the paragraph that reaches tail, so later paragraphs are left
                    // alone.
                    if (paragraphEnd == tail) break;
                    head = paragraphEnd;
                }
            }
            // Reads the selection again, as the inserts and deletes above may have moved it.
            updateState(getEditText().getSelectionStart(), getEditText().getSelectionEnd());
            notifyListener();
        });
        List<View> views = new ArrayList<>();
        views.add(view);
        return views;
    }

    @Override
    public void applyFormat(int start, int end) {
        Editable e = getEditText().getEditableText();
        if (!"\n".equals(e.subSequence(start, end).toString())) return;
        int head = FontSizeUtils.findParagraphStart(start, getEditText());
        RectMarginSpan quote = quoteAt(head);
        // Nothing happens outside a quote, or when the newline sits at the paragraph's very start.
        if (quote == null || head == start) return;
        // Example: an anchor at 10 and Enter typed at 11 give start = head + 1, so [10, 12), the
        // anchor and the newline, is deleted.
        if (start == head + 1) {
            // only the anchor was on the line: Enter ends the quote
            e.removeSpan(quote);
            e.delete(head, end);
        } else {
            // The quote is cut to end with the newline, and the new line gets its own anchor and
            // span, so each line is a quote of its own.
            if (e.getSpanEnd(quote) > end) e.setSpan(quote, head, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            e.insert(end, "\u200B");
            e.setSpan(new RectMarginSpan(), end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** The quote anchored at the paragraph start head, or null. */
    private RectMarginSpan quoteAt(int head) {
        Editable e = getEditText().getEditableText();
        // Only a non-empty span starting exactly at head counts; spans that merely touch head are
        // passed over.
        for (RectMarginSpan span : e.getSpans(head, head, RectMarginSpan.class)) {
            if (e.getSpanStart(span) == head && e.getSpanEnd(span) > head) return span;
        }
        return null;
    }

    @Override
    public void updateState(int start, int end) {
        if (getEditText() == null) return;
        setActive(quoteAt(FontSizeUtils.findParagraphStart(start, getEditText())) != null);
    }

    @Override
    public void refreshIcon() {
        toolView.setImageTextColor(R.drawable.icon_line_solid, "引用", Color.parseColor(isActive() ? "#5269E2" : "#6C75A3"));
    }
}
