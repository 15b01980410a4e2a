/*
 * Wraps the toolbar layout, whose root view is itself the Toolbar, in a ViewBinding. inflate loads
 * R.layout.layout_include_toolbar without attaching it, adds it to the parent only when asked, and
 * then hands it to bind. bind casts that root to Toolbar and passes it as both constructor
 * arguments.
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

import java.util.Objects;

public final class LayoutIncludeToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar root;

  public LayoutIncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static LayoutIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself rather than the parent,
    // which bind must receive to cast.
    View root = inflater.inflate(R.layout.layout_include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeToolbarBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup is done, so a root that is not a Toolbar fails here with ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new LayoutIncludeToolbarBinding(toolbar, toolbar);
  }
}
