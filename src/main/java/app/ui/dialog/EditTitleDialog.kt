/*
 * Prompts for a title in a dialog whose edit field can be prefilled. The companion show builds the
 * view during construction, sets the listener, prefills through setText and then shows the dialog;
 * setText depends on initViews having already found the field. Confirm reads the trimmed text,
 * dismisses and passes the text on, while cancel dismisses and reports cancel.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dl.day.note.R

class EditTitleDialog(context: Context) : Dialog(context) {

    companion object {
        fun show(context: Context, title: String?, listener: EditTitleListener?): EditTitleDialog {
            val dialog = EditTitleDialog(context)
            dialog.listener = listener
            dialog.setText(title)
            dialog.show()
            return dialog
        }
    }

    interface EditTitleListener {
        fun onConfirm(text: String)
        fun onCancel()
    }

    private var listener: EditTitleListener? = null

    private lateinit var view: View
    /**
     * Filled by initViews during construction and null if the layout has no view with that id,
     * which is why every use is null-safe.
     */
    private var editText: EditText? = null

    init {
        initView(context)
    }

    @SuppressLint("StringFormatMatches")
    private fun initView(context: Context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_edit_title, null)
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000001")))
        initViews()
        bindClicks()
        setContentView(view)
    }

    private fun bindClicks() {
        view.findViewById<View>(R.id.dialog_edit_title_left_btn).setOnClickListener {
            this@EditTitleDialog.dismiss()
            listener?.onCancel()
        }
        view.findViewById<View>(R.id.dialog_edit_title_right_btn).setOnClickListener {
            // Read before dismissing; because of the trim, a field holding only spaces is
            // confirmed as an empty string.
            val text = editText?.text.toString().trim()
            this@EditTitleDialog.dismiss()
            listener?.onConfirm(text)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        val titleTv = view.findViewById<TextView?>(R.id.dialog_edit_title_title_tv)
        editText = view.findViewById<EditText?>(R.id.note_edit_title_et)
    }

    private fun setText(text: String?) {
        // A null or empty title is skipped, so the field keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(text)) {
            editText?.setText(text)
            // place the cursor after the prefilled text
            editText?.setSelection(text?.length ?: 0)
        }
    }
}
