/*
 * A formatting toolbar built on the horizontal scrolling row. Each EditTool added is recorded in
 * the tools list, and the views it creates are styled uniformly and appended to the row. The tools
 * list keeps insertion order, and getTools returns that live list.
 */
package com.dl.day.note.ui.view.aawmview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.note.format.EditTool;
import app.common.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class WMToolContainer extends WMHorizontalScrollView {
    public List<EditTool> tools = new ArrayList<>();
    /**
     * Assigned only after the superclass constructor returns, so addTool must not be called until
     * construction has finished.
     */
    public Context toolContext;
    public WMToolContainer(Context context) {
        this(context,null);
    }

    public WMToolContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMToolContainer(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public WMToolContainer(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.toolContext=context;
    }

    public void addTool(EditTool editTool)
    {
        // The tool is recorded even when it supplies no views.
        tools.add(editTool);
        // A tool can return several views, and each one becomes a separate toolbar entry. A null
        // list adds nothing to the row.
        List<View> views = editTool.createViews(toolContext);
        if(views!=null)
        {
            for (View view :
                    views) {
                view.setBackgroundColor(Color.TRANSPARENT);
                // Each view fills the row's height, with a 1dp margin on every side and 5dp of
                // horizontal padding.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                int toPx = DisplayUtils.dp2px(toolContext, 1);
                params.setMargins(toPx,toPx,toPx,toPx);
                view.setLayoutParams(params);
                int toPx1 = DisplayUtils.dp2px(toolContext, 5);
                view.setPadding(toPx1, 0,toPx1,0);
                addItem(view);

            }
        }
    }

    public List<EditTool> getTools() {
        return tools;
    }
}
