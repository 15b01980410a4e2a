/*
 * Declares the data-binding entry points for the frag_plan layout. Each inflate and bind overload
 * fills in the default binding component when none is given. It then delegates to the data binding
 * library, which inflates R.layout.frag_plan and returns the matching binding. The two public
 * final fields are set once in the constructor and read by callers and subclasses alike.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.day.note.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Data binding base for the frag_plan layout; it stores the RelativeLayout frag_plan_add and the
 * SwipeRecyclerView recyclerView,
 * and FragPlanBindingImpl supplies the concrete views.
 */
public abstract class FragPlanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragPlanAdd;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; it goes straight to
   * ViewDataBinding, and the fields below are assigned after super returns.
   */
  public FragPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragPlanAdd, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragPlanAdd = fragPlanAdd;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal produces the binding the library maps to this layout id; the type argument
    // only fixes the static return type.
    return ViewDataBinding.<FragPlanBinding>inflateInternal(inflater, R.layout.frag_plan, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragPlanBinding>inflateInternal(inflater, R.layout.frag_plan, null, false, component);
  }

  public static FragPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for an already-inflated view by layout id. The cast assumes
    // the view was inflated from frag_plan.
    return (FragPlanBinding)bind(component, view, R.layout.frag_plan);
  }
}
