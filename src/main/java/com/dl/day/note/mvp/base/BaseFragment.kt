package com.dl.day.note.mvp.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.DialogHelper
import app.mvp.base.BasePresenter
import app.mvp.base.BaseView
import com.dl.day.note.mgr.GlobalMgr

/**
 * MVP counterpart of [BaseActivity] for pages: inflates [getLayoutId], takes its presenter from
 * [getPresenter] once the view exists, and tells the page when it becomes the visible pager page.
 */
abstract class BaseFragment<T : BasePresenter<*>?> : Fragment(), BaseView {
    /**
     * Null until the view is created. It is kept only so that onDestroyView can detach it.
     */
    private var attached: T? = null

    abstract fun getLayoutId(): Int

    abstract fun getPresenter(): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken after the view exists, so getPresenter may use views. Listeners and the gradient
        // follow.
        attached = getPresenter()
        initListeners()
        applyVipGradient()
    }

    open fun initListeners() {}

    /** Paints the member entry's gradient text; pages without one keep this empty. */
    open fun applyVipGradient() {}

    /** Called each time the page becomes the one the user sees in the pager. */
    open fun onVisible() {}

    /** Called by the pager host when this page stops being the current one. */
    open fun onPageDeselected() {}

    @Deprecated("the pager still reports visibility through this hint")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint that arrives before the page is resumed calls nothing.
        if (isVisibleToUser && isResumed) {
            onVisible()
        }
    }

    protected fun showLoading(msg: String, force: Boolean) {
        // force is passed through unchanged to the loading dialog.
        DialogHelper.getInstance().showDelayed(requireActivity(), force, msg)
    }

    protected fun dismissLoading() {
        DialogHelper.getInstance().dismissDelayed()
    }

    override fun getActivity2(): Activity = requireActivity()

    /**
     * The application context stays valid after the page is detached.
     */
    override fun getApplicationContext(): Context = GlobalMgr.context

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached with the view, not the fragment. A page back from the back stack gets a new
        // presenter in onViewCreated.
        attached?.detach()
        dismissLoading()
    }
}
