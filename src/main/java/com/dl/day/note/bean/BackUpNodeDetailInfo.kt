/*
 * Holds a backup's creation time and id, which Gson reads from snake_case JSON keys.
 */
package com.dl.day.note.bean

import com.google.gson.annotations.SerializedName

class BackUpNodeDetailInfo(
    @SerializedName("create_time")
    val createTime: Long = 0,
    @SerializedName("back_up_id")
    val backUpId: String = ""
) {
    override fun toString(): String {
        return "BackUpNodeDetailInfo(createTime=$createTime, backUpId='$backUpId')"
    }
}
