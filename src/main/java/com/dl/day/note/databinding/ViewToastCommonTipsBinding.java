/*
 * Binds view_toast_common_tips, a ConstraintLayout that wraps one message TextView found by
 * tv_msg. The inflate overloads inflate the layout, attach it only when asked, and then bind. bind
 * throws NullPointerException naming tv_msg when that child is missing.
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

public final class ViewToastCommonTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewToastCommonTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and takes its layout params from the layout file
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, addView appends the root
    // after the parent's existing children.
    View root = inflater.inflate(R.layout.view_toast_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastCommonTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_msg;
      // This is the only child checked; a view with this id that is not a TextView throws
      // ClassCastException.
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ViewToastCommonTipsBinding((ConstraintLayout) rootView, tvMsg);
    }
    // getResourceName gives the readable name that ends the message, such as id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
