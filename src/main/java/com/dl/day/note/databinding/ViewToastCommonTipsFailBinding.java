/*
 * Binds view_toast_common_tips_fail, a ConstraintLayout whose only required child is the tv_msg
 * TextView, the same id used by the other toast tip layouts. Every inflate path goes through bind,
 * which returns a binding only when tv_msg is present. Otherwise it throws with that id's resource
 * name.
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

public final class ViewToastCommonTipsFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewToastCommonTipsFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastCommonTipsFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastCommonTipsFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here, and attaching happens separately below.
    View root = inflater.inflate(R.layout.view_toast_common_tips_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastCommonTipsFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_msg;
      // A child with this id must be a TextView, or the cast throws.
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewToastCommonTipsFailBinding((ConstraintLayout) rootView, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
