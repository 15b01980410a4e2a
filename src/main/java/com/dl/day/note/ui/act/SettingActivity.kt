/*
 * Shows the account settings screen with a back arrow, a log-out row and an account-deletion row.
 * Every click goes through one onClick. Both account rows first check Analytics.getCurrentUser and
 * only show a toast when nobody is signed in. Log-out asks for confirmation, shows a loading
 * dialog and waits for the Analytics callback, while deletion moves on to
 * UnRegisterAccountActivity.
 */
package com.dl.day.note.ui.act

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.common.ToastUtils
import app.dialog3.CommonTipsDialog
import app.mvp.presenter.AvatarPresenter
import app.mvp.view.AvatarView
import app.pay.listener.InitCallback
import com.dl.day.note.R
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.mvp.base.BaseActivity
import app.payment.Analytics

/**
 * "账号设置"页面.
 * 提供退出登录入口与注销账号入口.
 */
class SettingActivity : BaseActivity<AvatarPresenter>(), AvatarView, View.OnClickListener {
    /**
     * Each view is looked up on first use, which happens in onBeforePresenterCreate, so the layout
     * from getLayoutId must already be set then or findViewById returns null.
     */
    private val view_common_title_bar_iv by lazy { findViewById<View>(R.id.view_common_title_bar_iv) }
    private val view_common_title_bar_tv by lazy { findViewById<TextView>(R.id.view_common_title_bar_tv) }
    private val act_setting_exit_login by lazy { findViewById<View>(R.id.act_setting_exit_login) }
    private val act_setting_unregister_account by lazy { findViewById<View>(R.id.act_setting_unregister_account) }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * Listeners are attached before the presenter exists, which works because onClick never uses
     * the presenter.
     */
    override fun onBeforePresenterCreate() {
        super.onBeforePresenterCreate()
        view_common_title_bar_iv.setOnClickListener(this)
        act_setting_exit_login.setOnClickListener(this)
        act_setting_unregister_account.setOnClickListener(this)
    }

    override fun onAfterPresenterCreate() {
        super.onAfterPresenterCreate()
        view_common_title_bar_tv.text = "账号设置"
    }

    override fun createPresenter(): AvatarPresenter {
        return AvatarPresenter(this)
    }

    private fun showExitDialog() {
        CommonTipsDialog.showTipsWithButtons(this, "温馨提示", "确定退出登录吗？", "取消", "确定",
            object : CommonTipsDialog.Callback2 {
                override fun onRightClick() {
                    // 退出登录
                    showLoading("正在退出...", false)
                    Analytics.logout(object : InitCallback {
                        override fun onReady() {
                            // On success the dialog and toast wait 1000 ms on the main handler,
                            // and the page stays open afterwards.
                            GlobalMgr.mainHandler.postDelayed({
                                dismissLoading()
                                ToastUtils.showInfo("退出成功")
                            }, 1000)
                        }

                        // Failure closes the dialog at once and shows a generic toast;
                        // errorMessage is not displayed.
                        override fun onError(errorMessage: String?) {
                            dismissLoading()
                            ToastUtils.showInfo("退出失败")
                        }
                    })
                }

                override fun onLeftClick() {
                }

            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.act_setting_exit_login -> {
                // A null current user means nobody is signed in, so no dialog appears.
                if (Analytics.getCurrentUser() != null) {
                    showExitDialog()
                } else {
                    ToastUtils.showInfo("未登录")
                }
            }

            R.id.act_setting_unregister_account -> {
                if (Analytics.getCurrentUser() != null) {
                    goUnregister()
                } else {
                    ToastUtils.showInfo("未登录")
                }
            }

            R.id.view_common_title_bar_iv -> {
                finish()
            }
        }
    }

    /** 跳转注销页面 */
    private fun goUnregister() {
        UnRegisterAccountActivity.UnRegisterLauncher.start(this)
    }

    /** [SettingActivity] 的启动入口 */
    companion object SettingLauncher {

        /** 启动"账号设置"页面 */
        fun start(ctx: Context) {
            val starter = Intent(ctx, SettingActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(starter)
        }
    }
}
