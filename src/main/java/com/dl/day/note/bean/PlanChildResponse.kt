/*
 * Stores one checklist item of a plan as a Room row in table plan_child and as a Gson model with
 * matching JSON keys. groupId is a plain string column with no Room foreign key; state defaults to
 * 1 and sort to -1.
 */
package com.dl.day.note.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 规划 清单表
 */
@Entity(tableName = "plan_child")
class PlanChildResponse : Serializable {

    /**
     * Stays 0 until Room generates an id on insert.
     */
    @PrimaryKey(true)
    var id = 0

    // 规划id
    @SerializedName("group_id")
    @ColumnInfo(name = "group_id")
    var groupId: String = ""

    // 清单名称
    @SerializedName("title")
    @ColumnInfo(name = "title")
    var title: String = ""

    // 清单状态
    @SerializedName("state")
    @ColumnInfo(name = "state")
    var state: Int = 1

    // 清单顺序
    @SerializedName("sort")
    @ColumnInfo(name = "sort")
    var sort: Int = -1

    /**
     * Prints all five fields.
     */
    override fun toString(): String {
        return "PlanChildResponse(id=$id, groupId='$groupId', title='$title', state=$state, sort=$sort)"
    }
}
