/*
 * Records a chosen theme on the current note detail. For an existing note it writes the changed
 * row to the database. For a new note it only broadcasts the theme id through the global event
 * LiveData. noteDetailData must be assigned before applyTheme is called.
 */
package com.dl.day.note.viewmodel.state

import com.dl.day.note.db.NoteDatabase
import com.dl.day.note.event.HomeEntry
import app.common.DevLog
import com.dl.day.note.bean.EventPrams
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.bean.NoteThemeBgBean
import com.dl.day.note.mgr.GlobalMgr
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class NoteThemeModel: BaseViewModel() {
    lateinit var noteDetailData: NoteDetailResponse
    var newEdit = false

    fun applyTheme(noteThemeBgBean: NoteThemeBgBean) {
        noteDetailData.themeId = noteThemeBgBean.themeId
        DevLog.developerError("-------->>> 选择主题 = $noteThemeBgBean, = $noteDetailData,isNewEdit = $newEdit")
        if (!newEdit) {
            NoteDatabase.getInstance().getNoteDetailDao().update(noteDetailData)
        }else {
            // Assigning value directly is only allowed on the main thread, so applyTheme must be
            // called from there in this branch.
            GlobalMgr.eventViewModel.eventLiveData.value =
                    EventPrams(HomeEntry.getEntryId(),
                            noteDetailData.themeId)
        }
    }
}
