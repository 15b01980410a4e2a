/*
 * Validates the dialog_layout_voice_free_use layout, whose LinearLayout root must hold eleven
 * views found by ID: six ImageViews, two TextViews, an EditText, a LinearLayout and a Button. Both
 * inflate overloads create the tree and pass the root to bind, and bind can also take a view
 * created elsewhere. bind checks the children one at a time and throws on the first one missing,
 * so a binding is never returned for a partial layout.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class DialogLayoutVoiceFreeUseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogLayoutVoiceFreeUseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogFreeUseQq, @NonNull EditText freeUserText,
      @NonNull ImageView scoreDialogClose, @NonNull LinearLayout scoreDialogContent,
      @NonNull Button voiceDialogFreeUseBtn, @NonNull TextView voiceDialogFreeUseContent,
      @NonNull ImageView voiceDialogStarFive, @NonNull ImageView voiceDialogStarFour,
      @NonNull ImageView voiceDialogStarOne, @NonNull ImageView voiceDialogStarThree,
      @NonNull ImageView voiceDialogStarTwo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutVoiceFreeUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutVoiceFreeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the result is the inflated LinearLayout
    // itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_layout_voice_free_use, parent, false);
    // A caller passing true must also pass a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutVoiceFreeUseBinding bind(@NonNull View rootView) {
    int id;
    // The order below decides which ID is reported: if both score_dialog_close and
    // voice_dialog_star_two are missing, only score_dialog_close appears in the message, because
    // it is tried first.
    missingId: {
      id = R.id.dialog_free_use_qq;
      TextView dialogFreeUseQq = rootView.findViewById(id);
      if (dialogFreeUseQq == null) {
        break missingId;
      }

      id = R.id.free_user_text;
      EditText freeUserText = rootView.findViewById(id);
      if (freeUserText == null) {
        break missingId;
      }

      id = R.id.score_dialog_close;
      ImageView scoreDialogClose = rootView.findViewById(id);
      if (scoreDialogClose == null) {
        break missingId;
      }

      id = R.id.score_dialog_content;
      LinearLayout scoreDialogContent = rootView.findViewById(id);
      if (scoreDialogContent == null) {
        break missingId;
      }

      id = R.id.voice_dialog_free_use_btn;
      Button voiceDialogFreeUseBtn = rootView.findViewById(id);
      if (voiceDialogFreeUseBtn == null) {
        break missingId;
      }

      id = R.id.voice_dialog_free_use_content;
      TextView voiceDialogFreeUseContent = rootView.findViewById(id);
      if (voiceDialogFreeUseContent == null) {
        break missingId;
      }

      // The voice_dialog_star_* IDs are checked in the order five, four, one, three, two; when
      // more than one is absent, the first in that order is named.
      id = R.id.voice_dialog_star_five;
      ImageView voiceDialogStarFive = rootView.findViewById(id);
      if (voiceDialogStarFive == null) {
        break missingId;
      }

      id = R.id.voice_dialog_star_four;
      ImageView voiceDialogStarFour = rootView.findViewById(id);
      if (voiceDialogStarFour == null) {
        break missingId;
      }

      id = R.id.voice_dialog_star_one;
      ImageView voiceDialogStarOne = rootView.findViewById(id);
      if (voiceDialogStarOne == null) {
        break missingId;
      }

      id = R.id.voice_dialog_star_three;
      ImageView voiceDialogStarThree = rootView.findViewById(id);
      if (voiceDialogStarThree == null) {
        break missingId;
      }

      id = R.id.voice_dialog_star_two;
      ImageView voiceDialogStarTwo = rootView.findViewById(id);
      if (voiceDialogStarTwo == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root passed to bind is not a LinearLayout.
      return new DialogLayoutVoiceFreeUseBinding((LinearLayout) rootView, dialogFreeUseQq,
          freeUserText, scoreDialogClose, scoreDialogContent, voiceDialogFreeUseBtn,
          voiceDialogFreeUseContent, voiceDialogStarFive, voiceDialogStarFour, voiceDialogStarOne,
          voiceDialogStarThree, voiceDialogStarTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
