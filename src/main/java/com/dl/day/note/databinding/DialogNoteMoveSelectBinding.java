/*
 * Covers the dialog_note_move_select layout, a ConstraintLayout root with a RecyclerView and a
 * TextView, after bind finds both by ID. inflate creates the layout and passes its root to bind,
 * which throws on a missing child and otherwise returns a binding whose getRoot is that root.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class DialogNoteMoveSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogNoteMoveSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView noteMoveSelectRlv, @NonNull TextView tvNoteMoveCancel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteMoveSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteMoveSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating so that bind receives the layout root, not the
    // parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.dialog_note_move_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteMoveSelectBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, a missing note_move_select_rlv is reported before tv_note_move_cancel is
    // ever checked.
    missingId: {
      id = R.id.note_move_select_rlv;
      RecyclerView noteMoveSelectRlv = rootView.findViewById(id);
      if (noteMoveSelectRlv == null) {
        break missingId;
      }

      id = R.id.tv_note_move_cancel;
      TextView tvNoteMoveCancel = rootView.findViewById(id);
      if (tvNoteMoveCancel == null) {
        break missingId;
      }

      // The cast assumes the given view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogNoteMoveSelectBinding((ConstraintLayout) rootView, noteMoveSelectRlv,
          tvNoteMoveCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
