/*
 * Binds view_toast_common_tips2, a ConstraintLayout holding a single message TextView with the id
 * tv_msg. Both inflate overloads end in bind, which throws with the id's resource name when tv_msg
 * is absent.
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

public final class ViewToastCommonTips2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewToastCommonTips2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastCommonTips2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastCommonTips2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without the inflater attaching the root;
    // addView below does that on request.
    View root = inflater.inflate(R.layout.view_toast_common_tips2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastCommonTips2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_msg;
      // tv_msg is also the id the other toast tip layouts look up, so a caller can set a message
      // the same way on each of them.
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout.
      return new ViewToastCommonTips2Binding((ConstraintLayout) rootView, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
