/*
 * Shows note titles in a single-type list and marks as selected the title whose name matches the
 * one given at construction. Theme mode is applied once when the adapter is built.
 */
package com.dl.day.note.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.day.note.R
import com.dl.day.note.bean.NoteTitleResponse

import app.common.ThemeColors

import unnamed.applyNoteMode

class NoteMoveAdapter(noteTitle: String, data: MutableList<NoteTitleResponse>?) :
    BaseDelegateMultiAdapter<NoteTitleResponse, BaseViewHolder>(data) {

    /**
     * Selection is matched by name, so every item sharing that name is marked. Nothing in this
     * class reassigns it.
     */
    private var selectedTitle = noteTitle

    init {
        applyNoteMode(this, ThemeColors.getNoteMode())
        setMultiTypeDelegate(MoveItemTypeProvider())
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_note_move)
    }

    override fun convert(helper: BaseViewHolder, item: NoteTitleResponse) {
        val isSelect = selectedTitle == item.name
        val iconRoot = helper.getView<ImageView>(R.id.item_note_move_iv)
        // Selected rows get the check image, and others get the unselected shape in the same
        // ImageView.
        iconRoot.setImageResource(if (isSelect) R.mipmap.note_move_selected else R.drawable.shape_note_move_unselect_bg)
        helper.setText(R.id.item_note_move_tv, item.name)
    }

    class MoveItemTypeProvider : BaseMultiTypeDelegate<NoteTitleResponse>() {
        /**
         * Every position maps to type 1, the only registered layout.
         */
        override fun getItemType(data: List<NoteTitleResponse>, position: Int): Int {
            return 1
        }
    }
}
