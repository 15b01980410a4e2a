/*
 * Inflates view_common_title_bar_left and binds it the same way as the common title bar. It looks
 * children up by the same ids, view_common_title_bar_iv and view_common_title_bar_tv, so code
 * written against one layout's ids also fits the other. bind checks the icon first and the text
 * second, then wraps the ConstraintLayout root.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ViewCommonTitleBarLeftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewCommonTitleBarLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewCommonTitleBar, @NonNull View viewCommonTitleBarIv,
      @NonNull TextView viewCommonTitleBarTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonTitleBarLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTitleBarLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent shape the layout params even when the caller keeps
    // the view detached.
    View root = inflater.inflate(R.layout.view_common_title_bar_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTitleBarLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout viewCommonTitleBar = (ConstraintLayout) rootView;

      // The icon is fetched as a plain View, so a widget of any type with this id passes. The text
      // child must be a TextView, or its cast throws.
      id = R.id.view_common_title_bar_iv;
      View viewCommonTitleBarIv = rootView.findViewById(id);
      if (viewCommonTitleBarIv == null) {
        break missingId;
      }

      id = R.id.view_common_title_bar_tv;
      TextView viewCommonTitleBarTv = (TextView) rootView.findViewById(id);
      if (viewCommonTitleBarTv == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as the title bar container, so the
      // root must be a ConstraintLayout.
      return new ViewCommonTitleBarLeftBinding((ConstraintLayout) rootView, viewCommonTitleBar,
          viewCommonTitleBarIv, viewCommonTitleBarTv);
    }
    // If only view_common_title_bar_tv is absent, id still holds that id here, and the message
    // ends in id/view_common_title_bar_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
