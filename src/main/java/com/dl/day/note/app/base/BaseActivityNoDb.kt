/*
 * Base for view-model screens whose layout is a plain resource id. onCreate gets the view model,
 * sets the layout, then runs initView and observeViewModel in that order.
 */
package com.dl.day.note.app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

/** Base of the screens without data binding: the layout comes from [getLayoutId]. */
abstract class BaseActivityNoDb<VM : BaseViewModel> : AppCompatActivity() {
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // typeArgument walks up to the first parameterized superclass, so the subclass must name a
        // concrete view-model class there, or the cast to Class throws.
        viewModel = ViewModelProvider(this).get(typeArgument(0))
        setContentView(getLayoutId())
        initView(savedInstanceState)
        observeViewModel()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun observeViewModel() {}
}
