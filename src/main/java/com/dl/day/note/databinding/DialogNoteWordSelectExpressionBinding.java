/*
 * Covers the dialog_note_word_select_expression layout around its ConstraintLayout root once a
 * RecyclerView and a TextView are found by ID. It looks up the same two IDs as
 * DialogNoteWordSelectColorBinding, note_word_select_rlv and tv_select_color_cancel, so a view
 * from either layout passes bind here; inflate always supplies its own layout.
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

public final class DialogNoteWordSelectExpressionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogNoteWordSelectExpressionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView noteWordSelectRlv, @NonNull TextView tvSelectColorCancel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteWordSelectExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteWordSelectExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result stays the layout root even when a parent is
    // given; attaching is done below when requested.
    View root = inflater.inflate(R.layout.dialog_note_word_select_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteWordSelectExpressionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child and jump to the throw, so a partly filled root
    // yields no binding.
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

      return new DialogNoteWordSelectExpressionBinding((ConstraintLayout) rootView,
          noteWordSelectRlv, tvSelectColorCancel);
    }
    // Only a break reaches here, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
