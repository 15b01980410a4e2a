/*
 * Implements every drag callback with an empty body, so it can be registered where a drag listener
 * is required while drag start, moves and end need no extra work.
 */
package com.dl.day.note.ui.act

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener

/** 空实现的拖拽监听 */
class NoOpDragListener : OnItemDragListener {
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
    }

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) {
    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
    }
}
