/*
 * Lists color options as swatches, each painted with its own color string. The option whose string
 * equals the color given at construction shows a check icon. Theme mode is applied when the
 * adapter is built.
 */
package com.dl.day.note.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.day.note.R
import com.dl.day.note.bean.NoteSelectColorBean

import app.common.ThemeColors

import unnamed.applyNoteMode

class NoteSelectColorAdapter(selectColor: String, data: MutableList<NoteSelectColorBean>?) :
    BaseDelegateMultiAdapter<NoteSelectColorBean, BaseViewHolder>(data) {

    private var selectedColor = selectColor

    init {
        applyNoteMode(this, ThemeColors.getNoteMode())
        setMultiTypeDelegate(SelectColorItemTypeProvider())
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_note_select_color)
    }

    override fun convert(helper: BaseViewHolder, item: NoteSelectColorBean) {
        // This is an exact string comparison, so "#FFFFFF" does not match "#ffffff".
        val isSelect = item.colors == selectedColor
        // setGone with true hides the check, so only the matching swatch shows it.
        helper.setGone(R.id.item_note_select_color_iv, !isSelect)
        val iconRoot = helper.getView<RelativeLayout>(R.id.item_note_select_color_rl)
        // mutate gives each swatch its own drawable state, so coloring one does not recolor the
        // others. item.colors must be a string Color.parseColor accepts, or binding throws.
        val background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_note_select_color_bg
        )?.mutate() as GradientDrawable
        background.setColor(Color.parseColor(item.colors))

        iconRoot.background = background
    }

    class SelectColorItemTypeProvider : BaseMultiTypeDelegate<NoteSelectColorBean>() {
        override fun getItemType(data: List<NoteSelectColorBean>, position: Int): Int {
            return 1
        }
    }
}
