/*
 * Binds the reminder-frequency card, a CardView with six TextViews, to a ViewBinding. The inflate
 * overloads load R.layout.layout_note_remind_fequency detached, optionally add it to the parent,
 * and hand it to bind. bind looks up the six ids in a fixed order inside a labelled block, and the
 * first null result breaks out. After a break, the last assigned id is turned into its resource
 * name and thrown in a NullPointerException. When all six are present, the binding is built around
 * the CardView root.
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

public final class LayoutNoteRemindFequencyBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  public LayoutNoteRemindFequencyBinding(@NonNull CardView rootView,
      @NonNull TextView remindFrequencyDay, @NonNull TextView remindFrequencyJidu,
      @NonNull TextView remindFrequencyMonth, @NonNull TextView remindFrequencyOnce,
      @NonNull TextView remindFrequencyWeek, @NonNull TextView remindFrequencyYear) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNoteRemindFequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteRemindFequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself, which bind needs to cast to
    // CardView.
    View root = inflater.inflate(R.layout.layout_note_remind_fequency, parent, false);
    // Attaching is done by addView, so passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteRemindFequencyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order shown and stop at the first failure; if remind_frequency_month
    // and remind_frequency_year were both missing, only month is reported, because the block is
    // left before year is checked.
    missingId: {
      id = R.id.remind_frequency_day;
      TextView remindFrequencyDay = rootView.findViewById(id);
      if (remindFrequencyDay == null) {
        break missingId;
      }

      // Same pattern as each lookup: record the id first so a break reports the right one.
      id = R.id.remind_frequency_jidu;
      TextView remindFrequencyJidu = rootView.findViewById(id);
      if (remindFrequencyJidu == null) {
        break missingId;
      }

      id = R.id.remind_frequency_month;
      TextView remindFrequencyMonth = rootView.findViewById(id);
      if (remindFrequencyMonth == null) {
        break missingId;
      }

      id = R.id.remind_frequency_once;
      TextView remindFrequencyOnce = rootView.findViewById(id);
      if (remindFrequencyOnce == null) {
        break missingId;
      }

      id = R.id.remind_frequency_week;
      TextView remindFrequencyWeek = rootView.findViewById(id);
      if (remindFrequencyWeek == null) {
        break missingId;
      }

      id = R.id.remind_frequency_year;
      TextView remindFrequencyYear = rootView.findViewById(id);
      if (remindFrequencyYear == null) {
        break missingId;
      }

      // The CardView cast happens only after every child check passes, so a root of another type
      // fails here with ClassCastException.
      return new LayoutNoteRemindFequencyBinding((CardView) rootView, remindFrequencyDay,
          remindFrequencyJidu, remindFrequencyMonth, remindFrequencyOnce, remindFrequencyWeek,
          remindFrequencyYear);
    }
    // Reached only by a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
