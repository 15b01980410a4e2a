/*
 * Title, description and icon resource id, each with a default.
 */
package com.dl.day.note.bean

import com.dl.day.note.R

class NoteEmptyDescBean constructor(
    var title: String = "添加笔记",
    var desc: String = "记录生活，让生命更有意义",
    var descIcon: Int = R.mipmap.load_error
)
