/*
 * Binds view_note_edit_tool, a RelativeLayout row that holds a divider line, an icon and a label.
 * bind fetches the three children in that order and stops at the first one that is missing,
 * reporting its resource name. Both inflate overloads reach bind after inflating, so an inflated
 * view is always checked before use.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ViewNoteEditToolBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewNoteEditToolBinding(@NonNull RelativeLayout rootView,
      @NonNull View noteEditToolLine, @NonNull ImageView viewNoteEditToolIv,
      @NonNull TextView viewNoteEditToolTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteEditToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view without a parent, so layout params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; with attachToParent true, addView appends it to
    // parent.
    View root = inflater.inflate(R.layout.view_note_edit_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteEditToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.note_edit_tool_line;
      // The line is found as a plain View, so any view type with note_edit_tool_line passes.
      View noteEditToolLine = rootView.findViewById(id);
      if (noteEditToolLine == null) {
        break missingId;
      }

      id = R.id.view_note_edit_tool_iv;
      // This child must be an ImageView, and the label below must be a TextView, or the casts
      // throw.
      ImageView viewNoteEditToolIv = (ImageView) rootView.findViewById(id);
      if (viewNoteEditToolIv == null) {
        break missingId;
      }

      id = R.id.view_note_edit_tool_tv;
      TextView viewNoteEditToolTv = (TextView) rootView.findViewById(id);
      if (viewNoteEditToolTv == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ViewNoteEditToolBinding((RelativeLayout) rootView, noteEditToolLine,
          viewNoteEditToolIv, viewNoteEditToolTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
