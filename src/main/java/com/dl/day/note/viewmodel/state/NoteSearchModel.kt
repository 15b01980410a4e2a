/*
 * Wraps a NoteViewModel for loading note details and a TitleManager for looking up a note's title.
 * initDetailRepository must run before loadNoteDetails, because detailRepository is lateinit and
 * an earlier call throws.
 */
package com.dl.day.note.viewmodel.state

import app.note.title.NoteViewModel
import app.note.title.TitleManager
import com.dl.day.note.bean.NoteDetailResponse
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class NoteSearchModel: BaseViewModel() {
    lateinit var detailRepository: NoteViewModel
    var titleRepository = TitleManager()

    /**
     * Passes an empty string as the first argument on every load.
     */
    fun loadNoteDetails(firstLoad: Boolean) = detailRepository.loadDetails("",firstLoad)

    fun getTitleOf(noteDetailResponse: NoteDetailResponse) = noteDetailResponse.run {
        titleRepository.getTitleById(noteDetailResponse.noteId)
    }

    fun initDetailRepository() {
        detailRepository = NoteViewModel("",true,false)
    }
}
