package com.dl.day.note.ui.frag

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.ui.adapter.NoteDetailAdapter
import com.dl.day.note.event.HomeEntry
import app.common.DevLog

/**
 * A long press always enters edit mode and selects the pressed row.
 */
class ItemLongClickListener(private val adapter: NoteDetailAdapter) :
    OnItemLongClickListener {
    override fun onItemLongClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ): Boolean {
        DevLog.developerError("------------------长安条目 ----position=$position")
        DevLog.developerError("------------------长安条目 ----noteItemEditState=${NoteMainFragment.isShowFunction}")
        // Selection is reset only on entering edit mode, so long presses while editing add to the
        // existing selection.
        if (!NoteMainFragment.isShowFunction) {
            this.adapter.initSelection()
        }
        NoteMainFragment.isShowFunction = true
        // Posting editEvent tells observers that edit mode is now on.
        GlobalMgr.eventViewModel.eventLiveData.value = HomeEntry.editEvent
        this.adapter.toggleSelectItemState(position)
        // Returning true consumes the long press so no click follows it.
        return true
    }
}
