package com.dl.day.note.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.dialog.DialogHelper
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

/**
 * Base of the data-bound pages: the view model is the first type argument, the binding the second,
 * inflated through its static inflate(LayoutInflater).
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var viewModel: VM
    lateinit var binding: DB
    val mDatabind: DB get() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the binding exists here. viewModel is assigned in onViewCreated and must not be
        // read before it.
        binding = inflateBinding(typeArgument(1), inflater)
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops when the view is
        // destroyed on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is scoped to this fragment, not shared with its activity.
        viewModel = ViewModelProvider(this).get(typeArgument(0))
        initView(savedInstanceState)
        observeViewModel()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun observeViewModel() {}

    /** Reloads the page's data, e.g. after the list was changed elsewhere. */
    open fun refreshData() {}

    /** Called by a pager host when this page becomes the current one. */
    open fun onFragmentShown() {}

    /** Called by a pager host when this page stops being the current one. */
    open fun onFragmentHidden() {}

    fun showLoading(message: String) {
        // requireActivity throws when the page is not attached.
        DialogHelper.getInstance().showDelayed(requireActivity(), false, message)
    }

    fun dismissLoading() {
        DialogHelper.getInstance().dismissDelayed()
    }
}
