/*
 * Binds view_note_edit_tool_word, a RelativeLayout row with a divider line and two text views. It
 * reuses the note_edit_tool_line id also found in the icon-based tool row. bind fetches the line,
 * then the tv_sc text, then the title text, and throws with the resource name of the first one
 * missing. Both inflate overloads route through bind.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ViewNoteEditToolWordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewNoteEditToolWordBinding(@NonNull RelativeLayout rootView,
      @NonNull View noteEditToolLine, @NonNull TextView viewNoteEditToolTvSc,
      @NonNull TextView viewNoteEditToolTvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteEditToolWordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteEditToolWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent here only guides layout params.
    View root = inflater.inflate(R.layout.view_note_edit_tool_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteEditToolWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.note_edit_tool_line;
      // A plain View lookup, so any widget type with this id passes.
      View noteEditToolLine = rootView.findViewById(id);
      if (noteEditToolLine == null) {
        break missingId;
      }

      id = R.id.view_note_edit_tool_tv_sc;
      // Both text children go through TextView casts, so an element of another type with these ids
      // throws ClassCastException.
      TextView viewNoteEditToolTvSc = (TextView) rootView.findViewById(id);
      if (viewNoteEditToolTvSc == null) {
        break missingId;
      }

      id = R.id.view_note_edit_tool_tv_title;
      TextView viewNoteEditToolTvTitle = (TextView) rootView.findViewById(id);
      if (viewNoteEditToolTvTitle == null) {
        break missingId;
      }

      return new ViewNoteEditToolWordBinding((RelativeLayout) rootView, noteEditToolLine,
          viewNoteEditToolTvSc, viewNoteEditToolTvTitle);
    }
    // For example, a layout with no title text throws a message ending in
    // id/view_note_edit_tool_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
