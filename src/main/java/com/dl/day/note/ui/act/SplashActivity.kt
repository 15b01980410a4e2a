/*
 * Decides what happens at launch. A copy of this screen that is not the task root closes at once,
 * and a first launch waits for the privacy choice. After that, the feature flag picks between
 * navigating now or also starting a timer. Every route ends in navigateToMain, whose navigated
 * flag lets only the first call schedule MainActivity2.
 */
package com.dl.day.note.ui.act

import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import app.common.FeatureFlags
import app.privacy.dialog.PrivacyRemindDialog
import com.dl.day.note.R
import com.dl.day.note.mgr.GlobalMgr

/** "启动页",负责:
 * 1. 弹出隐私授权,拒绝则直接退出;
 * 2. 授权后跳转主页面;
 * 3. 功能开关未打开时启动 7 秒倒计时,超时后强制跳转主页面. */
class SplashActivity : AppCompatActivity() {

    /** 标记是否已跳转到主页面,防止重复跳转 */
    private var navigated: Boolean = false
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // 不是任务栈根页面时直接结束
        if (!isTaskRoot) {
            finish()
            return
        }
        // enable and initDeferred run only after the user agrees, and before
        // checkLoginAndNavigate, so the deferred setup comes first.
        if (!GlobalMgr.isEnabled()) {
            PrivacyRemindDialog.companion.show(this, object : PrivacyRemindDialog.RemindCallback {

                override fun onAgree() {
                    GlobalMgr.enable()
                    GlobalMgr.initDeferred()
                    checkLoginAndNavigate()
                }

                override fun onDisagree() {
                    finish()
                }
            });
        } else {
            checkLoginAndNavigate()
        }
    }

    /** 检查功能开关, 决定直接跳转主页面或先启动倒计时 */
    private fun checkLoginAndNavigate() {
        if (FeatureFlags.isFeatureOn()) {
            // 功能开关已打开,直接跳转主页面
            navigateToMain()
        } else {
            // 启动倒计时,超时后跳转主页面
            startCountdown()
        }
    }

    /** 跳转到主页面,并 finish 当前页面,带 2000ms 延迟 */
    private fun navigateToMain() {
        // Later calls, such as the countdown's onFinish after an earlier call, return here without
        // scheduling a second start.
        if (navigated) {
            return
        }
        navigated = true
        // The main page opens and this page finishes 2000 ms after the first call, posted on the
        // main handler.
        GlobalMgr.mainHandler.postDelayed({
            MainActivity2.start(this@SplashActivity)
            finish()
        }, 2000)
    }

    /** 启动 7 秒倒计时,倒计时结束后强制跳转主页面 */
    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(7000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            /** 倒计时结束,若未跳转则直接进入主页面 */
            override fun onFinish() {
                navigateToMain();
            }

        }.start()
        navigateToMain();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the timer if the page is destroyed early, so its onFinish does not run
        // afterwards.
        countDownTimer?.cancel()
    }


}
