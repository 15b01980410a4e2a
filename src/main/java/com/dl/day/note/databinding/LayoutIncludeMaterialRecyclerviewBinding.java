/*
 * Gives typed access to a layout whose one exposed view is a RecyclerView, built on the
 * data-binding base class. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_include_material_recyclerview, and both bind overloads end in
 * ViewDataBinding.bind with that same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object returned is the concrete binding the
 * data-binding runtime creates for the layout, cast to this abstract type.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.day.note.R;

public abstract class LayoutIncludeMaterialRecyclerviewBinding extends ViewDataBinding {
    /**
     * Final reference to the list view, assigned once by the constructor from the view the
     * concrete subclass located.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public LayoutIncludeMaterialRecyclerviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        // _localFieldCount tells the base class how many observable fields this binding watches
        // for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutIncludeMaterialRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutIncludeMaterialRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIncludeMaterialRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a view hierarchy itself.
        return (LayoutIncludeMaterialRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_include_material_recyclerview, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutIncludeMaterialRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIncludeMaterialRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (LayoutIncludeMaterialRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_include_material_recyclerview, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static LayoutIncludeMaterialRecyclerviewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an already inflated view tree to this layout id instead of inflating a new one.
        return (LayoutIncludeMaterialRecyclerviewBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.layout_include_material_recyclerview);
    }
}
