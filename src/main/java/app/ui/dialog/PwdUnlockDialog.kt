/*
 * Asks for a password and checks it against the key from NotePasswordStore. The Launcher functions
 * decide whether the dialog is needed at all. With no stored key they open PwdSetDialog and never
 * call the listener. When the store's isWithinWindow returns true and verification is not forced,
 * they call the listener and markSuccess without showing anything. In the dialog, a match calls
 * markSuccess, notifies the listener, dismisses, and posts a HomeEntry event. A mismatch shows the
 * error view, which the next text change hides again.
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
import android.widget.TextView
import app.common.ToastUtils
import app.common.NotePasswordStore
import com.dl.day.note.event.HomeEntry
import com.dl.day.note.R
import com.dl.day.note.mgr.GlobalMgr

class PwdUnlockDialog(fContext: Context) : Dialog(
    fContext
) {
    interface UnlockListener {
        fun onUnlocked()
    }

    /**
     * These lateinit views are assigned in findViews during init, so they must not be read before
     * the constructor finishes.
     */
    private lateinit var pwdEt: EditText
    private lateinit var errorView: View
    private lateinit var view: View
    private var unlockListener: UnlockListener? = null
    private lateinit var titleTv: TextView
    private lateinit var tipsTv: TextView

    init {
        // Uses the dialog's own context
        initView(context)
    }

    private fun verifyPassword() {
        // The input is trimmed, so leading or trailing spaces never count toward a match.
        val pwd = pwdEt.text.toString().trim()

        val pwdStr = NotePasswordStore.INSTANCE.getStoredKey()
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showInfo("你还没有输入密码哦~")
            return
        }
        // TextUtils.equals also accepts a null stored key, which simply fails to match the
        // non-empty input.
        if (TextUtils.equals(
                pwdStr,
                pwd
            )
        ) {// 密码匹配
            NotePasswordStore.INSTANCE.markSuccess()
            unlockListener?.onUnlocked()
            dismiss()
            // Setting the LiveData value directly requires this to run on the main thread, which
            // holds for a click handler.
            GlobalMgr.eventViewModel.eventLiveData.value =
                HomeEntry.create()
        } else { // 密码不匹配
            errorView.visibility = View.VISIBLE
            ToastUtils.showInfo("检验失败")
        }
    }


    @SuppressLint("StringFormatMatches", "InflateParams")
    private fun initView(context: Context) {
        // The view is inflated before findViews and bindListeners because both read from it and
        // from the views found in it.
        view = LayoutInflater.from(context).inflate(
            R.layout.dialog_layout_pwd_unlock,
            null
        )

        // 设置背景透明度
        val window = window
        // window can be null for a dialog, so the background change is skipped in that case.
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000001")))
        findViews()
        bindListeners()


        setContentView(view)
    }

    private fun bindListeners() {
        view.findViewById<View>(R.id.pwd_unlock_cancel)
            .setOnClickListener { v: View? -> dismiss() }
        view.findViewById<View>(R.id.pwd_unlock_sure)
            .setOnClickListener { v: View? -> verifyPassword() }


        pwdEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit to the password hides the error left by the last failed attempt.
                errorView.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun findViews() {
        pwdEt = view.findViewById<EditText>(R.id.pwd_unlock_et)
        errorView = view.findViewById<View>(R.id.pwd_unlock_next_error_tv)

        titleTv = view.findViewById(R.id.pwd_unlock_title_tv)
        tipsTv = view.findViewById(R.id.pwd_unlock_tips_tv)
    }

    /**
     * Only called from showWithTitle, after construction, when the views already exist.
     */
    private fun setTitleAndTips(title: String, tips: String) {
        titleTv.text = title
        tipsTv.text = tips
    }

    companion object Launcher {
        fun showUnlock(context: Context, unlockListener: UnlockListener) {

            // With no stored key the listener is not called; the user is sent to set a password
            // instead.
            val pwd = NotePasswordStore.INSTANCE.getStoredKey()
            if (TextUtils.isEmpty(pwd)) {
                PwdSetDialog.show(context)
                return
            }

            if (NotePasswordStore.INSTANCE.isWithinWindow()) {
                // The listener runs before markSuccess, so each quick pass also refreshes the
                // store's success record.
                unlockListener.onUnlocked()
                NotePasswordStore.INSTANCE.markSuccess()
                return
            }


            val pu = PwdUnlockDialog(context)
            pu.unlockListener = unlockListener
            pu.show()
        }

        // forceVerify = true 强制每次都需要验证密码
        fun showWithTitle(
            context: Context,
            title: String,
            content: String,
            forceVerify: Boolean,
            unlockListener: UnlockListener
        ) {
            val pwd = NotePasswordStore.INSTANCE.getStoredKey()
            if (TextUtils.isEmpty(pwd)) {
                PwdSetDialog.show(context)
                return
            }

            // forceVerify true always shows the dialog, even when isWithinWindow returns true.
            if (NotePasswordStore.INSTANCE.isWithinWindow() && !forceVerify) {
                unlockListener.onUnlocked()
                NotePasswordStore.INSTANCE.markSuccess()
                return
            }

            val pu = PwdUnlockDialog(context)
            pu.setTitleAndTips(title, content)

            pu.unlockListener = unlockListener
            pu.show()
        }
    }
}
