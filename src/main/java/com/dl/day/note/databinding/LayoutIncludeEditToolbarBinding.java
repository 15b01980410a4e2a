/*
 * Binds a layout whose root is itself the toolbar. inflate loads
 * R.layout.layout_include_edit_toolbar and passes the root to bind. bind looks up no children and
 * only casts the root to an androidx Toolbar.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class LayoutIncludeEditToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  public LayoutIncludeEditToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar includeToolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeEditToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeEditToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the toolbar itself is returned; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_include_edit_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeEditToolbarBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so a null root is the only case reported as a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an androidx.appcompat Toolbar; any other view type throws
    // ClassCastException here.
    Toolbar includeToolbar = (Toolbar) rootView;

    // The toolbar fills both the root slot and the includeToolbar slot.
    return new LayoutIncludeEditToolbarBinding(includeToolbar, includeToolbar);
  }
}
