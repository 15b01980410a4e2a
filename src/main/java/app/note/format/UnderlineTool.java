/*
 * Toggles underline formatting with `WMUnderlineSpan`s and shows the on/off state on a toolbar
 * view. A toolbar click adds or removes underline on a non-empty selection according to the
 * current active flag, then flips the flag and notifies the listener. `updateState` sets the flag
 * from the spans at the cursor or selection, merging two touching spans around a collapsed cursor.
 * `applyUnderlineSpan` unions nearby spans into one, and `removeUnderlineSpans` splits a covering
 * span around the range.
 */
package app.note.format;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.NoteEditToolView;
import com.dl.day.note.util.aaaeditutil.span.WMUnderlineSpan;

import java.util.ArrayList;
import java.util.List;

public class UnderlineTool extends EditTool {

    public NoteEditToolView underlineToolView;

    @Override
    public List<View> createViews(final Context context) {
        underlineToolView = new NoteEditToolView(context, null);
        underlineToolView.setImageTextLine(R.mipmap.edit_tool_bottom_line_not_select, "下划线", true);
        this.view = underlineToolView;
        underlineToolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UnderlineTool.this.getEditText() == null) {
                    return;
                }

                final EditText editText = UnderlineTool.this.getEditText();
                final int selectionStart = editText.getSelectionStart();
                final int selectionEnd = editText.getSelectionEnd();
                // Only a real selection is edited. With a collapsed cursor the click just flips
                // the active flag.
                if (selectionStart < selectionEnd) {
                    if (UnderlineTool.this.isActive()) {
                        removeUnderlineSpans(selectionStart, selectionEnd);
                    } else {
                        applyUnderlineSpan(selectionStart, selectionEnd);
                    }
                }

                // The flag flips after the edit, so the branch above acts on the state from before
                // the click.
                UnderlineTool.this.setActive(!UnderlineTool.this.isActive());
                UnderlineTool.this.notifyListener();
            }
        });
        final List<View> views = new ArrayList<>();
        views.add(view);
        return views;
    }

    @Override
    public void refreshIcon() {
        if (isActive()) {
            underlineToolView.setImageTextColor(R.mipmap.edit_tool_bottom_line_select, "下划线", Color.parseColor("#5269E2"));
        } else {
            underlineToolView.setImageTextColor(R.mipmap.edit_tool_bottom_line_not_select, "下划线", Color.parseColor("#6C75A3"));
        }
    }

    @Override
    public void applyFormat(int start, int end) {
        // `applyFormat` follows the active flag: on underlines the range, off strips underline
        // from it.
        if (isActive()) {
            applyUnderlineSpan(start, end);
        } else {
            removeUnderlineSpans(start, end);
        }
    }

    @Override
    public void updateState(int start, int end) {
        if (getEditText() == null) {
            return;
        }

        final Editable edit = getEditText().getEditableText();
        boolean isExist = false;
        // With a collapsed cursor, the flag is on when a non-empty span covers the character just
        // before the cursor. At position 0 there is no such character, so the flag turns off.
        if (start > 0 && start == end) {
            final WMUnderlineSpan[] boldSpan = edit.getSpans(
                    start - 1, start, WMUnderlineSpan.class
            );
            for (WMUnderlineSpan span : boldSpan) {
                int tmpStart = edit.getSpanStart(span);
                int tmpEnd = edit.getSpanEnd(span);
                if (tmpStart != tmpEnd) {
                    isExist = true;
                    // join the span before the cursor with a different one right after it
                    WMUnderlineSpan[] boldSpan1 = edit.getSpans(
                            start, start + 1, WMUnderlineSpan.class
                    );
                    for (WMUnderlineSpan span1 : boldSpan1) {
                        int tmpStart1 = edit.getSpanStart(span1);
                        int tmpEnd1 = edit.getSpanEnd(span1);
                        if (tmpStart1 != tmpEnd1) {
                            if (span1 != span) {
                                // For example, spans over 0..3 and 3..6 with the cursor at 3 call
                                // `applyUnderlineSpan(2, 4)`. That call finds both spans and
                                // replaces them with one span over 0..6.
                                applyUnderlineSpan(
                                        start - 1, start + 1
                                );
                            }
                        }
                    }

                }
            }
        } else if (start != end) {
            final WMUnderlineSpan[] boldSpan = edit.getSpans(
                    start, end, WMUnderlineSpan.class
            );
            for (WMUnderlineSpan span : boldSpan) {
                int tmpStart = edit.getSpanStart(span);
                int tmpEnd = edit.getSpanEnd(span);
                // A selection counts as underlined only when a single non-empty span covers all of
                // it.
                if (tmpStart <= start && tmpEnd >= end) {
                    if (tmpStart != tmpEnd) {
                        isExist = true;
                    }
                }
            }
        }
        this.setActive(isExist);
    }

    /**
     * Clears underline from [start, end] by splitting each span that covers the whole range into
     * the parts before and after it.
     */
    public final void removeUnderlineSpans(final int start, final int end) {
        final Editable edit = getEditText().getEditableText();

        final WMUnderlineSpan[] toBeRemovedSpans = edit.getSpans(start, end, WMUnderlineSpan.class);
        for (WMUnderlineSpan span : toBeRemovedSpans) {
            final int removeStart = edit.getSpanStart(span);
            final int removeEnd = edit.getSpanEnd(span);

            // Zero-length spans are skipped. The split below creates one whenever a span starts at
            // `start` or ends at `end`.
            if (removeStart == removeEnd) {
                continue;
            }
            // Spans that only partly overlap the range are left as they are.
            if (removeStart <= start && removeEnd >= end) {
                edit.removeSpan(span);
                // For example, a span over 0..10 with 3..6 removed becomes 0..3 and 6..10.
                edit.setSpan(new WMUnderlineSpan(), removeStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                edit.setSpan(new WMUnderlineSpan(), end, removeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Ensures one non-empty span covers [start, end], merging every non-empty span that overlaps
     * or touches the range.
     */
    public final void applyUnderlineSpan(int start, int end) {
        final Editable edit = getEditText().getEditableText();
        // The query is widened by one character on each side so that spans ending at `start` or
        // starting at `end` join the result.
        final WMUnderlineSpan[] UnderlineSpan = edit.getSpans(start - 1, end + 1, WMUnderlineSpan.class);
        for (WMUnderlineSpan span : UnderlineSpan) {
            final int tStart = edit.getSpanStart(span);
            final int tEnd = edit.getSpanEnd(span);
            // If the range is already inside one non-empty span, nothing changes and no merge
            // happens.
            if (tStart != tEnd && tStart <= start && tEnd >= end) return;
        }
        int finalStart = start;
        int finalEnd = end;
        for (WMUnderlineSpan span : UnderlineSpan) {
            final int tStart = edit.getSpanStart(span);
            final int tEnd = edit.getSpanEnd(span);
            // set span, just extend range.
            if (tStart == tEnd) {
                continue;
            }
            // For example, spans over 0..3 and 7..9 with 3..7 applied widen the range to 0..9, and
            // both old spans are removed.
            if (tStart < start) {
                finalStart = tStart;
            }
            if (tEnd > end) {
                finalEnd = tEnd;
            }
            edit.removeSpan(span);
        }

        // A single span over the merged range replaces every span removed above.
        edit.setSpan(new WMUnderlineSpan(), finalStart, finalEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
