/*
 * Wraps the dialog_privacy_tips layout, a RelativeLayout holding cancel, description and confirm
 * text views, in a ViewBinding. The inflate overloads create the tree from this layout and pass it
 * to bind. bind checks the three ids in turn and throws on the first absent one, naming it, so a
 * binding is only returned when all three exist.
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

public final class DialogPrivacyTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public DialogPrivacyTipsBinding(@NonNull RelativeLayout root,
      @NonNull TextView voiceDialogVoicePrivacyTipsCancelTv,
      @NonNull TextView voiceDialogVoicePrivacyTipsDescTv,
      @NonNull TextView voiceDialogVoicePrivacyTipsSureTv) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and attaching afterwards lets both overloads share one bind path;
    // parent contributes layout params only.
    View root = inflater.inflate(R.layout.dialog_privacy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyTipsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The order is cancel, desc, sure. If both desc and sure are missing, the loop stops at desc,
    // and only desc appears in the exception message.
    missingId: {
      id = R.id.voice_dialog_voice_privacy_tips_cancel_tv;
      TextView voiceDialogVoicePrivacyTipsCancelTv = rootView.findViewById(id);
      if (voiceDialogVoicePrivacyTipsCancelTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_voice_privacy_tips_desc_tv;
      TextView voiceDialogVoicePrivacyTipsDescTv = rootView.findViewById(id);
      if (voiceDialogVoicePrivacyTipsDescTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_voice_privacy_tips_sure_tv;
      TextView voiceDialogVoicePrivacyTipsSureTv = rootView.findViewById(id);
      if (voiceDialogVoicePrivacyTipsSureTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, even when all
      // three children were found.
      return new DialogPrivacyTipsBinding((RelativeLayout) rootView,
          voiceDialogVoicePrivacyTipsCancelTv, voiceDialogVoicePrivacyTipsDescTv,
          voiceDialogVoicePrivacyTipsSureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
