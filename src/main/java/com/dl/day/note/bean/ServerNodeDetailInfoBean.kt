/*
 * Gson model for a server payload holding a local password string, note titles and note details.
 * The lists stay null when JSON omits them, and each getFix method swaps that null for an empty
 * list stored back in the field.
 */
package com.dl.day.note.bean

import com.google.gson.annotations.SerializedName

class ServerNodeDetailInfoBean {

    @SerializedName("user_local_pwd")
    var userLocalPwd: String? = null

    @SerializedName("note_title")
    var noteTitleList: ArrayList<NoteTitleResponse>? = null

    @SerializedName("note_detail")
    var noteDetailList: ArrayList<NoteDetailResponse>? = null


    /**
     * Creates the list once and keeps it, so later calls and the field share one instance that
     * callers may add to.
     */
    fun getFixNoteTitleList(): ArrayList<NoteTitleResponse> {
        if (noteTitleList == null) {
            noteTitleList = ArrayList()
        }
        return noteTitleList!!
    }


    /**
     * Same lazy fallback as getFixNoteTitleList, applied to the detail list.
     */
    fun getFixNoteDetailList(): ArrayList<NoteDetailResponse> {
        if (noteDetailList == null) {
            noteDetailList = ArrayList()
        }
        return noteDetailList!!
    }

    /**
     * Leaves userLocalPwd out of the printed text.
     */
    override fun toString(): String =
        "ServerNodeDetailInfoBean(noteTitleList=$noteTitleList, noteDetailList=$noteDetailList)"

}
