/*
 * View binding for activity_layout_image_preview: inflate creates the layout, and bind checks for
 * the preview ImageView by id, throwing with its resource name if it is absent. The root
 * LinearLayout serves as both rootView and previewContainer, and only rootView is kept.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ActivityLayoutImagePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityLayoutImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appImagePreViewIv, @NonNull LinearLayout previewContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_layout_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_image_pre_view_iv;
      ImageView appImagePreViewIv = rootView.findViewById(id);
      if (appImagePreViewIv == null) {
        break missingId;
      }

      // No lookup is needed for previewContainer because it is the root view itself; the cast
      // fails if the root is not a LinearLayout.
      LinearLayout previewContainer = (LinearLayout) rootView;

      return new ActivityLayoutImagePreviewBinding((LinearLayout) rootView, appImagePreViewIv,
          previewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
