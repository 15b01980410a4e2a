/*
 * Binds the children of one plan as rows with a tappable checkbox, drawing a row as done when the
 * child or its parent plan has state 2. A checkbox tap flips the child between 1 and 2 and reports
 * it. It then rechecks every child to decide whether the parent plan becomes complete, goes back
 * to open, or stays as it is. Parent changes and row taps go out through the listener, which the
 * owning root adapter supplies.
 */
package com.dl.day.note.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.common.ToastUtils
import com.dl.day.note.R
import com.dl.day.note.bean.PlanChildResponse
import com.dl.day.note.bean.PlanListResponse

class PlanChildAdapter(
    data: MutableList<PlanChildResponse>,
    val rootRes: PlanListResponse,
    var planChildClickListener: OnPlanChildActionListener?
) : BaseDelegateMultiAdapter<PlanChildResponse, BaseViewHolder>(data) {

    interface OnPlanChildActionListener {
        fun onRootStateChanged(root: PlanListResponse, complete: Boolean)

        fun onRootClicked(root: PlanListResponse)

        fun onChildChanged(child: PlanChildResponse)
    }

    init {
        setMultiTypeDelegate(PlanChildItemTypeDelegate())

        getMultiTypeDelegate()?.addItemType(
            1,
            R.layout.item_plan_child
        )
    }

    override fun convert(holder: BaseViewHolder, item: PlanChildResponse) {
        val position = holder.adapterPosition
        // Only the last row hides its bottom divider: with three children, position 2 hides it
        // while positions 0 and 1 show it.
        if (position == data.size - 1) {
            holder.setGone(R.id.item_plan_child_bottom_line, true)
        } else {
            holder.setGone(R.id.item_plan_child_bottom_line, false)
        }

        val titleTv = holder.getView<TextView>(R.id.item_plan_child_title)
        val checkboxIv = holder.getView<ImageView>(R.id.item_plan_cb)

        val planSelectStateResId: Int
        // A completed parent greys out and strikes through every child, so a child with state 1
        // under a parent with state 2 still looks done.
        if (item.state == 2 || rootRes.state == 2) {
            titleTv.setTextColor(context.resources.getColor(R.color.item_task_complete_color))
            // Assigning paint.flags replaces every flag, so anti-alias has to be set again next to
            // strike-through, and the else branch drops strike-through the same way.
            titleTv.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            planSelectStateResId = R.mipmap.plan_select_state_complete
        } else {
            titleTv.paint.flags = Paint.ANTI_ALIAS_FLAG
            titleTv.setTextColor(context.resources.getColor(R.color.item_task_not_complete_color))
            planSelectStateResId = R.drawable.plan_select_state_not_complete
        }
        checkboxIv.setImageResource(planSelectStateResId)

        titleTv.text = item.title

        holder.getView<View>(R.id.item_plan_cb_root).setOnClickListener {
            // State 2 becomes 1 and any other value becomes 2.
            item.state = if (item.state == 2) 1 else 2
            planChildClickListener?.onChildChanged(item)

            // 刷新父节点状态
            var allComplete = true
            for (child in data) {
                // Only state 1 counts as unfinished, so a child holding any other value is treated
                // as done in this check.
                if (child.state == 1) {
                    allComplete = false
                }
            }
            // The first two branches change the parent and pass it on with the flag false, leaving
            // any redraw to the listener. This row is refreshed here only when the parent is left
            // unchanged.
            if (allComplete) {
                rootRes.state = 2
                planChildClickListener?.onRootStateChanged(rootRes, false)
                ToastUtils.showInfo("待办全部完成")
            } else if (rootRes.state == 2) {
                rootRes.state = 1
                planChildClickListener?.onRootStateChanged(rootRes, false)
            } else {
                notifyItemChanged(holder.adapterPosition)
            }
        }

        holder.getView<View>(R.id.item_root).setOnClickListener {
            planChildClickListener?.onRootClicked(rootRes)
        }
    }
}
