/*
 * Shows the current text size on a toolbar view and lets the user pick a new one from a popup row
 * of size buttons. A toolbar tap opens or closes the popup. A size button sets `fontSize`, applies
 * it to any non-empty selection, then closes the popup and notifies the listener. `updateState`
 * reads the size back from the `AbsoluteSizeSpan` at the cursor or selection and refreshes the
 * label. `applySizeSpan` writes one dip-based span per range: it merges neighbouring spans of the
 * same size and cuts out overlapping spans of other sizes.
 */
package app.note.format;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.NoteEditToolViewWord;
import com.dl.day.note.ui.view.aawmview.WMButton;
import com.dl.day.note.ui.view.aawmview.WMHorizontalScrollView;
import app.common.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class FontSizeTool extends EditTool implements View.OnClickListener {

    /**
     * Non-null while the picker counts as open. The toolbar click uses it to decide whether to
     * open or close, and `onClick` clears it.
     */
    public PopupWindow            sizePopup;
    public NoteEditToolViewWord   sizeToolView;
    /**
     * Size in dip, because spans are built with dip=true. It is shown on the toolbar, circled in
     * the picker and used for new spans. It keeps its last value when `updateState` finds no
     * matching span.
     */
    public int                    fontSize = 16;

    @Override
    public List<View> createViews(final Context context) {
        this.sizeToolView = new NoteEditToolViewWord(context, null);
        this.sizeToolView.setTitleDescLine(
                String.valueOf(fontSize),
                "字体大小",
                true
        );
        this.view = sizeToolView;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FontSizeTool.this.getEditText() == null) {
                    return;
                }
                // A second toolbar tap closes the open popup instead of stacking another one.
                if (sizePopup != null) {
                    sizePopup.dismiss();
                    sizePopup = null;
                    return;
                }

                sizePopup = new PopupWindow(context);
                final WMHorizontalScrollView scrollView = new WMHorizontalScrollView(context);

                // Builds nine buttons for the sizes 12, 14, …, 28. A stored size outside that set,
                // such as 15 read from a span, gets no circle.
                for (int i = 12; i < 30; i += 2) {
                    final WMButton buttonSize = new WMButton(context);
                    buttonSize.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    buttonSize.setGravity(Gravity.CENTER);
                    buttonSize.setText(String.valueOf(i));
                    buttonSize.setTextColor(Color.WHITE);
                    buttonSize.setBackgroundColor(Color.TRANSPARENT);
                    if (FontSizeTool.this.fontSize == i) {
                        buttonSize.setBackgroundResource(R.drawable.icon_circle);
                    }
                    // The view id carries the size itself, and `onClick` reads it back through
                    // `getId()` as the new font size.
                    buttonSize.setId(i);
                    buttonSize.setOnClickListener(FontSizeTool.this);
                    scrollView.addItem(buttonSize);
                }

                sizePopup.setContentView(scrollView);
                final int heightPopup = DisplayUtils.dp2px(context, 52);
                sizePopup.setHeight(heightPopup);
                sizePopup.setBackgroundDrawable(new ColorDrawable(0xFF151341));
                sizePopup.setOutsideTouchable(true);
                // The negative y offset moves the popup 97dp up from the anchor's lower edge.
                final int offsetY = DisplayUtils.dp2px(context, -97);
                sizePopup.showAsDropDown(v, 0, offsetY);
            }
        });
        final List<View> views = new ArrayList<>();
        views.add(view);
        return views;
    }

    @Override
    public void refreshIcon() {
        sizeToolView.setTitleDescLine(
                String.valueOf(fontSize),
                "字体大小",
                true
        );
    }

    @Override
    public void applyFormat(int start, int end) {
        this.applySizeSpan(start, end);
    }

    @Override
    public void updateState(int start, int end) {
        if (getEditText() == null) {
            return;
        }

        final Editable edit = getEditText().getEditableText();
        // With a collapsed cursor, the size is taken from the character just before it. At
        // position 0 there is none, so the size is left as is. Zero-length spans are ignored, and
        // if several spans match, the last one in the array wins.
        if (start > 0 && start == end) {
            final AbsoluteSizeSpan[] sizeSpan = edit.getSpans(
                    start - 1, start, AbsoluteSizeSpan.class
            );
            for (AbsoluteSizeSpan span1 : sizeSpan) {
                int tmpStart = edit.getSpanStart(span1);
                int tmpEnd = edit.getSpanEnd(span1);
                if (tmpStart != tmpEnd) {
                    fontSize = span1.getSize();
                }
            }
        } else if (start != end) {
            final AbsoluteSizeSpan[] sizeSpan = edit.getSpans(
                    start, end, AbsoluteSizeSpan.class
            );
            for (AbsoluteSizeSpan span : sizeSpan) {
                int tmpStart = edit.getSpanStart(span);
                int tmpEnd = edit.getSpanEnd(span);
                if (tmpStart <= start && tmpEnd >= end) {
                    if (tmpStart != tmpEnd) {
                        fontSize = span.getSize();
                    }
                }
            }
        }
        refreshIcon();
    }

    @Override
    public void onClick(View view) {
        setFontSize(view.getId());
        if (sizePopup != null && sizePopup.isShowing()) {
            sizePopup.dismiss();
        }
        // Cleared even when the popup is no longer showing, so the next toolbar tap builds a fresh
        // popup whose circle marks the new size.
        this.sizePopup = null;
        this.notifyListener();
    }

    /**
     * Leaves exactly one span of `fontSize` over the range, widened to absorb same-size
     * neighbours, while spans of other sizes keep only their parts outside the range.
     */
    public final void applySizeSpan(final int start, final int end) {
        final Editable edit = getEditText().getEditableText();
        // The query is widened by one character on each side so that same-size spans ending at
        // `start` or beginning at `end` are merged rather than left adjacent.
        final AbsoluteSizeSpan[] sizeSpan = edit.getSpans(start - 1, end + 1, AbsoluteSizeSpan.class);
        int finalStart = start;
        int finalEnd = end;
        for (AbsoluteSizeSpan span : sizeSpan) {
            final int tStart = edit.getSpanStart(span);
            final int tEnd = edit.getSpanEnd(span);
            // set span, just extend range.
            if (span.getSize() == fontSize) {
                if (tStart < start) {
                    finalStart = tStart;
                }
                if (tEnd > end) {
                    finalEnd = tEnd;
                }
                // Zero-length same-size spans widen the range but stay in place. A non-empty span
                // that already covers the whole range means there is nothing to do.
                if (tStart != tEnd) {
                    if (tStart <= start && tEnd >= end) {
                        return;
                    }
                    edit.removeSpan(span);
                }
                continue;
            }

            // push font size span, clip or remove span at effect range.
            if (tEnd > start && tStart < end) {
                // For example, a size-20 span over 2..8 with 16 applied to 4..6 becomes 20 over
                // 2..4 and 20 over 6..8. The new 16 span then goes over 4..6.
                edit.removeSpan(span);
                if (tStart < start) {
                    edit.setSpan(new AbsoluteSizeSpan(span.getSize(), true), tStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (tEnd > end) {
                    edit.setSpan(new AbsoluteSizeSpan(span.getSize(), true), end, tEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // For example, an existing 16 span over 0..4 with 16 applied to 4..7 is found through the
        // widened query and removed. One span then covers 0..7.
        final AbsoluteSizeSpan newSpan = new AbsoluteSizeSpan(fontSize, true);
        edit.setSpan(newSpan, finalStart, finalEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        refreshIcon();
        final EditText editText = getEditText();
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        // With a collapsed cursor only the stored size and the label change, and no span is
        // written.
        if (selectionStart < selectionEnd) {
            applySizeSpan(selectionStart, selectionEnd);
        }
    }
}
