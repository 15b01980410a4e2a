/*
 * Builds a typed holder for the dialog_privacy_remind layout, whose RelativeLayout root holds two
 * labels, an image, and cancel and confirm text views. Either inflate overload creates the view
 * tree and passes it to bind. bind can also wrap a tree inflated elsewhere. It checks that every
 * required child id is present before it calls the constructor.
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

public final class DialogPrivacyRemindBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null views, so callers
   * never receive a partly bound dialog.
   */
  public DialogPrivacyRemindBinding(@NonNull RelativeLayout root, @NonNull TextView voiceDialogPrivacyRemindAppTv,
      @NonNull ImageView voiceDialogPrivacyRemindUserIv, @NonNull TextView voiceDialogPrivacyRemindUserTv,
      @NonNull TextView voiceDialogVoicePrivacyRemindCancelTv,
      @NonNull TextView voiceDialogVoicePrivacyRemindSureTv) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPrivacyRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so parent only supplies layout params. Attaching
    // happens below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyRemindBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of resource name, not layout order. For example, if both
    // user_iv and cancel_tv are absent, the break happens at user_iv and only that name is
    // reported.
    missingId: {
      id = R.id.voice_dialog_privacy_remind_app_tv;
      TextView voiceDialogPrivacyRemindAppTv = rootView.findViewById(id);
      if (voiceDialogPrivacyRemindAppTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_privacy_remind_user_iv;
      ImageView voiceDialogPrivacyRemindUserIv = rootView.findViewById(id);
      if (voiceDialogPrivacyRemindUserIv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_privacy_remind_user_tv;
      TextView voiceDialogPrivacyRemindUserTv = rootView.findViewById(id);
      if (voiceDialogPrivacyRemindUserTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_voice_privacy_remind_cancel_tv;
      TextView voiceDialogVoicePrivacyRemindCancelTv = rootView.findViewById(id);
      if (voiceDialogVoicePrivacyRemindCancelTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_voice_privacy_remind_sure_tv;
      TextView voiceDialogVoicePrivacyRemindSureTv = rootView.findViewById(id);
      if (voiceDialogVoicePrivacyRemindSureTv == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root class fails here with
      // ClassCastException, not with the missing-view error.
      return new DialogPrivacyRemindBinding((RelativeLayout) rootView,
          voiceDialogPrivacyRemindAppTv, voiceDialogPrivacyRemindUserIv,
          voiceDialogPrivacyRemindUserTv, voiceDialogVoicePrivacyRemindCancelTv,
          voiceDialogVoicePrivacyRemindSureTv);
    }
    // id still holds the value assigned just before the failed lookup, which is why every step
    // writes id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
