/*
 * Typed data-binding wrapper for a layout whose single exposed view is a SwipeRecyclerView. The
 * inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.layout_include_recyclerview, and the bind overloads route to ViewDataBinding.bind with
 * the same id. When the caller gives no binding component, DataBindingUtil.getDefaultComponent()
 * is supplied. Callers get back the runtime's concrete binding for this layout, cast to this type.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.day.note.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class LayoutIncludeRecyclerviewBinding extends ViewDataBinding {
    /**
     * Final reference to the swipe-enabled list, assigned once by the constructor.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    public LayoutIncludeRecyclerviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SwipeRecyclerView recyclerView) {
        // The local field count is forwarded so the base class sizes its observable-field
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutIncludeRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutIncludeRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the root view
        // afterwards.
        return (LayoutIncludeRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_include_recyclerview, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutIncludeRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so this is the overload to call when no custom
        // component is needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIncludeRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (LayoutIncludeRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_include_recyclerview, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static LayoutIncludeRecyclerviewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated instead of creating a new one.
        return (LayoutIncludeRecyclerviewBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.layout_include_recyclerview);
    }
}
