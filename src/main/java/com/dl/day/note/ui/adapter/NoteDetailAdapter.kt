/*
 * Binds note summaries to one item layout and keeps a selection state for each adapter position in
 * selectPosition. For each row, convert chooses the time label, theme background and image, and
 * top icon. It then shows either the note's content or a locked placeholder, and draws the select
 * icon from the stored state. initSelection, selectAll, revertSelectItemState and clearSelection
 * change the states, and all of them except initSelection refresh the whole list. getSelectedItems
 * maps positions marked 1 back to items in data. Because states are keyed by position, a state
 * stays with its position when items move.
 */
package com.dl.day.note.ui.adapter

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.AndroidUtils
import app.common.DevLog
import app.common.NoteConfigs
import app.common.NotePasswordStore
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.day.note.R
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.ui.frag.NoteMainFragment

class NoteDetailAdapter(data: MutableList<NoteDetailResponse>?) :
    BaseDelegateMultiAdapter<NoteDetailResponse, BaseViewHolder>(data) {
    /**
     * With null data, selectPosition is left unset. initSelection or selectAll must run before
     * convert, clearSelection, getSelectedItems or revertSelectItemState, since each of them reads
     * it.
     */
    init {
        setMultiTypeDelegate(NoteDetailItemProvider())
        if (data != null) {
            initSelection()
        }
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_note_detail)
    }

    /**
     * 记录Item选中的状态（1 选中，2 未选中）
     */
    lateinit var selectPosition: SparseIntArray


    //清空 选中
    fun clearSelection() {
        // Only positions already stored are set to 2; positions never stored already read as 2 in
        // convert.
        selectPosition.let {
            val size = it.size()
            for (index in 0 until size) {
                val position = it.keyAt(index)
                val state = it.valueAt(index)
                selectPosition.put(position, 2)
            }
        }
        notifyDataSetChanged()
    }



    override fun convert(holder: BaseViewHolder, item: NoteDetailResponse) {
        val time: String
        // An update time that is not later than the creation time counts as unedited. For example,
        // created 100 and updated 100 shows the creation time, while updated 200 shows the update
        // time with the prefix.
        if (item.updateTime <= item.createTime) {
            time = AndroidUtils.formatDateTime(item.createTime)
        } else {
            time = "更新于" + AndroidUtils.formatDateTime(item.updateTime)
        }
        holder.setText(R.id.note_detail_create_time_tv, time)

        // bgColors must be a string that Color.parseColor accepts; otherwise it throws
        // IllegalArgumentException.
        val themeBean = NoteConfigs.getThemeBackground(item.themeId)
        holder.setBackgroundColor(
            R.id.note_detail_content_root,
            Color.parseColor(themeBean.bgColors)
        )
        // An imgId of -1 hides both the background image and its companion view; any other id is
        // loaded into the image.
        if (themeBean.imgId == -1) {
            holder.setGone(R.id.note_detail_bg_iv, true)
            holder.setGone(R.id.note_detail_theme_zan_wei, true)
        } else {
            holder.setGone(R.id.note_detail_bg_iv, false)
            holder.setGone(R.id.note_detail_theme_zan_wei, false)
            holder.setImageResource(R.id.note_detail_bg_iv, themeBean.imgId)
        }
        // A sort of -1 hides the top icon; any other value shows it.
        holder.setGone(R.id.note_detail_top_iv, item.sort == -1L)
        val unknowSuccess = NotePasswordStore.INSTANCE.isWithinWindow()
        // The real content is shown when unlock is 0 or when NotePasswordStore.INSTANCE.isWithinWindow()
        // is true; otherwise a placeholder replaces it and the lock icon is shown.
        if (item.unlock == 0 || unknowSuccess) {
            holder.getView<TextView>(R.id.note_detail_content_tv)
                .setText(Html.fromHtml(item.content))
            holder.setGone(R.id.note_detail_title_tv, TextUtils.isEmpty(item.title))
            // Even in the readable branch, the lock icon appears when unlock is 1. For example, a
            // note with unlock 1 read inside the password window keeps its icon.
            holder.setGone(R.id.note_detail_top_pwd_iv, item.unlock != 1)
            // The theme with id 10020 makes every label white. Other themes use the note's
            // contentColor, a black title and a fixed #4A61C7 time colour.
            if (themeBean.themeId != 10020) {
                holder.setTextColor(
                    R.id.note_detail_content_tv,
                    Color.parseColor(item.contentColor)
                )
                holder.setTextColor(R.id.note_detail_title_tv, Color.BLACK)
                holder.setTextColor(R.id.note_detail_create_time_tv, Color.parseColor("#4A61C7"))
            } else {
                holder.setTextColor(R.id.note_detail_content_tv, Color.WHITE)
                holder.setTextColor(R.id.note_detail_title_tv, Color.WHITE)
                holder.setTextColor(R.id.note_detail_create_time_tv, Color.WHITE)
            }
        } else {
            // In the locked branch the title view is hidden and the content shows placeholder text
            // in a muted colour.
            holder.setText(R.id.note_detail_content_tv, "该条备忘录已加密...")
            holder.setGone(R.id.note_detail_title_tv, true)
            holder.setGone(R.id.note_detail_top_pwd_iv, false)
            if (themeBean.themeId != 10020) {
                holder.setTextColor(R.id.note_detail_content_tv, Color.parseColor("#A9ABB5"))
                holder.setTextColor(R.id.note_detail_create_time_tv, Color.parseColor("#4A61C7"))
            } else {
                holder.setTextColor(R.id.note_detail_content_tv, Color.WHITE)
                holder.setTextColor(R.id.note_detail_create_time_tv, Color.WHITE)
            }
        }

        // This runs for locked notes too, so the hidden title view still receives the real title.
        if (TextUtils.isEmpty(item.title)) {
            holder.setText(R.id.note_detail_title_tv, "")
        } else {
            holder.setText(R.id.note_detail_title_tv, item.title)
        }
        // If the holder has no position, this is -1; that key is never stored, so the lookup falls
        // back to 2.
        val position = holder.adapterPosition
        val selectIv = holder.getView<ImageView>(R.id.note_detail_select_iv)
        // The select icon is shown only while NoteMainFragment.isShowFunction() is true; its image
        // is set either way.
        if (!NoteMainFragment.isShowFunction()) {
            selectIv.visibility = View.GONE
        } else {
            selectIv.visibility = View.VISIBLE
        }
        // States are keyed by adapter position: 1 selected, 2 unselected, and a missing position
        // reads as 2.
        when (selectPosition[position, 2]) {
            1 -> {
                selectIv.setImageResource(R.mipmap.app_detail_list_selected)
            }
            2 -> {
                selectIv.setImageResource(R.mipmap.app_detail_list_unselected)
            }
        }
    }


    /**
     * SparseIntArray keeps its keys in ascending order, so results come back in position order.
     * Each position marked 1 must still be a valid index into data.
     */
    fun getSelectedItems(): ArrayList<NoteDetailResponse> {
        val mSelectedDatas = ArrayList<NoteDetailResponse>()
        selectPosition.let {
            for (index in 0 until it.size()) {
                val position = it.keyAt(index)
                if (it.valueAt(index) == 1) { //选中状态
                    mSelectedDatas.add(data[position])
                }
            }
        }
        return mSelectedDatas
    }


    /**
     * 初始化 将默认的SelectPosition 设置为 未勾选的状态
     */
    fun initSelection() {
        // Replaces any earlier states with a fresh array that holds 2 for every current position;
        // with empty data it stays empty.
        selectPosition = SparseIntArray()
        val size: Int = data.size
        for (position in 0 until size) {
            selectPosition.put(position, 2)
        }
    }

    fun revertSelectItemState(position: Int) {
        DevLog.developerError("--------------------------->>>>revertSelectItemState position = $position")
        // A position never stored reads as 0 here, which is not 1, so the toggle turns 0 or 2 into
        // 1 and 1 into 2.
        val state = selectPosition[position]
        selectPosition.put(
            position,
            if (state == 1)
            //取消勾选 反向为未勾选
                2 else 1
        )
        notifyDataSetChanged()
    }

    fun selectAll(selectAll: Boolean) {
        // Rebuilding the array also drops states for positions beyond the current data size.
        selectPosition = SparseIntArray()
        val size: Int = data.size
        for (position in 0 until size) {
            selectPosition.put(
                position,
                if (selectAll) {
                    1
                } else {
                    2
                }
            )
        }
        notifyDataSetChanged()
    }


    /**
     * Reports type 1 for every position, the only type registered in init.
     */
    class NoteDetailItemProvider : BaseMultiTypeDelegate<NoteDetailResponse>() {
        override fun getItemType(data: List<NoteDetailResponse>, position: Int): Int {
            return 1
        }
    }
}
