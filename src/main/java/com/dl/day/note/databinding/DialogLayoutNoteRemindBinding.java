/*
 * Binds the dialog_layout_note_remind layout: a ConstraintLayout root with left and right buttons,
 * date, hour and frequency texts, a delete text and a divider view. Both inflate overloads inflate
 * the layout and then call bind. bind looks up the seven views one after another and stops at the
 * first absent one. It then throws a NullPointerException carrying that view's resource name
 * instead of building a holder.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;
import com.dl.day.note.R;

public final class DialogLayoutNoteRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogLayoutNoteRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogNoteRemindLeftBtn, @NonNull TextView dialogNoteRemindRightBtn,
      @NonNull TextView noteRemindDate, @NonNull TextView noteRemindDelete,
      @NonNull View noteRemindDeleteLine, @NonNull TextView noteRemindFrequency,
      @NonNull TextView noteRemindHour) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutNoteRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutNoteRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_layout_note_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutNoteRemindBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that view is missing.
    int id;
    // Seven lookups run in a fixed order from left button to hour. If only note_remind_frequency
    // were missing, the first five checks pass and the sixth breaks with id set to the frequency
    // view.
    missingId: {
      id = R.id.dialog_note_remind_left_btn;
      TextView dialogNoteRemindLeftBtn = rootView.findViewById(id);
      if (dialogNoteRemindLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_note_remind_right_btn;
      TextView dialogNoteRemindRightBtn = rootView.findViewById(id);
      if (dialogNoteRemindRightBtn == null) {
        break missingId;
      }

      id = R.id.note_remind_date;
      TextView noteRemindDate = rootView.findViewById(id);
      if (noteRemindDate == null) {
        break missingId;
      }

      id = R.id.note_remind_delete;
      TextView noteRemindDelete = rootView.findViewById(id);
      if (noteRemindDelete == null) {
        break missingId;
      }

      id = R.id.note_remind_delete_line;
      // Typed as plain View, so any widget with this id satisfies the lookup, but its presence is
      // still required.
      View noteRemindDeleteLine = rootView.findViewById(id);
      if (noteRemindDeleteLine == null) {
        break missingId;
      }

      id = R.id.note_remind_frequency;
      TextView noteRemindFrequency = rootView.findViewById(id);
      if (noteRemindFrequency == null) {
        break missingId;
      }

      id = R.id.note_remind_hour;
      TextView noteRemindHour = rootView.findViewById(id);
      if (noteRemindHour == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast needs a ConstraintLayout at
      // the top of the layout.
      return new DialogLayoutNoteRemindBinding((ConstraintLayout) rootView,
          dialogNoteRemindLeftBtn, dialogNoteRemindRightBtn, noteRemindDate, noteRemindDelete,
          noteRemindDeleteLine, noteRemindFrequency, noteRemindHour);
    }
    // Reached only through a break, so id holds the view that failed; getResourceName throws
    // Resources.NotFoundException if that id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
