/*
 * Holds a reminder start time and frequency type, made Parcelable by the Parcelize plugin.
 */
package com.dl.day.note.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
class NoteRemindResponse(
    var calendarStartTime: Long = 0,
    var calendarFrequencyType: Int = 0
) : Parcelable {

    override fun toString(): String {
        return "NoteRemindResponse(calendarStartTime=$calendarStartTime, calendarFrequencyType=$calendarFrequencyType)"
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
