/*
 * A toolbar button made of an icon, a label and a divider, inflated from one layout and added as
 * this FrameLayout's only child. When XML attributes are supplied, note_edit_desc and
 * note_edit_img set the initial label and icon. After that, the setters change the icon, label,
 * label color or divider visibility in various combinations. The child references are nullable, so
 * every setter silently skips any view the layout does not contain.
 */
package com.dl.day.note.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.common.DevLog
import com.dl.day.note.R

/**
 * 笔记编辑工具条
 */
class NoteEditToolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var ivImg: ImageView? = null
    var tvDesc: TextView? = null
    var lineView: View? = null

    init {
        // Inflated with attachToRoot false; the view is attached explicitly by addView at the end
        // of init.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_note_edit_tool, this, false)
        ivImg = view.findViewById(R.id.view_note_edit_tool_iv)
        tvDesc = view.findViewById(R.id.view_note_edit_tool_tv)
        lineView = view.findViewById(R.id.note_edit_tool_line)
        if (attrs != null) {
            // Both values are read before recycle, so any new attribute must also be read before
            // that call.
            val typeArr =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.NoteEditToolView
                )
            val desc = typeArr.getString(R.styleable.NoteEditToolView_note_edit_desc)
            // getDrawable returns null when the attribute is absent, which leaves the icon empty.
            val img = typeArr.getDrawable(R.styleable.NoteEditToolView_note_edit_img)
            DevLog.developerError("--------->>>> NoteEditToolView = $img")
            ivImg?.setImageDrawable(img)
            tvDesc?.text = desc
            typeArr.recycle()
        }
        addView(view)
    }

    fun setImageTextColor(imgId: Int, text: String, textColor: Int) {
        ivImg?.setImageResource(imgId)
        tvDesc?.text = text
        tvDesc?.setTextColor(textColor)
    }

    fun setImageTextLine(imgId: Int, text: String, showLine: Boolean) {
        ivImg?.setImageResource(imgId)
        tvDesc?.text = text
        // GONE rather than INVISIBLE, so a hidden divider takes no layout space.
        lineView?.visibility = if (showLine) VISIBLE else GONE
    }

    fun setImageAndTextColor(imgId: Int, textColor: Int) {
        ivImg?.setImageResource(imgId)
        tvDesc?.setTextColor(textColor)
    }

    fun setImage(imgId: Int) {
        ivImg?.setImageResource(imgId)
    }

    fun setText(text: String) {
        tvDesc?.text = text
    }

    fun setTextColor(textColor: Int) {
        tvDesc?.setTextColor(textColor)
    }
}
