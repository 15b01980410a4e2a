/*
 * Binds the reminder-hour card, a CardView holding five TextViews, to a ViewBinding. inflate loads
 * R.layout.layout_note_remind_hour without attaching, adds it to the parent when requested, then
 * calls bind. bind checks the five ids one after another inside a labelled block. A missing view
 * ends the block and raises NullPointerException with that view's resource name. Otherwise the
 * binding is built with the CardView root.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;
import com.dl.day.note.R;

public final class LayoutNoteRemindHourBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  public LayoutNoteRemindHourBinding(@NonNull CardView rootView,
      @NonNull TextView remindHourAfternoonSix, @NonNull TextView remindHourAfternoonTwo,
      @NonNull TextView remindHourEight, @NonNull TextView remindHourNightEight,
      @NonNull TextView remindHourSelect) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNoteRemindHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteRemindHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the card itself; with attachToRoot true, the parent would come
    // back instead and the cast in bind would fail.
    View root = inflater.inflate(R.layout.layout_note_remind_hour, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteRemindHourBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the failed view; with only
    // remind_hour_select missing, four lookups succeed and that id is reported.
    missingId: {
      id = R.id.remind_hour_afternoon_six;
      TextView remindHourAfternoonSix = rootView.findViewById(id);
      if (remindHourAfternoonSix == null) {
        break missingId;
      }

      id = R.id.remind_hour_afternoon_two;
      TextView remindHourAfternoonTwo = rootView.findViewById(id);
      if (remindHourAfternoonTwo == null) {
        break missingId;
      }

      id = R.id.remind_hour_eight;
      TextView remindHourEight = rootView.findViewById(id);
      if (remindHourEight == null) {
        break missingId;
      }

      id = R.id.remind_hour_night_eight;
      TextView remindHourNightEight = rootView.findViewById(id);
      if (remindHourNightEight == null) {
        break missingId;
      }

      id = R.id.remind_hour_select;
      TextView remindHourSelect = rootView.findViewById(id);
      if (remindHourSelect == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a CardView
      // throws ClassCastException here.
      return new LayoutNoteRemindHourBinding((CardView) rootView, remindHourAfternoonSix,
          remindHourAfternoonTwo, remindHourEight, remindHourNightEight, remindHourSelect);
    }
    // getResourceName maps the stored id back to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
