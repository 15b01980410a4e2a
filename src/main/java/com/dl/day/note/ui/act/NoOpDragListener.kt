package com.dl.day.note.ui.act

import androidx.recyclerview.widget.RecyclerView
import e.c.a.a.a.g.e_2

/** 空实现的拖拽监听 */
class NoOpDragListener : e_2 {
    /**
     * All three callbacks are empty, so dragging has no side effects in the edit list.
     */
    override fun a(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
    }

    override fun b(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) {
    }

    override fun c(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
    }
}
