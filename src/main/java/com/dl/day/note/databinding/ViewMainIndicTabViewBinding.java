/*
 * Wraps view_main_indic_tab_view, a tab whose ConstraintLayout root holds an ImageView and a
 * TextView. Both inflate overloads end in bind, and bind returns a binding only when both children
 * are found. Otherwise it throws with the resource name of the first missing one.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ViewMainIndicTabViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewMainIndicTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView magicIndicatorIv, @NonNull ConstraintLayout magicIndicatorLl,
      @NonNull TextView magicIndicatorTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainIndicTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainIndicTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so the inflater is always told not to attach.
    View root = inflater.inflate(R.layout.view_main_indic_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainIndicTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the text. If both are missing, this order makes the reported
      // id the image's.
      id = R.id.magic_indicator_iv;
      ImageView magicIndicatorIv = (ImageView) rootView.findViewById(id);
      if (magicIndicatorIv == null) {
        break missingId;
      }

      // This container is the root cast once more, so it is found without a lookup. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout magicIndicatorLl = (ConstraintLayout) rootView;

      id = R.id.magic_indicator_tv;
      TextView magicIndicatorTv = (TextView) rootView.findViewById(id);
      if (magicIndicatorTv == null) {
        break missingId;
      }

      return new ViewMainIndicTabViewBinding((ConstraintLayout) rootView, magicIndicatorIv,
          magicIndicatorLl, magicIndicatorTv);
    }
    // The message names only the id in id at the moment of the break, and any later children are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
