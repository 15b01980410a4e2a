/*
 * Declares the data-binding holder for the note search layout, whose RelativeLayout root is
 * exposed as rootLayout. The inflate overloads end in ViewDataBinding.inflateInternal with
 * activity_note_search, and the bind overloads end in ViewDataBinding.bind. DataBindingUtil's
 * default component is supplied when none is passed. The constructor takes the search input
 * container and field, the title bar parts and the root, and keeps only the root in a field.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.day.note.R;

public abstract class ActivityNoteSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The subclass fixes the parameter order by passing slots 6, 7, 3, 0, 4 and 5, so rootLayout is
   * the fourth view argument, not the first.
   */
  public ActivityNoteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actNoteSearchInputRoot, EditText actSearchInputEt,
      RelativeLayout appActivityFeedBackRoot, RelativeLayout rootLayout, View viewCommonTitleBarIv,
      TextView viewCommonTitleBarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the no-parent overload, so the view is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; root also supplies layout
    // params when given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteSearchBinding>inflateInternal(inflater, R.layout.activity_note_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteSearchBinding>inflateInternal(inflater, R.layout.activity_note_search, null, false, component);
  }

  public static ActivityNoteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoteSearchBinding)bind(component, view, R.layout.activity_note_search);
  }
}
