/*
 * Declares the data-binding base for the list layout, which embeds the recyclerview layout as an
 * included binding. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.layout_include_list. The bind overloads go through the library's bind for that layout
 * id. The overloads with no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutIncludeListBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included recyclerview layout, so callers reach its views through this
   * field.
   */
  @NonNull
  public final LayoutIncludeRecyclerviewBinding includedRecyclerview;

  public LayoutIncludeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutIncludeRecyclerviewBinding includedRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedRecyclerview = includedRecyclerview;
  }

  @NonNull
  public static LayoutIncludeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds, so the result is already the concrete binding for
    // this layout.
    return ViewDataBinding.<LayoutIncludeListBinding>inflateInternal(inflater, R.layout.layout_include_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeListBinding>inflateInternal(inflater, R.layout.layout_include_list, null, false, component);
  }

  public static LayoutIncludeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for the layout id and returns it. This cast expects
    // that result to be a LayoutIncludeListBinding.
    return (LayoutIncludeListBinding) bind(component, view, R.layout.layout_include_list);
  }
}
