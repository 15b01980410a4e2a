/*
 * Holds the note_title array and user_local_pwd string that Gson parses from server JSON.
 */
package com.dl.day.note.bean

import com.google.gson.annotations.SerializedName

class ServerNoteTitleInfoBean {

    @SerializedName(value = "note_title")
    var noteTitleList: ArrayList<NoteTitleResponse>? = null

    @SerializedName(value = "user_local_pwd")
    var userLocalPwd: String? = null

    fun getFixNoteTitleList(): ArrayList<NoteTitleResponse> {
        if (null == this.noteTitleList) {
            // A missing list becomes a stored empty one, so this getter never returns null.
            this.noteTitleList = arrayListOf()
        }
        return noteTitleList!!
    }

}
