/*
 * Backs a note list screen. refreshNotes reloads titles through the TitleManager. The
 * NoteViewModel is built once, in init, with an empty id, false and true. It serves
 * deleteSelectedNotes for the whole lifetime of this model.
 */
package com.dl.day.note.viewmodel.state

import com.dl.day.note.bean.NoteDetailResponse
import app.note.title.NoteViewModel
import app.note.title.TitleManager
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class NoteMainModel : BaseViewModel() {
    var noteRepository = TitleManager()
    var selectionHandler : NoteViewModel

    init {
        selectionHandler = NoteViewModel("", false, true)
    }
    fun deleteSelectedNotes(selectItem: ArrayList<NoteDetailResponse>) {
        //批量删除
        selectionHandler.saveDetails(selectItem.toTypedArray())
    }

    fun refreshNotes() {
        noteRepository.loadTitles()
    }
}
