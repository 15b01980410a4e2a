/*
 * Colours note text with ForegroundColorSpan, while text in the note's base colour carries no
 * span. A tap on the tool opens or closes a popup of WMTextColor swatches. Picking a swatch sets
 * color, recolours a non-empty selection through applyFormat and closes the popup. applyFormat
 * cuts other colours out of a range and merges touching text of the picked colour, and updateState
 * reads the colour back at the caret or selection. baseColor and color are shared by all of these,
 * and refreshIcon tints the tool with color, or grey when it equals the base.
 */
package com.dl.day.note.util.aaaeditutil.toolitem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.NoteEditToolView;
import com.dl.day.note.ui.view.aawmview.WMHorizontalScrollView;
import com.dl.day.note.ui.view.aawmview.WMImageButton;
import com.dl.day.note.util.aaaeditutil.util.WMTextColor;

import java.util.ArrayList;
import java.util.List;

import app.common.DisplayUtils;
import app.note.format.EditTool;

/**
 * Text colour. setColor gives the note's own text colour (the editor's colour, kept as plain
 * text); the tool's popup offers the WMTextColor colours, written as ForegroundColorSpan over the
 * selection or over the text typed next. The caret shows the colour of the text before it.
 */
public class TextColorTool extends EditTool implements View.OnClickListener {
    public NoteEditToolView toolView;
    public PopupWindow colorPopup;
    /** The note's text colour; text in it carries no span. */
    public int baseColor = Color.BLACK;
    /**
     * The colour applied next; updateState resets it to the colour found at the caret or
     * selection.
     */
    public int color = Color.BLACK;

    /** The note's text colour, e.g. "#FF000000": the editor shows its plain text in it. */
    public void setColor(String colors) {
        // Both are set, so no span is written until a colour other than the base is picked.
        baseColor = color = Color.parseColor(colors);
        if (getEditText() != null) getEditText().setTextColor(baseColor);
        if (toolView != null) refreshIcon();
    }

    @Override
    public List<View> createViews(Context context) {
        toolView = new NoteEditToolView(context);
        toolView.setImageTextLine(R.drawable.icon_text_textcolor, "字体颜色", true);
        view = toolView;
        view.setOnClickListener(v -> {
            if (getEditText() == null) return;
            // A second tap on the tool closes the open popup instead of building another.
            if (colorPopup != null) {
                colorPopup.dismiss();
                colorPopup = null;
                return;
            }
            colorPopup = new PopupWindow(context);
            WMHorizontalScrollView scroll = new WMHorizontalScrollView(context);
            int margin = DisplayUtils.dp2px(context, 10f);
            for (WMTextColor textColor : WMTextColor.values()) {
                WMImageButton item = new WMImageButton(context);
                // -1 is MATCH_PARENT for both width and height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
                params.setMargins(margin / 2, margin, margin / 2, margin);
                item.setLayoutParams(params);
                item.setBackgroundColor(textColor.colorValue);
                // The swatch equal to the current colour gets the selected mark.
                if (textColor.colorValue == color) item.setImageResource(R.drawable.icon_selected);
                // the swatch's id is its colour, read back in onClick
                item.setId(textColor.colorValue);
                item.setOnClickListener(this);
                scroll.addItem(item);
            }
            colorPopup.setContentView(scroll);
            colorPopup.setHeight(DisplayUtils.dp2px(context, 45f));
            colorPopup.setBackgroundDrawable(new ColorDrawable(0xFF151341));
            colorPopup.setOutsideTouchable(true);
            // The negative y offset lifts the popup 90 dp from the usual drop-down spot under the
            // tool.
            colorPopup.showAsDropDown(v, 0, DisplayUtils.dp2px(context, -90f));
        });
        List<View> views = new ArrayList<>();
        views.add(view);
        return views;
    }

    @Override
    public void onClick(View v) {
        color = v.getId();
        refreshIcon();
        int start = getEditText().getSelectionStart();
        int end = getEditText().getSelectionEnd();
        // With a caret only color changes, and later applyFormat calls use it.
        if (start < end) applyFormat(start, end);
        colorPopup.dismiss();
        colorPopup = null;
        notifyListener();
    }

    @Override
    public void applyFormat(int start, int end) {
        Editable e = getEditText().getEditableText();
        // other colours are cut out of the range; touching text of the same colour is merged
        int newStart = start;
        int newEnd = end;
        for (ForegroundColorSpan span : e.getSpans(start - 1, end + 1, ForegroundColorSpan.class)) {
            int s = e.getSpanStart(span);
            int t = e.getSpanEnd(span);
            // Example: red over [0, 4) with red picked for [4, 6) gives one red span [0, 6); blue
            // picked for [2, 6) instead leaves red [0, 2) and blue [2, 6).
            if (span.getForegroundColor() == color && color != baseColor) {
                newStart = Math.min(newStart, s);
                newEnd = Math.max(newEnd, t);
                e.removeSpan(span);
            } else if (t > start && s < end) {
                e.removeSpan(span);
                if (s < start) e.setSpan(new ForegroundColorSpan(span.getForegroundColor()), s, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (t > end) e.setSpan(new ForegroundColorSpan(span.getForegroundColor()), end, t, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Picking the base colour leaves the range with no span, so it shows in the editor's own
        // text colour.
        if (color != baseColor) {
            e.setSpan(new ForegroundColorSpan(color), newStart, newEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void updateState(int start, int end) {
        if (getEditText() == null) return;
        Editable e = getEditText().getEditableText();
        int from = start == end ? start - 1 : start;
        color = baseColor;
        // A span counts only if it covers from the character before a caret, or the whole
        // selection; the last such span in getSpans order wins.
        for (ForegroundColorSpan span : e.getSpans(Math.max(from, 0), end, ForegroundColorSpan.class)) {
            if (from >= 0 && e.getSpanStart(span) <= from && e.getSpanEnd(span) >= end) color = span.getForegroundColor();
        }
        refreshIcon();
    }

    @Override
    public void refreshIcon() {
        toolView.setImageTextColor(R.drawable.icon_text_textcolor, "字体颜色", color == baseColor ? Color.parseColor("#6C75A3") : color);
    }
}
