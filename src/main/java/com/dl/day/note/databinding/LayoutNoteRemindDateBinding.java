/*
 * Binds the reminder-date card layout, a CardView containing four TextViews, to a ViewBinding.
 * Both inflate overloads load R.layout.layout_note_remind_date detached, add the result to the
 * parent when asked, and pass it to bind. bind looks up the four text views in a fixed order and
 * stops at the first missing one. It then throws NullPointerException naming that id; otherwise it
 * builds the binding around the CardView root.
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

public final class LayoutNoteRemindDateBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  public LayoutNoteRemindDateBinding(@NonNull CardView rootView,
      @NonNull TextView remindDateNextTomorrow, @NonNull TextView remindDateSelect,
      @NonNull TextView remindDateToday, @NonNull TextView remindDateTomorrow) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNoteRemindDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteRemindDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the card itself; attaching happens
    // separately just below.
    View root = inflater.inflate(R.layout.layout_note_remind_date, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteRemindDateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break carries the id of the view that failed; if
    // remind_date_today is absent, the first two lookups succeed and the exception names
    // remind_date_today.
    missingId: {
      id = R.id.remind_date_next_tomorrow;
      TextView remindDateNextTomorrow = rootView.findViewById(id);
      if (remindDateNextTomorrow == null) {
        break missingId;
      }

      id = R.id.remind_date_select;
      TextView remindDateSelect = rootView.findViewById(id);
      if (remindDateSelect == null) {
        break missingId;
      }

      id = R.id.remind_date_today;
      TextView remindDateToday = rootView.findViewById(id);
      if (remindDateToday == null) {
        break missingId;
      }

      id = R.id.remind_date_tomorrow;
      TextView remindDateTomorrow = rootView.findViewById(id);
      if (remindDateTomorrow == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four children are found, so a wrong root type
      // surfaces as ClassCastException here rather than as a missing id.
      return new LayoutNoteRemindDateBinding((CardView) rootView, remindDateNextTomorrow,
          remindDateSelect, remindDateToday, remindDateTomorrow);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
