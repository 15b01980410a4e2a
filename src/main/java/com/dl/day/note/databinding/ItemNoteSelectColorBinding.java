/*
 * View binding for item_note_select_color, whose RelativeLayout root holds one required ImageView.
 * bind throws a NullPointerException naming that id when the view is missing, and inflate always
 * goes through bind.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ItemNoteSelectColorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemNoteSelectColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemNoteSelectColorIv, @NonNull RelativeLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the result is detached, and the root's layout_ attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSelectColorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.item_note_select_color_iv;
      ImageView itemNoteSelectColorIv = rootView.findViewById(id);
      if (itemNoteSelectColorIv == null) {
        break missingId;
      }

      // The root view serves as both rootView and root; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;
      return new ItemNoteSelectColorBinding(root, itemNoteSelectColorIv, root);
    }
    // Only one lookup exists, so id here is always item_note_select_color_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
