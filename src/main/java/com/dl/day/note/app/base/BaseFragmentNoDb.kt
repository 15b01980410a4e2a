package com.dl.day.note.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

/** Base of the pages without data binding: the layout comes from [getLayoutId]. */
abstract class BaseFragmentNoDb<VM : BaseViewModel> : Fragment() {
    lateinit var viewModel: VM

    /**
     * attachToRoot is false because the fragment manager adds the view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists and the model is ready before initView, so initView may use both.
        viewModel = ViewModelProvider(this).get(typeArgument(0))
        initView(savedInstanceState)
        observeViewModel()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun observeViewModel() {}

    /** Called by the pager host when this page stops being the current one. */
    open fun onPageUnselected() {}
}
