package com.dl.day.note.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 备忘录 - 标题属性
 */
@Entity(tableName = "note_title")
class NoteTitleResponse : Serializable {
    /**
     * Room assigns the id on insert while it is 0, because autoGenerate is true.
     */
    @PrimaryKey(true)
    var id = 0

    //标题ID
    @SerializedName("note_title_id")
    @ColumnInfo(name = "note_title_id")
    var noteTitleId: String = ""

    //标题背景
    @SerializedName("bg_color")
    @ColumnInfo(name = "bg_color")
    var bgColor: String = "#5269E2"

    //标题名称
    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String = ""

    //标题顺序
    @SerializedName("sort")
    @ColumnInfo(name = "sort")
    var sort: Long = 1

    /**
     * Never stored or read by Room, so it resets to 0 for rows loaded from the database.
     */
    @Ignore
    var type = 0

    // 未设置顺序（默认值 1）时按 id 排在后面
    val fixSort: Long get() = if (sort == 1L) {
        // Example: id 7 with the default sort 1 gives 10007, which places it after any title whose
        // explicit sort is below 10000.
        id + 10000L
    } else {
        sort
    }

    /**
     * Requires an exact class match, so a subclass instance never equals this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NoteTitleResponse

        if (id != other.id) return false
        if (sort != other.sort) return false
        if (noteTitleId != other.noteTitleId) return false
        if (bgColor != other.bgColor) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Mixes the same six fields that equals compares, so equal objects share a hash; since the
     * fields are mutable, changing one while the object sits in a hash set changes its hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + sort.hashCode()
        result = 31 * result + noteTitleId.hashCode()
        result = 31 * result + bgColor.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type
        return result
    }


    /**
     * Leaves out type.
     */
    override fun toString(): String =
        "NoteTitleResponse(id=$id, sort=$sort, noteTitleId='$noteTitleId', bgColor='$bgColor', name='$name')"
}
