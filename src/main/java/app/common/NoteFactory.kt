/*
 * Builds note and note-title beans with fresh ids and timestamps, so callers only supply the
 * content fields.
 */
package app.common

import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.bean.NoteTitleResponse
import java.util.Locale

object NoteFactory {
    fun createNote(fNoteId: String, fContent: String): NoteDetailResponse {
        // One timestamp is used for both times, so a new note starts with equal create and update
        // times.
        val timestamp = System.currentTimeMillis()
        val note = NoteDetailResponse()
        note.noteId = fNoteId
        note.content = fContent
        note.createTime = timestamp
        note.updateTime = timestamp
        return note
    }

    fun createNoteTitle(name: String, bgColor: String, sort: Long): NoteTitleResponse {
        val noteTitle = NoteTitleResponse()
        noteTitle.noteTitleId = generateId()
        noteTitle.name = name
        noteTitle.bgColor = bgColor
        noteTitle.sort = sort
        return noteTitle
    }

    /**
     * Sets type to 1, which createNoteTitle leaves at the bean's default, so this entry can be
     * told apart from ordinary titles.
     */
    fun createSettingsTitle(): NoteTitleResponse {
        val noteTitle = NoteTitleResponse()
        noteTitle.bgColor = "#1FBF85"
        noteTitle.noteTitleId = generateId()
        noteTitle.name = "设置"
        noteTitle.type = 1
        return noteTitle
    }

    fun generateId(): String {
        // Locale.ROOT keeps the lowercased id the same on every device locale, for example under
        // Turkish casing rules.
        return AndroidUtils.getGUID().lowercase(Locale.ROOT)
    }
}
