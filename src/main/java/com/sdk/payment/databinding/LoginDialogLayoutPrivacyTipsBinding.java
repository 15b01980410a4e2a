/*
 * Inflates or binds the privacy tips dialog layout, whose root is a RelativeLayout holding cancel,
 * description and confirm TextViews. Both inflate overloads end in bind, which looks up each
 * required child in a fixed order and throws if any is absent, so a returned binding means all
 * three were found.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class LoginDialogLayoutPrivacyTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LoginDialogLayoutPrivacyTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView voiceDialogVoicePrivacyTipsCancelTv,
      @NonNull TextView voiceDialogVoicePrivacyTipsDescTv,
      @NonNull TextView voiceDialogVoicePrivacyTipsSureTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogLayoutPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogLayoutPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; the add happens next only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.login_dialog_layout_privacy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogLayoutPrivacyTipsBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast assumes the layout's root is a RelativeLayout; binding another root type throws
      // ClassCastException.
      return new LoginDialogLayoutPrivacyTipsBinding((RelativeLayout) rootView,
          voiceDialogVoicePrivacyTipsCancelTv, voiceDialogVoicePrivacyTipsDescTv,
          voiceDialogVoicePrivacyTipsSureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
