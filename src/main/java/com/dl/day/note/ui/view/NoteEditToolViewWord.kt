/*
 * A toolbar entry showing a title, a description and a divider, inflated from its own layout into
 * this FrameLayout. Unlike NoteEditToolView it reads no XML attributes, so its content comes only
 * from setTitleDescLine.
 */
package com.dl.day.note.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dl.day.note.R

/**
 * 笔记编辑工具条
 */
class NoteEditToolViewWord @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var tvTitle: TextView? = null
    var tvDesc: TextView? = null
    var lineView: View? = null

    init {

        // Inflated without attaching, then added as the single child at the end of init.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_note_edit_tool_word, this, false)
        tvTitle = view.findViewById(R.id.view_note_edit_tool_tv_title)
        tvDesc = view.findViewById(R.id.view_note_edit_tool_tv)
        lineView = view.findViewById(R.id.note_edit_tool_line)
        addView(view)
    }

    fun setTitleDescLine(title: String, desc: String, showLine: Boolean) {
        tvTitle?.text = title
        tvDesc?.text = desc
        // When showLine is false, GONE removes the divider from the layout entirely.
        lineView?.visibility = if (showLine) VISIBLE else GONE
    }
}
