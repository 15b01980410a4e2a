/*
 * Declares the data-binding holder for the nav center layout, whose root FrameLayout is exposed as
 * rootLayout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * activity_nav_center, and every bind overload ends in ViewDataBinding.bind. The overloads that
 * take no component supply DataBindingUtil's default component. The object returned is a concrete
 * subclass that the data-binding runtime builds for this layout.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.day.note.R;

public abstract class ActivityNavCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityNavCenterBindingImpl passes 0.
   */
  public ActivityNavCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityNavCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with no parent, so the view is neither attached nor
    // given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNavCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; root also supplies layout
    // params when given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNavCenterBinding>inflateInternal(inflater, R.layout.activity_nav_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNavCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNavCenterBinding>inflateInternal(inflater, R.layout.activity_nav_center, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_nav_center layout, because the result
   * is cast to this binding type.
   */
  public static ActivityNavCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNavCenterBinding)bind(component, view, R.layout.activity_nav_center);
  }
}
