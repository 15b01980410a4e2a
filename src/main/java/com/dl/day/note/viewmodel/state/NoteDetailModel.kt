/*
 * Exposes a note title's detail list. initDetailRepository must be called before
 * observeNoteDetails, because it creates the lateinit NoteViewModel that loadDetails runs on.
 * Calling it again replaces that NoteViewModel.
 */
package com.dl.day.note.viewmodel.state

import androidx.lifecycle.LiveData
import com.dl.day.note.bean.NoteDetailResponse
import app.note.title.NoteViewModel
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class NoteDetailModel : BaseViewModel() {
    lateinit var detailRepository: NoteViewModel

    fun observeNoteDetails(titleId: String, firstLoad: Boolean): LiveData<List<NoteDetailResponse>> {
        return detailRepository.loadDetails(titleId, firstLoad)
    }

    fun initDetailRepository(noteTitleId: String, isAll: Boolean) {
        detailRepository = NoteViewModel(noteTitleId, isAll, true)
    }
    
}
