/*
 * Shows the account deletion screen, where a TimedItem given to TaskScheduler drives the apply
 * button's text and wiring. Its onStart connects the button to a confirmation dialog, and
 * confirming calls Analytics.unregister behind a loading dialog. The item is scheduled under id
 * 100001 and cancelled by the same id in onDestroy, so the two numbers must stay equal.
 */
package com.dl.day.note.ui.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.common.ToastUtils
import app.dialog3.CommonTipsDialog
import app.mvp.presenter.AvatarPresenter
import app.mvp.view.AvatarView
import app.payment.util.TaskScheduler
import app.payment.util.TimedItem
import app.pay.listener.MessageCallback
import com.dl.day.note.R
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.mvp.base.BaseActivity
import app.payment.Analytics

/**
 * "账号注销"页面.
 * 进入页面后启动 10 秒倒计时,期间显示"申请注销(Ns)";
 * 倒计时结束后变为可点击的"申请注销",点击确认后调用注销接口完成账号注销.
 */
class UnRegisterAccountActivity : BaseActivity<AvatarPresenter>(), AvatarView, View.OnClickListener {
    private val view_common_title_bar_iv by lazy { findViewById<View>(R.id.view_common_title_bar_iv) }
    private val view_common_title_bar_tv by lazy { findViewById<TextView>(R.id.view_common_title_bar_tv) }
    /**
     * Has no click listener until resetApplyButton sets one, and the onClick below does not handle
     * this view.
     */
    private val act_unregister_btn by lazy { findViewById<TextView>(R.id.act_unregister_btn) }

    override fun getLayoutId(): Int {
        return R.layout.activity_unregister
    }

    override fun onBeforePresenterCreate() {
        super.onBeforePresenterCreate()
        view_common_title_bar_iv.setOnClickListener(this)
    }

    override fun onAfterPresenterCreate() {
        super.onAfterPresenterCreate()
        view_common_title_bar_tv.text = "账号注销"
        // 倒计时:10秒
        val messageItem = object : TimedItem(
            100001,
            10000,
            1000)
        {
            /** 重置"申请注销"按钮为可点击状态 */
            override fun onStart() {
                resetApplyButton()
            }

            /** 倒计时刷新,按钮显示"申请注销(Ns)" */
            @SuppressLint("SetTextI18n")
            override fun onTick(millis: Long) {
                act_unregister_btn.text = "申请注销(${millis / 1000}s)"
            }

        }
        // 启动倒计时
        TaskScheduler.getInstance().scheduleTask(messageItem);
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_common_title_bar_iv -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels by the same id the TimedItem was created with; the two must match.
        TaskScheduler.getInstance().cancelTask(100001)
    }

    override fun createPresenter(): AvatarPresenter {
        return AvatarPresenter(this)
    }

    // region 按钮重置
    private fun resetApplyButton() {
        act_unregister_btn.text = "申请注销"
        act_unregister_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showConfirmDialog()
            }

        })
        act_unregister_btn.setBackgroundResource(R.drawable.shape_dialog_common_tips_right_bg)
    }

    private fun showConfirmDialog() {
        CommonTipsDialog.showTipsWithButtons(this, "温馨提示", "确定注销账号吗？", "取消", "确定",
            object : CommonTipsDialog.Callback2 {
                override fun onRightClick() {
                    unRegister()
                }

                override fun onLeftClick() {
                }

            })
    }

    private fun unRegister() {
        // The loading dialog is closed only by one of the two callbacks below.
        showLoading("正在注销...", false)
        // 注销账号
        Analytics.unregister(object : MessageCallback {
            // Any message is shown to the user as a network error, whatever its text, and the page
            // stays open.
            override fun onMessage(errorMessage: String?) {
                dismissLoading()
                ToastUtils.showError("网络错误")
            }

            override fun onDismiss() {
                // On success the page waits 2000 ms on the main handler, then closes the dialog,
                // shows the toast and finishes.
                GlobalMgr.mainHandler.postDelayed({
                    dismissLoading()
                    ToastUtils.showSuccess("注销成功")
                    finish()
                }, 2000)
            }

        })
    }

    /** [UnRegisterAccountActivity] 的启动入口 */
    companion object UnRegisterLauncher {

        /** 启动"账号注销"页面 */
        fun start(ctx: Context) {
            val starter = Intent(ctx, UnRegisterAccountActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(starter)
        }
    }
}
