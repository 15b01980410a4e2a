/*
 * Binds a list of backup records to one item layout, showing each record's formatted creation time
 * and a button. The delegate reports type 1 for every position, which matches the only layout
 * registered in init. Note-mode styling is applied once, at construction. A button tap passes its
 * record to the listener set through setOnBackUpClickListener; until one is set, taps do nothing.
 */
package com.dl.day.note.ui.adapter

import android.view.View
import app.common.AndroidUtils
import app.common.ThemeColors
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.day.note.R
import com.dl.day.note.bean.BackUpNodeDetailInfo
import unnamed.applyNoteMode

class BackUpDetailAdapter(data: MutableList<BackUpNodeDetailInfo>?) :
    BaseDelegateMultiAdapter<BackUpNodeDetailInfo, BaseViewHolder>(data) {

    init {
        applyNoteMode(this, ThemeColors.getNoteMode())
        setMultiTypeDelegate(BackUpDetailItemProvider())
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_back_up)
    }

    private var listener: OnBackUpClickListener? = null

    override fun convert(holder: BaseViewHolder, item: BackUpNodeDetailInfo) {
        holder.setText(R.id.item_back_up_time_tv, AndroidUtils.formatDateTime(item.createTime))
        // A new click listener is set on every bind, so a recycled row reports the record it
        // currently shows.
        holder.getView<View>(R.id.item_back_up_btn)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener?.onBackUpClick(item)
                }
            })
    }

    fun setOnBackUpClickListener(listener: OnBackUpClickListener) {
        this.listener = listener
    }


    class BackUpDetailItemProvider : BaseMultiTypeDelegate<BackUpNodeDetailInfo>() {
        override fun getItemType(data: List<BackUpNodeDetailInfo>, position: Int): Int {
            return 1
        }
    }

    public interface OnBackUpClickListener {
        fun onBackUpClick(detail: BackUpNodeDetailInfo)
    }

}
