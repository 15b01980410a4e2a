/*
 * Binds view_unlock_success_tips, whose ConstraintLayout root has no child that bind must check.
 * So bind only rejects null and casts. Both inflate overloads end in that same bind.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ViewUnlockSuccessTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewUnlockSuccessTipsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnlockSuccessTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnlockSuccessTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below only when attachToParent is true; the inflater itself never
    // attaches it.
    View root = inflater.inflate(R.layout.view_unlock_success_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnlockSuccessTipsBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView before any binding is
    // created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ViewUnlockSuccessTipsBinding((ConstraintLayout) rootView);
  }
}
