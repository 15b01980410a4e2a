/*
 * Holds one notebook background theme as a Parcelable data class, so it can travel in Android
 * bundles; the resource and image IDs default to -1, imgUrl to null, and isVip to true.
 */
package com.dl.day.note.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @功能介绍：备忘本背景
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class NoteThemeBgBean(
    var themeId : Int, //主题ID
    var bgName: String, //主题名称
    var bgColors: String, //主题背景颜色
    var bgResource: Int = -1, //背景资源颜色 ID
    var imgId: Int = -1, //背景图片 ID
    var imgUrl: String? = null,//背景图片连接
    var isVip: Boolean = true, //背景是否收费
    var lineColor: String = "#EEEDE4", //横线条颜色
) : Parcelable {

    /**
     * Prints every field except bgResource and lineColor.
     */
    override fun toString(): String =
        "NoteThemeBgBean(themeId=$themeId, bgName='$bgName', bgColors='$bgColors', imgId=$imgId, imgUrl=$imgUrl, isVip=$isVip)"
}
