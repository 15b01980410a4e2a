/*
 * Base for the app's activities that fixes the setup order in onCreate: soft input hidden,
 * ActivityUtil.init before super.onCreate, then the content view, the hooks around
 * createPresenter, and status bar styling. onResume and onPause report page begin and end under
 * the class's simple name, and onDestroy detaches the presenter and dismisses any pending loading
 * dialog.
 */
package com.dl.day.note.mvp.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.dl.day.note.R
import com.dl.day.note.mgr.GlobalMgr
import app.common.util.ActivityUtil
import app.dialog.DialogHelper
import app.mvp.base.BasePresenter
import app.common.StatusBarUtil
import app.common.AnalyticsKt.pageBegin
import app.common.AnalyticsKt.pageEnd

abstract class BaseActivity<T : BasePresenter<*>?> : FragmentActivity() {
    /**
     * Turned true on the first resume and never reset, so only a pause before any resume skips
     * pageEnd.
     */
    private var resumed = false
    var presenter: T? = null
        private set
    /**
     * Filled in onCreate after the presenter hooks, so it is still null while they run.
     */
    protected var simpleName: String? = null
    protected open fun onBeforePresenterCreate() {}
    protected abstract fun createPresenter(): T?
    protected open fun onAfterPresenterCreate() {}

    abstract fun getLayoutId(): Int
    open fun getLayoutView(): View? {
        return null
    }

    protected open fun onContentViewSet() {}
    protected open fun isStatusBarStyled(): Boolean {
        return true
    }

    protected fun dismissLoading() {
        DialogHelper.getInstance().dismissDelayed()
    }

    protected fun showLoading(msg: String, force: Boolean) {
        DialogHelper.getInstance().showDelayed(activity, force, msg)
    }

    val activity: Activity
        get() = this

    /** The activity the MVP presenters reach through their view. */
    fun getActivity2(): Activity = this
    /**
     * Returns the application held by GlobalMgr, so GlobalMgr.attachContext must have run first.
     */
    override fun getApplicationContext(): Context {
        return GlobalMgr.context
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        ActivityUtil.init(this)
        super.onCreate(savedInstanceState)
        // 0 is rejected with an exception, -1 takes the view from getLayoutView, and any other
        // value is a layout resource id.
        val layoutId = getLayoutId()
        // -1 表示使用 getLayoutView() 提供的视图
        if (layoutId == 0) {
            throw RuntimeException("Please init layout content view id  ：" + javaClass.canonicalName)
        } else if (layoutId != -1) {
            setContentView(layoutId)
        } else {
            setContentView(getLayoutView())
        }
        onContentViewSet()
        onBeforePresenterCreate()
        presenter = createPresenter()
        onAfterPresenterCreate()
        simpleName = javaClass.simpleName
        if (isStatusBarStyled()) {
            // The status bar colour is applied only on API 23 and above; StatusBarUtil runs on
            // every version.
            if (Build.VERSION.SDK_INT >= 23) {
                this.window.statusBarColor = resources.getColor(R.color.app_base_text_color)
            }
            StatusBarUtil.applyStatusBar(this, false, R.color.app_base_bg_style_color)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // createPresenter may return null, so detach only runs when a presenter was made.
        if (presenter != null) {
            presenter!!.detach()
        }
        dismissLoading()
    }

    override fun onPause() {
        super.onPause()
        if (resumed) {
            pageEnd(simpleName)
        }
    }

    override fun onResume() {
        super.onResume()
        pageBegin(simpleName)
        resumed = true
    }
}
