/*
 * Binds the loading layout, whose root is a LinearLayout holding a ProgressBar, to a ViewBinding.
 * inflate loads R.layout.layout_loading detached, attaches it when asked, then calls bind. bind
 * casts the root and looks up loading_progress, throwing NullPointerException with the id's
 * resource name if that view is absent.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;
import com.dl.day.note.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearRoot,
      @NonNull ProgressBar loadingProgress) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and can be cast in
    // bind.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the LinearLayout, so it is cast rather than looked up and cannot take
      // the missing-id path; a root of another type throws ClassCastException.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      // linearRoot fills both the root and the container parameter, since they are the same view.
      return new LayoutLoadingBinding(linearRoot, linearRoot, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
