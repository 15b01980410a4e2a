/*
 * Inflates or binds the guest login tip layout, a FrameLayout root with cancel and confirm
 * TextViews and an inner LinearLayout. Both inflate overloads route through bind, which checks the
 * three children in order and throws naming the first absent one, so a binding is only returned
 * for a complete layout.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayDialogLayoutGuestLoginTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PayDialogLayoutGuestLoginTipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView payDialogTipGuestLoginCancel,
      @NonNull TextView payDialogTipGuestLoginSure,
      @NonNull LinearLayout voiceDialogSaveDialogSuccessRoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogLayoutGuestLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogLayoutGuestLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the view is added next only on request, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_dialog_layout_guest_login_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogLayoutGuestLoginTipBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup so the exception after the block reports whichever
    // child broke out; finding both buttons but no inner LinearLayout reports
    // R.id.voice_dialog_save_dialog_success_root.
    missingId: {
      id = R.id.pay_dialog_tip_guest_login_cancel;
      TextView payDialogTipGuestLoginCancel = rootView.findViewById(id);
      if (payDialogTipGuestLoginCancel == null) {
        break missingId;
      }

      id = R.id.pay_dialog_tip_guest_login_sure;
      TextView payDialogTipGuestLoginSure = rootView.findViewById(id);
      if (payDialogTipGuestLoginSure == null) {
        break missingId;
      }

      id = R.id.voice_dialog_save_dialog_success_root;
      LinearLayout voiceDialogSaveDialogSuccessRoot = rootView.findViewById(id);
      if (voiceDialogSaveDialogSuccessRoot == null) {
        break missingId;
      }

      return new PayDialogLayoutGuestLoginTipBinding((FrameLayout) rootView,
          payDialogTipGuestLoginCancel, payDialogTipGuestLoginSure,
          voiceDialogSaveDialogSuccessRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
