package com.dl.day.note.viewmodel.state

import app.note.title.NoteViewModel
import app.note.title.TitleManager
import com.dl.day.note.bean.NoteTitleResponse
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class NoteTitleSettingModel(): BaseViewModel() {
    var titleRepository = TitleManager()
    var detailRepository = NoteViewModel("", false, false)

    fun updateTitle(title: NoteTitleResponse) {
        titleRepository.addTitle(title)
    }

    fun clearTitleCache() {
        titleRepository.loadTitles()
    }

    /**
     * Deletes the title, then either deletes its notes or moves them to the first title.
     */
    fun removeTitle(title: NoteTitleResponse,deleteRecord: Boolean) {
        titleRepository.titleDao.delete(title)
        if (deleteRecord) {
            detailRepository.deleteDetailsByTitle(title.noteTitleId)
        }else {
            // Move the notes of the removed title to the first title
            val defaultTitleId = getTitles()[0].noteTitleId
            detailRepository.getDetails(title.noteTitleId).run {
                forEach {
                    // The reassigned notes keep their rows and are written back through
                    // insertDetails with the new id.
                    it.noteId = defaultTitleId
                }
                detailRepository.insertDetails(toTypedArray())
            }
        }
    }

    fun getTitles() = titleRepository.titleDao.getAllTitles()

    fun moveTitle(fromIndex: Int,toIndex: Int) {
        titleRepository.moveTitle(fromIndex, toIndex)
    }
}
