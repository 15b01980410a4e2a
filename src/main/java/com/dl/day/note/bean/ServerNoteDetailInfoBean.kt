/*
 * Carries the server's note_detail array as Gson maps it from JSON.
 */
package com.dl.day.note.bean

import com.google.gson.annotations.SerializedName

class ServerNoteDetailInfoBean {

    @SerializedName(value = "note_detail")
    var noteDetailList: ArrayList<NoteDetailResponse>? = null

    fun getFixNoteDetailList(): ArrayList<NoteDetailResponse> {
        if (null == this.noteDetailList) {
            // Store the empty list so later calls and caller edits share this one instance.
            this.noteDetailList = arrayListOf()
        }
        return noteDetailList!!
    }

}
