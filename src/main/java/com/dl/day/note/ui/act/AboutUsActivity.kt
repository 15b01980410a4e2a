/*
 * About screen that shows the app version and routes taps to the privacy and user agreement pages,
 * a customer-service link and, in developer mode only, the test screen. Click listeners are wired
 * before the presenter is created, and the title and version text after it. A single onClick
 * dispatches every tap by view id.
 */
package com.dl.day.note.ui.act

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.common.AndroidUtils
import app.common.DevLog
import app.mvp.presenter.AvatarPresenter
import app.mvp.view.AvatarView
import com.dl.day.note.R
import com.dl.day.note.mvp.base.BaseActivity

/**
 * 关于我们，显示版本信息
 */
class AboutUsActivity : BaseActivity<AvatarPresenter?>(), AvatarView, View.OnClickListener {
    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context such
         * as the application.
         */
        fun start(ctx: Context) {
            val intent = Intent(ctx, AboutUsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun onBeforePresenterCreate() {
        super.onBeforePresenterCreate()
        findViewById<View>(R.id.view_common_title_bar_iv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.act_about_us_app_privacy).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.act_about_us_user_privacy).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.act_about_us_contact).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.act_about_us_contact_content).setOnClickListener(this)
        // The test entry stays hidden and has no listener unless developer mode is on, so its
        // branch in onClick is reachable only then.
        if (DevLog.isDeveloperMode) {
            findViewById<TextView>(R.id.about_app_test).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.about_app_test).setOnClickListener(this)
        }
    }

    override fun onAfterPresenterCreate() {
        super.onAfterPresenterCreate()
        findViewById<TextView>(R.id.view_common_title_bar_tv).text = "关于我们"
        findViewById<TextView>(R.id.act_about_us_app_version).text =
            AndroidUtils.getVersionName(this)
    }

    override fun createPresenter(): AvatarPresenter {
        return AvatarPresenter(this)
    }


    override fun onClick(v: View?) {
        // A null view carries no id to match, so the tap is ignored.
        if (null == v) {
            return
        }
        val id = v.id
        if (id == R.id.view_common_title_bar_iv) {
            finish()
        } else if (id == R.id.about_app_test) {
            AndroidUtils.startActivityNewTask(AppTestActivity::class.java)
        } else if (id == R.id.act_about_us_app_privacy) {
            // Each agreement opens in WebViewActivity with its page and a title.
            WebViewActivity.start(
                this, "https://app-docs.example/web/privacy/user_privacy/jianyue_notepad_app_privacy.html",
                "隐私协议"
            )
        } else if (id == R.id.act_about_us_user_privacy) {
            WebViewActivity.start(
                this, "https://notepad-site.example/web/privacy/user_privacy/user_privacy.html",
                "用户协议"
            )
        } else if (id == R.id.act_about_us_contact || id == R.id.act_about_us_contact_content) {
            AndroidUtils.openUrl("https://work.weixin.qq.com/kfid/YOUR_KF_ID")
        }
    }
}
