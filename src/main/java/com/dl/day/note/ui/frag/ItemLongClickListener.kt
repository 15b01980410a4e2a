/*
 * A long press turns on select mode, tells the home page, and toggles the pressed row.
 */
package com.dl.day.note.ui.frag

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.ui.adapter.NoteDetailAdapter
import com.dl.day.note.event.HomeEntry
import app.common.DevLog

class ItemLongClickListener(private val adapter: NoteDetailAdapter) :
    OnItemLongClickListener {
    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        DevLog.developerError("------------------长安条目 ----position=$position")
        DevLog.developerError("------------------长安条目 ----noteItemEditState=${NoteMainFragment.isShowFunction()}")
        // Selection is reset only when select mode is entered, so a long press while already
        // selecting keeps the earlier picks.
        if (!NoteMainFragment.isShowFunction()) {
            this.adapter.initSelection()
        }
        // The flag is set here, so ItemClickListener treats the next tap as a selection toggle.
        NoteMainFragment.setShowFunction(true)
        // Tells the home page that edit mode is now on: it shows the select-mode bar.
        GlobalMgr.eventViewModel.bottomItemEvent.value = HomeEntry.showFunctionCode()
        this.adapter.revertSelectItemState(position)
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }
}
