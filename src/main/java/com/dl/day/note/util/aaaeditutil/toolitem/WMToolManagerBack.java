package com.dl.day.note.util.aaaeditutil.toolitem;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.NoteEditToolView;
import com.dl.day.note.ui.view.aawmview.WMEditText;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import app.note.format.EditTool;

/**
 * Back and forward (撤销 / 恢复) over the text typed since the last format change: each text change
 * keeps the content before it (as the editor's HTML); back restores the latest kept content,
 * forward the one back left. resetState forgets both, which the editor does after every tool
 * change.
 */
public class WMToolManagerBack extends EditTool {
    public final Deque<String> backStack = new ArrayDeque<>();
    public final Deque<String> forwardStack = new ArrayDeque<>();
    public NoteEditToolView backView;
    public NoteEditToolView forwardView;

    @Override
    public List<View> createViews(Context context) {
        backView = new NoteEditToolView(context);
        forwardView = new NoteEditToolView(context);
        backView.setOnClickListener(v -> restore(backStack, forwardStack));
        forwardView.setOnClickListener(v -> restore(forwardStack, backStack));
        // view is the back button. The forward button is only in the returned list.
        view = backView;
        // Both stacks start empty, so both buttons start grey.
        refreshIcon();
        List<View> views = new ArrayList<>();
        views.add(backView);
        views.add(forwardView);
        return views;
    }

    @Override
    public void setEditText(WMEditText editText) {
        super.setEditText(editText);
        editText.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // loading content (also a restore) and the tools' own changes are no steps
                if (getEditText().isFormatting()) return;
                // The whole HTML before each change is kept, so every typed change is one back
                // step.
                backStack.push(getEditText().getHtml());
                // A new edit drops the forward steps.
                forwardStack.clear();
                refreshIcon();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void restore(Deque<String> from, Deque<String> to) {
        if (getEditText() == null || from.isEmpty()) return;
        // The current content goes onto the other stack, so the opposite button returns to it.
        to.push(getEditText().getHtml());
        getEditText().fromHtml(from.pop());
        // The caret goes to the end, since the old selection may not exist in the restored text.
        getEditText().setSelection(getEditText().length());
        refreshIcon();
    }

    public void resetState() {
        backStack.clear();
        forwardStack.clear();
        refreshIcon();
    }

    @Override
    public void applyFormat(int start, int end) {
    }

    @Override
    public void updateState(int start, int end) {
    }

    @Override
    public void refreshIcon() {
        // The watcher can call this before createViews has made the buttons.
        if (backView == null) return;
        backView.setImageTextColor(R.drawable.icon_arrow_left, "撤销", Color.parseColor(backStack.isEmpty() ? "#C4C8D0" : "#6C75A3"));
        forwardView.setImageTextColor(R.drawable.icon_arrow_right, "恢复", Color.parseColor(forwardStack.isEmpty() ? "#C4C8D0" : "#6C75A3"));
    }
}
