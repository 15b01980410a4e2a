/*
 * Declares the data-binding type for the activity_test layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. When no component is given, each fills in DataBindingUtil's default
 * component. ActivityTestBindingImpl in this package extends it, holds the dirty state and passes
 * its looked-up views up through the constructor.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.day.note.R;

public abstract class ActivityTestBinding extends ViewDataBinding {

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflation unchanged, and component is handed through as an
    // untyped Object.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic lookup is keyed by the activity_test layout id, and its result is cast to this
    // type.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }

  /**
   * _localFieldCount is the number of observable local fields the superclass tracks;
   * ActivityTestBindingImpl passes 0.
   */
  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout insertDetailData, @NonNull LinearLayout insertDetailTitle,
      @NonNull Toolbar settingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
