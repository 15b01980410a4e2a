/*
 * Models one note both as a Room row in table note_detail and as a Gson object, using the same
 * snake_case names for JSON keys and columns; being Serializable, it can be passed as a whole.
 */
package com.dl.day.note.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "note_detail")
class NoteDetailResponse : Serializable {

    /**
     * Room generates the id on insert when it is 0, so a new note should keep this default.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    var createTime: Long = 0

    @SerializedName("title")
    @ColumnInfo(name = "title")
    var title: String? = null

    @SerializedName("unlock")
    @ColumnInfo(name = "unlock")
    var unlock = 0


    @SerializedName("update_time")
    @ColumnInfo(name = "update_time")
    var updateTime: Long = 0

    @SerializedName("note_id")
    @ColumnInfo(name = "note_id")
    var noteId: String = ""

    @SerializedName("content")
    @ColumnInfo(name = "content")
    var content: String = ""

    /**
     * themeId and sort default to -1, unlike the other numeric fields, which default to 0.
     */
    @SerializedName("theme_id")
    @ColumnInfo(name = "theme_id")
    var themeId = -1

    @SerializedName("sort")
    @ColumnInfo(name = "sort")
    var sort = -1L

    /**
     * A color string in #AARRGGBB form; the default is opaque black.
     */
    @SerializedName("content_color")
    @ColumnInfo(name = "content_color")
    var contentColor = "#FF000000"

}
