/*
 * Shows a delete confirmation dialog with an icon that toggles a select-all flag. The companion
 * show sets the listener before showing the dialog. Each button dismisses first, then reports
 * either cancel or confirm with the flag's current value.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.dl.day.note.R

class DeleteTitleDialog(context: Context) : Dialog(context) {

    /**
     * Starts false for each new dialog and is read only when confirm is pressed, so the listener
     * gets the final toggle state.
     */
    private var selectAll = false

    companion object {
        fun show(context: Context, listener: DeleteTitleListener?): DeleteTitleDialog {
            val dialog = DeleteTitleDialog(context)
            dialog.listener = listener
            dialog.show()
            return dialog
        }
    }

    interface DeleteTitleListener {
        fun onConfirm(selectAll: Boolean)
        fun onCancel()
    }

    /**
     * Nullable, so a click with no listener set only dismisses the dialog.
     */
    private var listener: DeleteTitleListener? = null
    private lateinit var view: View

    init {
        initView(context)
    }

    @SuppressLint("StringFormatMatches")
    private fun initView(context: Context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_delete_title, null)
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000001")))
        initTexts()
        bindClicks()
        setContentView(view)
    }

    private fun bindClicks() {
        view.findViewById<View>(R.id.dialog_delete_title_left_btn).setOnClickListener {
            this@DeleteTitleDialog.dismiss()
            listener?.onCancel()
        }
        view.findViewById<View>(R.id.dialog_delete_title_right_btn).setOnClickListener {
            this@DeleteTitleDialog.dismiss()
            listener?.onConfirm(selectAll)
        }
        // Each tap flips the flag and swaps the icon to match, so two taps return to the
        // unselected image.
        view.findViewById<ImageView>(R.id.dialog_delete_title_all_select).setOnClickListener({ view ->
            selectAll = !selectAll
            view as ImageView
            view.setImageResource(if (selectAll) R.mipmap.title_delete_sure_select else R.mipmap.title_delete_sure_unselect)
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initTexts() {

    }
}
