/*
 * Data class holding one colors string, compared by value.
 */
package com.dl.day.note.bean

data class NoteSelectColorBean(val colors: String)
