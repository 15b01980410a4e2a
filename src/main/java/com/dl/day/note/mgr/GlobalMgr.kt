/*
 * Holds app-wide singletons and drives startup in a fixed order: attachContext must run first,
 * since initialize builds the database from AppContext and every method reads context. initialize
 * then sets up storage, loads the stored privacy agreement into enabled, fetches the two shared
 * view models and configures LoadSir before trying initDeferred. initDeferred starts payment, the
 * privacy prompt and background SDK setup at most once, and only while enabled is true; enable
 * records the agreement so later checks pass.
 */
package com.dl.day.note.mgr

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.dl.day.note.app.event.AppViewModel
import com.dl.day.note.app.event.EventViewModel
import com.dl.day.note.ui.view.loadCallBack.EmptyCallback
import com.dl.day.note.ui.view.loadCallBack.ErrorCallback
import com.dl.day.note.ui.view.loadCallBack.LoadingCallback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import app.context.AppContext
import com.dl.day.note.db.NoteDatabase
import app.startup.Launcher
import app.startup.PaymentHelper
import app.common.AndroidUtils
import app.common.DevLog
import app.common.MmkvStore
import app.common.SdkInitializer
import app.common.util.ThreadPoolManager
import app.common.NotePasswordStore
import me.bse.jkmvvm.base.BaseApp
import sdk.support.core.common.config.DebugConfig

@SuppressLint("StaticFieldLeak")
object GlobalMgr {
    @JvmField
    var initialized = false

    /**
     * Set only by attachContext; reading it earlier throws because it is lateinit.
     */
    lateinit var context: BaseApp
        private set
    lateinit var appViewModelInstance: AppViewModel
    /**
     * Caches whatever appViewModelInstance holds on first read, so it must be read only after
     * initialize assigns it.
     */
    val appViewModel by lazy { appViewModelInstance }

    lateinit var eventViewModelInstance: EventViewModel
    val eventViewModel by lazy { eventViewModelInstance }

    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Starts true, so isEnabled reports true until initialize replaces it with the stored
     * agreement.
     */
    private var enabled = true //防止用户未同意隐私条款就开启部分SDK

    /**
     * Runs on the thread pool from initDeferred, keeping these SDK calls off the caller's thread.
     */
    object InitTask : Runnable {
        override fun run() {
            SdkInitializer.startTalkingData(context)
            SdkInitializer.initCrashReport(context)
            SdkInitializer.initAppModules()
        }
    }

    fun isEnabled(): Boolean = enabled

    fun getAppContext(): BaseApp = context

    /**
     * 初始化数据库、MMKV、全局 ViewModel 和 LoadSir
     */
    fun initialize() {
        NoteDatabase.getInstance()
        MMKV.initialize(context.filesDir.getAbsolutePath() + "/mmkv")
        enabled = MmkvStore.INSTANCE.isPrivacyAgreed()

        appViewModelInstance = context.getAppViewModelProvider().get(AppViewModel::class.java)
        eventViewModelInstance = context.getAppViewModelProvider().get(EventViewModel::class.java)

        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()

        initDeferred()
        // Work below runs only in the main process; other processes get the shared setup above but
        // skip it.
        if (AndroidUtils.isMainProcess(context)) {
            NotePasswordStore.INSTANCE.resetSuccessTime()
            MmkvStore.INSTANCE.saveAppVersionCode(AndroidUtils.getVersionCode(context))
            DebugConfig.setDebug(DevLog.isDeveloperMode)
        }
    }

    /**
     * 获取基本引用
     * @param application 基类
     */
    fun attachContext(application: BaseApp) {
        context = application
        AppContext.setAppContext(context)
    }

    fun initSdk() {
        SdkInitializer.initTalkingData(context)
    }

    /**
     * 延迟初始化
     *
     * 放在 [enabled] == true 之后的接口，需要在用户同意隐私条款之后才能开启
     */
    fun initDeferred() {
        if (!isEnabled() || initialized) {
            return
        }
        // Set before the work starts, so any later call, including one after enable, returns at
        // the check above.
        initialized = true

        //pay
        if (AndroidUtils.isMainProcess(context)) {
            PaymentHelper.Companion().startPayment()
            Launcher.Companion().showPrivacyPolicy()
        }
        ThreadPoolManager.getInstance().execute(InitTask)
    }

    /**
     * 开启功能（设置当前状态为同意隐私条款）
     */
    fun enable() {
        enabled = true
        MmkvStore.INSTANCE.setPrivacyAgreed()
    }

}
