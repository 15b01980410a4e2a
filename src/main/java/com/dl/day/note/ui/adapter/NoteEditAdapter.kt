/*
 * Drives an editable list of note titles in which the first row is a fixed "all" entry, the last
 * row is an entry for adding a title, and the rows between are saved titles. convert binds each
 * row's text, left icon, color swatch and click handlers. Focus and text listeners switch a row
 * between its move handle and its confirm button, and they write typed text straight into the
 * backing list. editPosition is shared by convert, TitleFocusListener and confirmEdit, and -1
 * means no row is being edited. Changes are reported through TitleActionListener, and deletions
 * also remove the row from fData here.
 */
package com.dl.day.note.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.day.note.R
import com.dl.day.note.bean.NoteTitleResponse

import app.common.DevLog
import app.common.ToastUtils
import app.ui.dialog.ColorPickerDialog
import app.ui.dialog.DeleteTitleDialog

import com.chad.library.adapter.base.module.DraggableModule

class NoteEditAdapter(val activity: Activity, fData: MutableList<NoteTitleResponse>) :
    BaseDelegateMultiAdapter<NoteTitleResponse, BaseViewHolder>(fData),
    DraggableModule {

    /**
     * Every call goes through a safe call, so with no listener set, updates, additions, deletions
     * and edit-mode changes are silently dropped.
     */
    var listener: TitleActionListener? = null

    /**
     * This is the list handed to the base adapter, kept so the watcher, delete and color callbacks
     * can read and remove items by adapter position.
     */
    private val fData = fData

    /**
     * This is the adapter position of the row whose title has focus, and it is compared with
     * holder.adapterPosition to decide which row shows the confirm button.
     */
    var editPosition = 0

    init {
        // The view types map to layouts: 1 is a saved title, 2 is the leading "all" row and 3 is
        // the trailing add row, as chosen by EditItemTypeProvider.
        setMultiTypeDelegate(EditItemTypeProvider())
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_note_title_edit)
        getMultiTypeDelegate()?.addItemType(2, R.layout.item_note_title_edit_all)
        getMultiTypeDelegate()?.addItemType(3, R.layout.item_note_title_edit_add)

        // Starting at -1 means no row matches, so every row first shows its move handle.
        editPosition = -1
    }

    interface TitleActionListener {
        fun onTitleUpdated(title: NoteTitleResponse)
        fun onTitleAdded(title: NoteTitleResponse)
        fun onTitleDeleted(title: NoteTitleResponse, deleteAll: Boolean)
        fun onEditModeChanged(isEditing: Boolean)
    }

    override fun convert(holder: BaseViewHolder, item: NoteTitleResponse) {
        val adapterPosition = holder.adapterPosition
        // The "all" row is a read-only TextView with its left icon hidden. Other rows get an
        // EditText whose icon is delete for saved titles (type 0) and add for any other type.
        if (getItemViewType(adapterPosition) == 2) {
            val allText = holder.getView<TextView>(R.id.title_edit_et)
            val leftIcon = holder.getView<ImageView>(R.id.title_edit_left_icon)
            leftIcon.visibility = View.GONE
            allText.text = item.name
        } else {
            val editText = holder.getView<EditText>(R.id.title_edit_et)
            val leftIcon = holder.getView<ImageView>(R.id.title_edit_left_icon)
            var iconResource: Int
            if (item.type == 0) {
                editText.setText(item.name)
                iconResource = R.mipmap.title_edit_delete
            } else {
                editText.setText(if (TextUtils.isEmpty(item.name)) "" else item.name)
                iconResource = R.mipmap.title_edit_add
            }
            leftIcon.setImageResource(iconResource)
            // When the row being edited is rebound, the cursor is placed after its current text.
            if (editPosition == adapterPosition) {
                editText.setSelection(item.name.length)
            }
            // The watcher writes each change into the item at this holder's current position in
            // fData, and the focus listener moves editPosition to this row.
            editText.addTextChangedListener(TitleTextWatcher(this, holder, fData))
            editText.onFocusChangeListener = TitleFocusListener(this, holder)
        }
        // Only the edited row hides the move handle and shows the confirm button, and every other
        // row shows the reverse, including the "all" row.
        if (editPosition == adapterPosition) {
            holder.setGone(R.id.title_edit_move, true)
            holder.setGone(R.id.title_edit_sure, false)
        } else {
            holder.setGone(R.id.title_edit_move, false)
            holder.setGone(R.id.title_edit_sure, true)
        }

        val colorView = holder.getView<View>(R.id.title_edit_title_color)
        colorView.background = createBackground(item)
        bindActions(holder, item)
    }

    /**
     * Any text change at once switches the row to confirm mode and overwrites the item's name with
     * the trimmed text, so fData already holds the typed name before confirmEdit runs.
     */
    class TitleTextWatcher(
        adapter: NoteEditAdapter,
        private val holder: BaseViewHolder,
        private val data: MutableList<NoteTitleResponse>
    ) : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {}

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            holder.setGone(R.id.title_edit_move, true)
            holder.setGone(R.id.title_edit_sure, false)
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            charSequence?.let {
                // The item is looked up by the holder's current position rather than a captured
                // item, so the edit lands on whatever item sits at this row now.
                val item = data[holder.adapterPosition]
                item.name = it.toString().trim()
            }
        }
    }

    /**
     * 弹出删除标签页的提示框
     */
    private fun confirmDelete(holder: BaseViewHolder, response: NoteTitleResponse) {
        // The dialog's result is passed on as deleteAll. Only saved titles (type 0) are reported,
        // then removed from fData and from the view at the holder's current position.
        DeleteTitleDialog.show(
            activity,
            object : DeleteTitleDialog.DeleteTitleListener {

                override fun onConfirm(isDeleted: Boolean) {
                    if (response.type == 0) {
                        listener?.onTitleDeleted(response, isDeleted)
                        val position = holder.adapterPosition
                        fData.removeAt(position)
                        notifyItemRemoved(position)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    class TitleFocusListener(private val adapter: NoteEditAdapter, private val holder: BaseViewHolder) : View.OnFocusChangeListener {

        /**
         * Gaining focus reports edit mode and claims editPosition. Losing focus only restores the
         * move handle and leaves editPosition and the edit-mode flag for confirmEdit to reset.
         */
        override fun onFocusChange(view: View?, isFocused: Boolean) {
            if (isFocused) {
                adapter.listener?.onEditModeChanged(true)
                adapter.editPosition = holder.adapterPosition
                holder.setGone(R.id.title_edit_move, true)
                holder.setGone(R.id.title_edit_sure, false)
            } else {
                holder.setGone(R.id.title_edit_move, false)
                holder.setGone(R.id.title_edit_sure, true)
            }
        }
    }

    private fun createBackground(item: NoteTitleResponse): Drawable {
        // mutate gives this row its own drawable state, so setting its color does not tint the
        // same drawable in other rows.
        val background = ContextCompat.getDrawable(context, R.drawable.shape_title_edit_bg_color)!!.mutate() as GradientDrawable
        // An empty bgColor falls back to the fixed default. A string that parseColor cannot read
        // makes it throw.
        val color = Color.parseColor(if (TextUtils.isEmpty(item.bgColor)) "#5269E2" else item.bgColor)
        background.setColor(color)
        return background
    }

    private fun bindActions(holder: BaseViewHolder, item: NoteTitleResponse) {
        val leftRoot = holder.getView<View>(R.id.title_edit_left_root)
        // For a saved title, the left icon asks to delete it. For any other row it focuses the
        // text field, which enters edit mode through TitleFocusListener.
        leftRoot.setOnClickListener {
            if (item.type == 0) {
                confirmDelete(holder, item)
            } else {
                holder.getView<View>(R.id.title_edit_et).requestFocus()
            }
        }
        // On types 1 and 3 the right icon confirms the edit. On the "all" row a tap on its text
        // only shows a toast, because that name cannot be changed.
        val viewType = if (holder.itemViewType == 1 || holder.itemViewType == 3) {
            holder.getView<View>(R.id.title_edit_right_icon) to
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        confirmEdit(holder, item)
                    }
                }
        } else {
            holder.getView<View>(R.id.title_edit_et) to TypeLockClickListener
        }
        val targetView = viewType.first
        targetView.setOnClickListener(viewType.second)

        holder.getView<View>(R.id.title_edit_title_color_root).setOnClickListener(TitleColorClickListener(this, item, holder))
    }

    private fun confirmEdit(holder: BaseViewHolder, item: NoteTitleResponse) {
        DevLog.developerError("------->>>> makeSureEdit adapterPosition = ${holder.adapterPosition},editPosition = $editPosition")
        // Taps on rows other than the one being edited do nothing. A trimmed name that is empty or
        // over 30 characters shows a toast and leaves edit mode on. For example, "  Work  "
        // becomes "Work", which has 4 characters and passes.
        if (editPosition == holder.adapterPosition) {
            val editText = holder.getView<EditText>(R.id.title_edit_et)
            val name = editText.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showInfo("标签页不能设置为空哦")
                return
            }
            if (name.length > 30) {
                ToastUtils.showInfo("标签页最长为30个字哦")
                return
            }
            DevLog.developerError("------->>>> makeSureEdit name = $name,item = $item")
            // A saved title is reported as updated with the name the watcher already wrote. Any
            // other row becomes type 0 with the entered name and is reported as added.
            if (item.type == 0) {
                listener?.onTitleUpdated(item)
            } else {
                item.type = 0
                item.name = name
                listener?.onTitleAdded(item)
            }
            // Focus is cleared before editPosition is reset, so the focus-loss handler restores
            // the move handle.
            editText.clearFocus()
            editPosition = -1
            listener?.onEditModeChanged(false)
        }
    }

    /**
     * Opens the color picker seeded with the title's current color.
     */
    class TitleColorClickListener(private val adapter: NoteEditAdapter, private val response: NoteTitleResponse, private val holder: BaseViewHolder) : View.OnClickListener {

        class TitleColorSelectListener(private val clickListener: TitleColorClickListener) : ColorPickerDialog.ColorPickerCallback {
            override fun onColorSelected(selectColor: String) {
                // The chosen color goes to the item at the holder's current position. Saved titles
                // are only reported to the listener, while other rows are redrawn here so their
                // swatch shows the new color.
                val item = clickListener.adapter.fData[clickListener.holder.adapterPosition]
                item.bgColor = selectColor
                if (clickListener.response.type == 0) {
                    clickListener.adapter.listener?.onTitleUpdated(item)
                } else {
                    clickListener.adapter.notifyItemChanged(clickListener.holder.adapterPosition)
                }
            }
        }

        override fun onClick(p0: View?) {
            ColorPickerDialog
                .show(
                    adapter.activity,
                    response.bgColor,
                    TitleColorSelectListener(this)
                )
        }

    }

    /**
     * This is a single stateless instance shared by every "all" row.
     */
    object TypeLockClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            ToastUtils.showInfo("全部类型不可以修改标签名字哦")
        }
    }

    // 第一项为“全部”，最后一项为“添加”，其余为普通标签
    class EditItemTypeProvider : BaseMultiTypeDelegate<NoteTitleResponse>() {
        override fun getItemType(data: List<NoteTitleResponse>, position: Int): Int {
            // With five items the types are 2, 1, 1, 1, 3. With a single item, position 0 is
            // checked first, so it is type 2 and no add row appears.
            if (position == 0) {
                return 2
            } else if (position == data.size - 1) {
                return 3
            }
            return 1
        }
    }
}
