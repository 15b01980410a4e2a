/*
 * A note-editing text field that grows with its content: onMeasure sets the height to the larger
 * of the line count and minLines, times the line height, plus a bottom gap taken from a dimension
 * resource. After XML inflation it takes focus, and the back key sends an app broadcast without
 * being consumed.
 */
package com.dl.day.note.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;

import com.dl.day.note.R;

public class NoteEditView extends CursorCompatEditText {
    public int extraBottomSpace = 0;
    /**
     * This mirrors the value passed to setMinLines so that getMinLines can return it. Field
     * initializers run after the superclass constructor, so any value stored there is reset to 0
     * before init() sets 1.
     */
    public int minLines = 0;
    public NoteEditView(Context context) {
        super(context);
        init();
    }

    public NoteEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoteEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public final void init() {
        Log.v("TAG", "EDIT");
        setMinLines(1);
        // getDimension returns pixels as a float, and the cast truncates the fraction.
        extraBottomSpace = (int)getResources().getDimension(R.dimen.d_note_text_bottom_extra_space);
    }


    @Override
    public int getMinLines() {
        return minLines;
    }



    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Both focus requests run only for views inflated from XML, since onFinishInflate is not
        // called for views built in code.
        requestFocus();
        requestFocusFromTouch();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                getContext().sendBroadcast(new Intent("KEYCODE_BACK"));
                // Returning false leaves the back key unhandled here, so the activity still
                // receives it after the broadcast is sent.
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, with 3 lines, a line height of 40, minLines 1 and extraBottomSpace 100, the
        // height is max(220, 140) = 220; the measured width is kept.
        setMeasuredDimension(getMeasuredWidth(),
                Math.max(getLineCount() * getLineHeight() + extraBottomSpace, getMinLines() * getLineHeight()+extraBottomSpace));
    }

    @Override
    public void setMinLines(int minLines) {
        this.minLines = minLines;
        super.setMinLines(minLines);
    }
}
