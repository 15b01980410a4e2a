/*
 * Gson model for a list of backup records plus the latest backup time, which stays 0 when absent.
 */
package com.dl.day.note.bean

import com.google.gson.annotations.SerializedName

class ServerNodeRecordBean {

    @SerializedName("record_list")
    var recordList: ArrayList<BackUpNodeDetailInfo>? = null

    @SerializedName("latest_backup_time")
    var latestBackUpTime: Long = 0

    /**
     * Replaces a null list with an empty one saved in the field, so callers can iterate or add
     * without null checks.
     */
    fun getFixRecordList(): ArrayList<BackUpNodeDetailInfo> {
        if (recordList == null) {
            recordList = ArrayList()
        }
        return recordList!!
    }

    override fun toString(): String =
        "ServerNodeRecordBean(recordList=$recordList, latestBackUpTime=$latestBackUpTime)"
}
