/*
 * Binds the empty-state layout. inflate loads R.layout.layout_empty and passes the root to bind.
 * bind requires five children: an error text, an inner ll_empty container, a margin view, an image
 * and a title. The result holds the outer LinearLayout returned by getRoot, and any absent child
 * makes bind throw with that child's resource name.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull LinearLayout llEmpty, @NonNull View loadingEmptyMargin,
      @NonNull ImageView loadingEmptyimg, @NonNull TextView loadingTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the outer LinearLayout is returned; attaching happens by hand, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // Unlike the error layout, ll_empty is a child found by id here, not the root, so the layout
      // must contain it below the root.
      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.loading_empty_margin;
      View loadingEmptyMargin = rootView.findViewById(id);
      if (loadingEmptyMargin == null) {
        break missingId;
      }

      id = R.id.loading_emptyimg;
      ImageView loadingEmptyimg = rootView.findViewById(id);
      if (loadingEmptyimg == null) {
        break missingId;
      }

      id = R.id.loading_title;
      TextView loadingTitle = rootView.findViewById(id);
      if (loadingTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, separate from the llEmpty child, or this cast
      // throws.
      return new LayoutEmptyBinding((LinearLayout) rootView, errorText, llEmpty, loadingEmptyMargin,
          loadingEmptyimg, loadingTitle);
    }
    // Reports the first id, in lookup order, whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
