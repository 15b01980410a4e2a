/*
 * Shows theme backgrounds as a single-type list. Each row gets either a background resource or a
 * default shape filled with a color string, plus an optional icon and a name. Theme mode is
 * applied when the adapter is built.
 */
package com.dl.day.note.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.day.note.R
import com.dl.day.note.bean.NoteThemeBgBean

import app.common.ThemeColors

import unnamed.applyNoteMode

class NoteThemeAdapter(data: MutableList<NoteThemeBgBean>?) : BaseDelegateMultiAdapter<NoteThemeBgBean, BaseViewHolder>(data) {

    init {
        applyNoteMode(this, ThemeColors.getNoteMode())
        setMultiTypeDelegate(ThemeItemTypeProvider())
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_note_theme)
    }

    override fun convert(helper: BaseViewHolder, item: NoteThemeBgBean) {
        // A bgResource of -1 means the item has no resource. In that case the default shape is
        // mutated, so filling it with bgColors affects only this row.
        if (item.bgResource != -1) {
            helper.getView<View>(R.id.item_note_theme_bg_view).setBackgroundResource(item.bgResource)
        } else {
            val bgDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.shape_note_theme_default_bg
            )?.mutate() as GradientDrawable
            bgDrawable.setColor(Color.parseColor(item.bgColors))
            helper.getView<View>(R.id.item_note_theme_bg_view).background = bgDrawable
        }

        // An imgId of -1 hides the icon. Both branches set visibility explicitly because a
        // recycled row keeps the visibility its previous item left.
        if (item.imgId == -1) {
            helper.setGone(R.id.item_note_theme_icon_iv, true)
        } else {
            helper.setGone(R.id.item_note_theme_icon_iv, false)
            helper.setImageResource(R.id.item_note_theme_icon_iv, item.imgId)
        }
        helper.setText(R.id.item_note_theme_name_tv, item.bgName)
    }

    class ThemeItemTypeProvider : BaseMultiTypeDelegate<NoteThemeBgBean>() {
        override fun getItemType(data: List<NoteThemeBgBean>, position: Int): Int {
            return 1
        }
    }
}
