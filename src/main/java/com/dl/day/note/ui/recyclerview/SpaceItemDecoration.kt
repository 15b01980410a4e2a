/*
 * Adds spacing around RecyclerView items, assuming a LinearLayoutManager and branching on its
 * orientation. Vertical lists give every item left and right spacing and top spacing, with the
 * first item's top optionally dropped, and the last item also gets bottom spacing. Horizontal
 * lists give every item top and bottom spacing and a right gap, except the last item.
 */
package com.dl.day.note.ui.recyclerview

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 分割线
 */
class SpaceItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val firstNeedTop: Boolean = true
) : RecyclerView.ItemDecoration() {
    /**
     * 获取Item 占据的矩形边界
     */
    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast and !! throw if the RecyclerView has no layout manager or one that is not a
        // LinearLayoutManager.
        val layoutManger = (parent.layoutManager as LinearLayoutManager?)!! // 获取对应的布局管理器
        if (layoutManger.orientation == RecyclerView.VERTICAL) {
            //最后一个
            if (parent.getChildAdapterPosition(view) == layoutManger.itemCount - 1) {
                outRect.bottom = topBottom
            }
            // With firstNeedTop false, the item at adapter position 0 sits flush with the top;
            // e.g. three items with topBottom 8 get tops 0, 8, 8, and only the last gets a bottom
            // of 8.
            if (!firstNeedTop && parent.getChildAdapterPosition(view) == 0) {
                outRect.top = 0
            } else {
                outRect.top = topBottom
            }
            outRect.right = leftRight
            outRect.left = leftRight
        } else {
            //非最后一个
            if (parent.getChildAdapterPosition(view) != layoutManger.itemCount - 1) {
                outRect.right = leftRight
            }
            outRect.top = topBottom
            outRect.left = 0
            outRect.bottom = topBottom
        }
    }

    /**
     * Adds no drawing of its own, so the decoration only affects spacing.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
