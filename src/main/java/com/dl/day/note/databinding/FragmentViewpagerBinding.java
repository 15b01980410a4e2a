/*
 * Declares the abstract data-binding type for the fragment_viewpager layout and its static
 * factories. Each bind overload ends in ViewDataBinding.bind, and each inflate overload ends in
 * inflateInternal, always with the fragment_viewpager layout id. The overloads without a component
 * argument fill one in from DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentViewpagerBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the count of observed local fields to ViewDataBinding;
   * the subclass supplies that count.
   */
  public FragmentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static FragmentViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewpagerBinding)bind(component, view, R.layout.fragment_viewpager);
  }

  public static FragmentViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentViewpagerBinding)inflateInternal(inflater, R.layout.fragment_viewpager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent itself.
    return (FragmentViewpagerBinding)inflateInternal(inflater, R.layout.fragment_viewpager, null, false, component);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
