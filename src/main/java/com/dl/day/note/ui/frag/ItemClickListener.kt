/*
 * Decides what a tap on a note row does. In select mode it toggles that row's selection. The one
 * row whose content equals the fixed invitation string hands off to ClipboardUtils.copyQqGroup. A
 * locked note first asks for the password, and any other note opens in NoteEditActivity with the
 * fragment's titleData.
 */
package com.dl.day.note.ui.frag

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.ui.act.NoteEditActivity
import com.dl.day.note.ui.adapter.NoteDetailAdapter
import app.common.ClipboardUtils
import app.ui.dialog.PwdUnlockDialog

class ItemClickListener(private val adapter: NoteDetailAdapter, private val fragment: NoteDetailFragment) :
        OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Select mode takes priority, so no note opens while rows are being chosen.
        if (NoteMainFragment.isShowFunction()) {
            this.adapter.revertSelectItemState(position)
            return
        }
        val data = fragment.noteDetailAdapter.data[position] as NoteDetailResponse
        if("添加QQ群可以获得更多使用功能，而且还可以帮你免费定制你想要的功能哦，点我进群~ "==data.content){
            ClipboardUtils.copyQqGroup(fragment.activity)
            return
        }
        // An unlock value of 1 marks a locked note; it opens only from onUnlocked after the
        // password dialog.
        if(data.unlock==1){
            PwdUnlockDialog.showUnlock(fragment.requireActivity(),object :PwdUnlockDialog.UnlockListener{
                override fun onUnlocked() {
                    // The note taken at tap time opens, so a list change during the dialog
                    // cannot shift which note opens.
                    NoteEditActivity.startWithNote(
                        fragment.requireActivity(),
                        data,fragment.titleData
                    )
                }

            })
            return
        }
        NoteEditActivity.startWithNote(
            fragment.requireActivity(),
            fragment.noteDetailAdapter.data[position] as NoteDetailResponse,fragment.titleData
        )
    }
}
