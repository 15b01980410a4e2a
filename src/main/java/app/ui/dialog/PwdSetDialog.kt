/*
 * Asks for a new note password twice and stores it only when both trimmed entries are non-empty
 * and equal. Text watchers on both fields hide the error view and recolor the confirm button as
 * the user types, so the button shows readiness before it is pressed. Saving sends a pwdSetValue
 * event through GlobalMgr's event LiveData, writes the key to NotePasswordStore and dismisses;
 * otherwise the error view is shown instead.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import app.common.NotePasswordStore
import com.dl.day.note.event.HomeEntry
import com.dl.day.note.R
import com.dl.day.note.mgr.GlobalMgr

class PwdSetDialog(context: Context) : Dialog(context) {

    companion object {
        fun show(context: Context): PwdSetDialog {
            val dialog = PwdSetDialog(context)
            dialog.show()
            return dialog
        }
    }

    private lateinit var view: View
    private lateinit var pwdFirstEt: EditText
    private lateinit var pwdSecondEt: EditText
    private lateinit var errorView: View
    /**
     * Same view as the save button bound in bindClicks. Its background is only a hint: clicks are
     * accepted in either state, and savePassword repeats the check itself.
     */
    private lateinit var sureBtn: View

    init {
        initView(context)
    }

    private fun refreshSureBtn() {
        // For example, "abc " and "abc" both trim to "abc", so the button switches to the confirm
        // background.
        val one = pwdFirstEt.text.toString().trim()
        val two = pwdSecondEt.text.toString().trim()
        // highlight the confirm button only when both entries match
        val bg = if (one.isNotEmpty() && TextUtils.equals(one, two)) {
            R.drawable.shape_dialog_common_tips_right_bg
        } else {
            R.drawable.shape_dialog_common_tips_gray_bg
        }
        sureBtn.setBackgroundResource(bg)
    }

    @SuppressLint("StringFormatMatches")
    private fun initView(context: Context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_pwd_set, null)
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000001")))
        initViews()
        bindClicks()
        setContentView(view)
    }

    private fun bindClicks() {
        view.findViewById<View>(R.id.dialog_common_pwd_cancel_btn).setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.dialog_common_pwd_set_btn).setOnClickListener {
            savePassword()
        }
        pwdFirstEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Runs on every change to either field, so the button reflects the latest text of
            // both.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                errorView.visibility = View.GONE
                refreshSureBtn()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        pwdSecondEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                errorView.visibility = View.GONE
                refreshSureBtn()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        pwdFirstEt = view.findViewById<EditText>(R.id.pwd_set_first)
        pwdSecondEt = view.findViewById<EditText>(R.id.pwd_set_second)
        errorView = view.findViewById<View>(R.id.pwd_set_error_view)
        sureBtn = view.findViewById<View>(R.id.dialog_common_pwd_set_btn)
    }

    private fun savePassword() {
        val one = pwdFirstEt.text.toString().trim()
        val two = pwdSecondEt.text.toString().trim()
        // Like refreshSureBtn this requires non-empty text, so two empty fields do not count as
        // a match and are not stored.
        if (one.isNotEmpty() && TextUtils.equals(one, two)) {
            // The event is set before the key is written to the store.
            GlobalMgr.eventViewModel
                    .eventLiveData.setValue(HomeEntry.pwdSetValue())
            NotePasswordStore.INSTANCE.setStoredKey(one)
            dismiss()
        } else {
            errorView.visibility = View.VISIBLE
        }
    }
}
