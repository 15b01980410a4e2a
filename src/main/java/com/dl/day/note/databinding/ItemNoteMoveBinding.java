/*
 * View binding for item_note_move. inflate creates the tree and passes it to bind, which requires
 * an ImageView and a TextView under a LinearLayout root and throws a NullPointerException naming
 * the first one absent.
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

public final class ItemNoteMoveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemNoteMoveBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemNoteMoveIv,
      @NonNull TextView itemNoteMoveTv, @NonNull LinearLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The returned view is the new root,
    // which is attached afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_note_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteMoveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.item_note_move_iv;
      ImageView itemNoteMoveIv = rootView.findViewById(id);
      if (itemNoteMoveIv == null) {
        break missingId;
      }

      id = R.id.item_note_move_tv;
      TextView itemNoteMoveTv = rootView.findViewById(id);
      if (itemNoteMoveTv == null) {
        break missingId;
      }

      // The same LinearLayout fills both the rootView and root parameters. It is cast only after
      // both child lookups succeed, so a missing child is reported before a wrong root type.
      LinearLayout root = (LinearLayout) rootView;
      return new ItemNoteMoveBinding(root, itemNoteMoveIv, itemNoteMoveTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
