/*
 * Builds a binding for view_common_title_bar, whose ConstraintLayout root also serves as the title
 * bar container. It first confirms that the layout holds the bar's icon view and its text view.
 * Both inflate overloads funnel into bind, which throws with the missing view's resource name
 * rather than return a partial binding.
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

public final class ViewCommonTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewCommonTitleBarBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below appends it after the parent's
    // existing children, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and its own id is never checked.
      ConstraintLayout viewCommonTitleBar = (ConstraintLayout) rootView;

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

      return new ViewCommonTitleBarBinding((ConstraintLayout) rootView, viewCommonTitleBar,
          viewCommonTitleBarIv, viewCommonTitleBarTv);
    }
    // getResourceName turns the int held in id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
