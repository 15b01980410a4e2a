/*
 * A vertical note editor: a scrolling rich text field fills the space above a fixed-height toolbar
 * of formatting tools. The tool objects are created in field initializers, which Java runs after
 * the superclass constructor and before initViews. That ordering guarantees the tools exist when
 * they are added to the toolbar. The editor is then wired to the toolbar so it can use the tools.
 */
package com.dl.day.note.ui.view.aawmview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import app.note.format.BgColorTool;
import app.note.format.BoldTool;
import app.note.format.EditTool;
import app.note.format.FontSizeTool;
import app.note.format.ItalicTool;
import com.dl.day.note.util.aaaeditutil.toolitem.QuoteTool;
import com.dl.day.note.util.aaaeditutil.toolitem.StrikeTool;
import app.note.format.UnderlineTool;
import app.common.DisplayUtils;

public class WMTextEditor extends LinearLayout {
    public WMToolContainer toolContainer;
    public WMEditText editText;

    public WMTextEditor(Context context) {
        // Each shorter constructor chains down to the four-argument one, so initViews runs exactly
        // once per instance.
        this(context, null);
    }

    public WMTextEditor(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMTextEditor(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public WMTextEditor(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initViews();
    }

    /**
     * These are instance field initializers, so they run before the constructor body calls
     * initViews, which uses them.
     */
    public EditTool boldTool= new BoldTool(),
            italicTool = new ItalicTool(),
            underlineTool = new UnderlineTool(),
            strikeTool = new StrikeTool(),
            quoteTool = new QuoteTool(),
            bgColorTool = new BgColorTool(),
            fontSizeTool = new FontSizeTool();


    public void initViews() {
        ScrollView editorContainer = new ScrollView(getContext());
        editText = new WMEditText(getContext());
        editorContainer.addView(editText,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 makes the scrolling editor take all the height the toolbar
        // does not use.
        addView(editorContainer,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0,1));

        toolContainer = new WMToolContainer(getContext());
        int toolHeight = DisplayUtils.dp2px(getContext(), 45);
        // The toolbar has a fixed height of 45dp and is only as wide as its content. It is added
        // after the editor, so it sits below it.
        addView(toolContainer,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,toolHeight));


        // The order of these calls sets the left-to-right order of the buttons on the toolbar.
        toolContainer.addTool(quoteTool);
        toolContainer.addTool(bgColorTool);
        toolContainer.addTool(fontSizeTool);
        toolContainer.addTool(boldTool);
        toolContainer.addTool(italicTool);
        toolContainer.addTool(underlineTool);
        toolContainer.addTool(strikeTool);

        // Called only after all tools have been added, so the editor sees the complete toolbar.
        editText.setupWithToolContainer(toolContainer);
    }

    public WMEditText getEditText() {
        return editText;
    }

    public String getHtml()
    {
        // Delegates HTML export to the edit field.
        return editText.getHtml();
    }

    public WMToolContainer getToolContainer() {
        return toolContainer;
    }
}
