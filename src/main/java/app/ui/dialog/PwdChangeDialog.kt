/*
 * Checks the current note password before the user may set a new one. The typed text is trimmed
 * and compared with the key from NotePasswordStore. A match opens PwdSetDialog and dismisses this
 * dialog; a mismatch shows an error view and a toast. Editing the field hides the error again, and
 * the close icon dismisses without any check.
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
import app.common.ToastUtils
import app.common.NotePasswordStore
import com.dl.day.note.R

class PwdChangeDialog(fContext: Context) : Dialog(fContext) {

    /**
     * Holds the constructor context so that verifyPassword can open PwdSetDialog with it.
     */
    private val context: Context
    private lateinit var view: View
    private lateinit var pwdEt: EditText
    private lateinit var errorView: View

    companion object {
        fun show(context: Context): PwdChangeDialog {
            val dialog = PwdChangeDialog(context)
            dialog.show()
            return dialog
        }
    }

    init {
        context = fContext
        initView(getContext())
    }

    private fun verifyPassword() {
        val password = pwdEt.text.toString().trim()
        val targetPassword = NotePasswordStore.INSTANCE.getStoredKey()
        // Empty input only gets a prompt toast: no comparison is made and the error view is not
        // shown.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showInfo("你还没有输入密码哦~")
            return
        }
        // On a match the next dialog is shown before this one is dismissed, and the method stops
        // so the error path below is not reached.
        if (TextUtils.equals(targetPassword, password)) {
            PwdSetDialog.show(context)
            dismiss()
            return
        }
        errorView.visibility = View.VISIBLE
        ToastUtils.showInfo("检验失败")
    }

    @SuppressLint("StringFormatMatches")
    private fun initView(context: Context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_pwd_change, null)
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000001")))
        initViews()
        bindClicks()
        setContentView(view)
    }

    private fun bindClicks() {
        view.findViewById<View>(R.id.dialog_pwd_change_close_iv).setOnClickListener {
            this@PwdChangeDialog.dismiss()
        }
        view.findViewById<View>(R.id.pwd_change_next_btn).setOnClickListener { verifyPassword() }
        pwdEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Any change, deleting text included, clears the marker left by an earlier failed
                // check.
                errorView.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        pwdEt = view.findViewById<EditText>(R.id.pwd_change_et)
        errorView = view.findViewById<View>(R.id.pwd_change_next_error_tv)
    }
}
