/*
 * Binds the editable child rows of a plan, where each title is an EditText that writes back into
 * its item, and rows can be dragged through the draggable module. Titles reach the items three
 * ways: a text watcher attached only while the field has focus, which stores trimmed text; a write
 * of the raw text on focus loss; and a write on every key event. A checkbox tap flips the child
 * and recomputes the optional parent plan's state from all the children. markPendingFocus has to
 * be called before the newly added last row is bound, so that binding hands it focus once.
 */
package com.dl.day.note.ui.adapter

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.common.DevLog
import com.dl.day.note.R
import com.dl.day.note.bean.PlanChildResponse
import com.dl.day.note.bean.PlanListResponse

class PlanChildEditAdapter(
    data: MutableList<PlanChildResponse>,
    val playRootData: PlanListResponse?
) : BaseDelegateMultiAdapter<PlanChildResponse, BaseViewHolder>(data), DraggableModule {

    /**
     * Receives delete taps; the adapter itself does not remove the item.
     */
    var deleteListener: OnPlanChildDeleteListener? = null
    /**
     * Set by markPendingFocus and cleared by the next bind of the last row, which then takes
     * focus.
     */
    private var pendingFocus = false
    /**
     * When true, a completed parent no longer makes every row look done, so each row shows its own
     * state.
     */
    private var hasNewChild = false
    /**
     * Watchers keyed by layout position so the one added on focus gain can be removed on focus
     * loss.
     */
    private val textWatchers = HashMap<Int, TextWatcher?>()

    interface OnPlanChildDeleteListener {
        fun onChildDeleteClicked(child: PlanChildResponse)
    }

    init {
        setMultiTypeDelegate(PlanChildEditItemTypeDelegate())

        getMultiTypeDelegate()?.addItemType(
            1,
            R.layout.item_plan_edit_child
        )
    }

    /**
     * Attaches a new watcher and records it under the position it was attached at; the focus-loss
     * branch looks it up by that position to detach it.
     */
    private fun bindTitleWatcher(holder: BaseViewHolder, position: Int) {
        val textWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The holder's position is read when the text changes, so a drag or delete above
                // still writes into this row's item.
                val data = data[holder.adapterPosition]
                holder.getView<EditText>(R.id.item_plan_child_title).text.toString().also {
                    // The title is stored trimmed, so leading and trailing spaces never reach the
                    // item through this path.
                    data.title = it.trim()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        holder.getView<EditText>(R.id.item_plan_child_title)
            .addTextChangedListener(textWatcher)
        textWatchers[position] = textWatcher
    }

    override fun convert(holder: BaseViewHolder, item: PlanChildResponse) {
        val position = holder.adapterPosition

        val titleEt = holder.getView<EditText>(R.id.item_plan_child_title)
        val checkboxIv = holder.getView<ImageView>(R.id.item_plan_cb)

        // Example: a parent with state 2, a child with state 1 and hasNewChild false draws the row
        // as done, while hasNewChild true draws it as open. A null parent never forces the done
        // look.
        val isDone = item.state == 2 || (playRootData?.state == 2 && !hasNewChild)
        val planSelectStateResId: Int
        if (isDone) {
            titleEt.setTextColor(context.resources.getColor(R.color.item_task_complete_color))
            titleEt.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            planSelectStateResId = R.mipmap.plan_select_state_complete
        } else {
            titleEt.paint.flags = Paint.ANTI_ALIAS_FLAG
            titleEt.setTextColor(
                context.resources.getColor(R.color.item_task_not_complete_color)
            )
            planSelectStateResId = R.drawable.plan_select_state_not_complete
        }
        checkboxIv.setImageResource(planSelectStateResId)

        titleEt.setText(item.title)

        holder.getView<View>(R.id.item_plan_cb_root).setOnClickListener {
            // Flips 2 to 1 and any other value to 2. The parent is then set to 2 only if no child
            // is left at state 1, and a null parent is skipped.
            item.state = if (item.state == 2) 1 else 2

            // 刷新父节点状态
            var allComplete = true
            for (child in data) {
                if (child.state == 1) {
                    allComplete = false
                }
            }
            if (allComplete) {
                playRootData?.state = 2
            } else {
                playRootData?.state = 1
            }
            // Only the tapped row is redrawn here.
            notifyItemChanged(holder.adapterPosition)
        }

        holder.getView<View>(R.id.item_plan_child_delete).setOnClickListener {
            deleteListener?.onChildDeleteClicked(item)
        }

        // Listeners are set again on every bind, so a recycled view always carries listeners that
        // capture its current holder and item.
        bindFocusAndKeyListeners(holder, item, titleEt)

        // This fires once, because the flag is cleared before focus is requested, so later binds
        // of the last row leave focus alone.
        if (pendingFocus && position == data.size - 1) {
            pendingFocus = false
            titleEt.requestFocus()
        }
    }

    private fun bindFocusAndKeyListeners(
        holder: BaseViewHolder,
        item: PlanChildResponse,
        editText: EditText
    ) {
        // The focused row shows its delete button and hides the drag handle, and focus loss
        // reverses this.
        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            val position = holder.layoutPosition
            // While a row is being removed, layoutPosition can be NO_POSITION or past the end of
            // the list, and such events are ignored entirely.
            if (position != RecyclerView.NO_POSITION && position < data.size) {
                if (hasFocus) {
                    holder.setGone(R.id.item_plan_child_delete, false)
                    holder.setGone(R.id.item_plan_child_drag, true)
                    bindTitleWatcher(holder, position)
                } else {
                    holder.setGone(R.id.item_plan_child_delete, true)
                    holder.setGone(R.id.item_plan_child_drag, false)
                    textWatchers[position]?.let {
                        editText.removeTextChangedListener(it)
                        DevLog.developerError("------------>>>移除监听 position = ${holder.adapterPosition}")
                    }
                }

                val title = item.title
                // On focus loss the untrimmed text is stored, unlike the watcher, which trims, into
                // the row's own item (after a delete, position may already be the next item's).
                if (!hasFocus) {
                    if (data.size > position) {
                        // The string template turns a null title into "null", so both sides of the
                        // comparison are plain strings.
                        if (editText.text.toString() != "$title") {
                            val child = item
                            child.title = editText.text.toString()
                            DevLog.developerError("----------------onFocusChangeListener >>> 列表更新title = $child")
                        }
                    }
                }
            }
        }

        // Fires on each key event and returns false, so the EditText still handles the key. Unlike
        // focus loss, it writes into data[position] instead of the bound item.
        editText.setOnKeyListener { _, _, _ ->
            val position = holder.layoutPosition
            if (position != RecyclerView.NO_POSITION && position < data.size) {
                val title = data[position].title
                if (data.size > position) {
                    if (editText.text.toString() != "$title") {
                        val child = data[position]
                        child.title = editText.text.toString()
                        DevLog.developerError("----------------setOnKeyListener >>> 列表更新title = $child")
                    }
                }
            }
            false
        }
    }

    /**
     * Call this before rebinding to switch the parent-complete override in convert on or off.
     */
    fun setHasNewChild(hasNewChild: Boolean) {
        this.hasNewChild = hasNewChild
    }

    fun markPendingFocus() {
        pendingFocus = true
    }
}
