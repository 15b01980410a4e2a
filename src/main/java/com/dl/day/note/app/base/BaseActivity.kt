package com.dl.day.note.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.dialog.DialogHelper
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

/**
 * Base of the data-bound screens. The view model is the first type argument and the binding the
 * second one; the binding is inflated through its own static inflate(LayoutInflater), so
 * subclasses name no layout id.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var viewModel: VM
    lateinit var binding: DB
    val mDatabind: DB get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // The model is scoped to this activity, so it survives a configuration change.
        viewModel = ViewModelProvider(this).get(typeArgument(0))
        binding = inflateBinding(typeArgument(1), layoutInflater)
        // Without a lifecycle owner, LiveData used in the layout expressions is not observed.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // Runs after setContentView so the views exist, then observers, then loading.
        initView(savedInstanceState)
        observeViewModel()
        initData()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun observeViewModel() {}

    open fun initData() {}

    open fun isFullScreen(): Boolean = false

    /** Whether the page may be closed by a side swipe; no swipe-back host is installed. */
    open fun isSwipeEnabled(): Boolean = true

    fun showLoading(message: String) {
        DialogHelper.getInstance().showDelayed(this, false, message)
    }

    fun dismissLoading() {
        DialogHelper.getInstance().dismissDelayed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A loading dialog started by this page does not stay up after the page is gone.
        dismissLoading()
    }
}

/** The class given as type argument [index] to the first generic superclass of this object. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(index: Int): Class<T> {
    var cls: Class<*> = javaClass
    // Stops at the first superclass with type arguments. Those arguments must be real classes: a
    // type variable is not a Class, and the cast fails.
    while (cls.genericSuperclass !is java.lang.reflect.ParameterizedType) {
        cls = cls.superclass
    }
    // For BaseActivity and BaseFragment, index 0 is the view model and 1 the binding.
    return (cls.genericSuperclass as java.lang.reflect.ParameterizedType).actualTypeArguments[index] as Class<T>
}

/**
 * The binding class must have a static inflate(LayoutInflater), or getMethod throws. invoke gets
 * null because the method is static.
 */
@Suppress("UNCHECKED_CAST")
internal fun <DB : ViewDataBinding> inflateBinding(type: Class<DB>, inflater: LayoutInflater): DB =
    type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as DB
