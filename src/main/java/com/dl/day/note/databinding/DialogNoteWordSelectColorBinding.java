/*
 * Exposes the dialog_note_word_select_color layout: a ConstraintLayout root that must contain a
 * RecyclerView and a TextView with the IDs tried in bind. Either inflate overload builds the view
 * and defers to bind, which can also be called on an existing view; getRoot returns that root.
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

public final class DialogNoteWordSelectColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogNoteWordSelectColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView noteWordSelectRlv, @NonNull TextView tvSelectColorCancel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteWordSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteWordSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_note_word_select_color, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent with attachToParent true throws in
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteWordSelectColorBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the ID that was not found, and getResourceName below turns it into
    // text such as <package>:id/tv_select_color_cancel.
    missingId: {
      id = R.id.note_word_select_rlv;
      RecyclerView noteWordSelectRlv = rootView.findViewById(id);
      if (noteWordSelectRlv == null) {
        break missingId;
      }

      id = R.id.tv_select_color_cancel;
      TextView tvSelectColorCancel = rootView.findViewById(id);
      if (tvSelectColorCancel == null) {
        break missingId;
      }

      return new DialogNoteWordSelectColorBinding((ConstraintLayout) rootView, noteWordSelectRlv,
          tvSelectColorCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
