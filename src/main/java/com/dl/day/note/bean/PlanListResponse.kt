/*
 * Stores one top-level plan as a Room row in table plan_root and as a Gson model keyed by the same
 * names. Its groupId has the same column name, group_id, as the checklist rows in plan_child. The
 * creation and update times are longs that default to 0 when JSON omits them.
 */
package com.dl.day.note.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @功能介绍：我的规划列表 根表
 */
@Entity(tableName = "plan_root")
class PlanListResponse : Serializable {

    /**
     * Stays 0 until Room generates an id on insert.
     */
    @PrimaryKey(true)
    var id = 0

    // 规划标题
    @SerializedName("title")
    @ColumnInfo(name = "title")
    var title: String = ""

    // 规划描述
    @SerializedName("desc")
    @ColumnInfo(name = "desc")
    var desc: String = ""

    // 清单列表id
    @SerializedName("group_id")
    @ColumnInfo(name = "group_id")
    var groupId: String = ""

    // 规划状态
    @SerializedName("state")
    @ColumnInfo(name = "state")
    var state: Int = 1

    // 创建时间
    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    var createTime: Long = 0

    // 更新时间
    @SerializedName("update_time")
    @ColumnInfo(name = "update_time")
    var updateTime: Long = 0

    /**
     * Includes every stored field.
     */
    override fun toString(): String {
        return "PlanListResponse(id=$id, title='$title', desc='$desc', groupId='$groupId', state=$state, createTime=$createTime, updateTime=$updateTime)"
    }
}
