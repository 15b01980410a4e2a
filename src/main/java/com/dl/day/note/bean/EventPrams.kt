package com.dl.day.note.bean

/**
 * 事件类型及其参数
 */
class EventPrams constructor(val type: Int, var args: Any)
