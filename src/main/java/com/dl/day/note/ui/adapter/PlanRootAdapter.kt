/*
 * Binds top-level plans as rows, each with a title, an optional description, a checkbox and a
 * nested list of children looked up in childList by groupId. A checkbox tap flips the plan between
 * 1 and 2 and reports it with the flag true. Changes from a nested PlanChildAdapter arrive through
 * a forwarding listener that passes on that adapter's own flag, which is false there. Every bind
 * builds a new nested adapter and layout manager, so the child rows are rebuilt from whatever list
 * childList holds at that moment.
 */
package com.dl.day.note.ui.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.common.ClipboardUtils
import app.common.DevLog
import com.dl.day.note.R
import com.dl.day.note.bean.PlanChildResponse
import com.dl.day.note.bean.PlanListResponse
import com.dl.day.note.mgr.GlobalMgr

class PlanRootAdapter(
    data: MutableList<PlanListResponse>,
    var childList: HashMap<String, MutableList<PlanChildResponse>>
) : BaseDelegateMultiAdapter<PlanListResponse, BaseViewHolder>(data) {
    private var listener: OnPlanRootActionListener? = null

    interface OnPlanRootActionListener {
        fun onRootStateChanged(root: PlanListResponse, complete: Boolean)

        fun onRootClicked(root: PlanListResponse)

        fun onChildChanged(child: PlanChildResponse)
    }

    init {
        setMultiTypeDelegate(PlanRootItemTypeDelegate())

        getMultiTypeDelegate()?.addItemType(
            1,
            R.layout.item_plan_root
        )
    }

    override fun convert(holder: BaseViewHolder, item: PlanListResponse) {
        val titleTv = holder.getView<TextView>(R.id.item_plan_root_title)
        val planContentTv = holder.getView<TextView>(R.id.item_plan_root_desc)

        // An empty or null description hides both the text and its divider line.
        if (TextUtils.isEmpty(item.desc)) {
            planContentTv.visibility = View.GONE
            holder.setGone(R.id.item_plan_root_desc_line, true)
        } else {
            planContentTv.visibility = View.VISIBLE
            planContentTv.text = item.desc
            holder.setGone(R.id.item_plan_root_desc_line, false)
        }

        // Only state 2 counts as complete, both for this styling and for the checkbox icon.
        applyCompleteStyle(titleTv, planContentTv, item.state == 2)

        titleTv.text = item.title

        holder.getView<View>(R.id.item_root).setOnClickListener {
            listener?.onRootClicked(item)
        }

        planContentTv.setOnClickListener {
            // A description containing this fixed text calls the clipboard helper with the app
            // context instead of opening the plan. A click on any other description acts like a
            // row click.
            if (!TextUtils.isEmpty(item.desc) && item.desc.contains("功能强大不收费：立即加入官方社群\u27a1\ufe0f,功能你来定义")) {
                ClipboardUtils.copyQqGroup(GlobalMgr.context)
            } else {
                listener?.onRootClicked(item)
            }
        }

        holder.getView<ImageView>(R.id.item_plan_cb).setImageResource(
            if (item.state == 2) R.mipmap.plan_select_state_complete else R.drawable.plan_select_state_not_complete
        )

        holder.getView<View>(R.id.item_plan_cb_root).setOnClickListener {
            // Only the plan's own state is flipped; its children keep their states and simply draw
            // as done while the plan has state 2. The listener receives true, which marks the
            // change as coming from the root row.
            item.state = if (item.state == 2) 1 else 2

            listener?.onRootStateChanged(item, true)
        }

        refreshChildItems(holder, item)
    }

    fun refreshChildItems(holder: BaseViewHolder, item: PlanListResponse) {
        // A plan shown before its children are loaded gets an empty list until the next load.
        val childBeans = childList[item.groupId]

        DevLog.developerError("refreshChildItem--------------->>>${childBeans?.size}")

        val childRv = holder.getView<RecyclerView>(R.id.item_plan_root_child_rlv)
        // A new nested adapter is created on every bind, so anything held by the previous nested
        // adapter is dropped.
        childRv.adapter =
            PlanChildAdapter(
                childBeans ?: mutableListOf(),
                item,
                object : PlanChildAdapter.OnPlanChildActionListener {
                    // Each callback reads listener when it fires, so a listener set after this
                    // bind still receives the events.
                    override fun onRootStateChanged(root: PlanListResponse, complete: Boolean) {
                        listener?.onRootStateChanged(root, complete)
                    }

                    override fun onRootClicked(root: PlanListResponse) {
                        listener?.onRootClicked(root)
                    }

                    override fun onChildChanged(child: PlanChildResponse) {
                        listener?.onChildChanged(child)
                    }
                }
            )
        childRv.layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
    }

    /**
     * A completed plan gets the complete colour, strike-through and a regular title typeface,
     * while an open plan gets the other colour and a bold title. paint.flags is assigned, not
     * combined, so only the flags listed here remain.
     */
    private fun applyCompleteStyle(
        tvTitle: TextView,
        tvDesc: TextView,
        complete: Boolean
    ) {
        if (complete) {
            tvTitle.setTextColor(context.resources.getColor(R.color.item_task_complete_color))
            tvTitle.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            tvTitle.setTypeface(Typeface.DEFAULT)

            tvDesc.setTextColor(context.resources.getColor(R.color.item_task_complete_color))
            tvDesc.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            tvTitle.paint.flags = Paint.ANTI_ALIAS_FLAG
            tvTitle.setTextColor(context.resources.getColor(R.color.item_task_not_complete_color))
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD)

            tvDesc.paint.flags = Paint.ANTI_ALIAS_FLAG
            tvDesc.setTextColor(context.resources.getColor(R.color.item_task_not_complete_color))
        }
    }

    /**
     * Every click reads this field when it fires, so it can safely be set after rows are bound.
     */
    fun setListener(listener: OnPlanRootActionListener) {
        this.listener = listener
    }
}
