/*
 * Inflates or binds the guest login success tip layout, a FrameLayout root holding cancel,
 * confirm, account and password TextViews and an inner LinearLayout. Each inflate overload hands
 * its root to bind, which finds the five children in a fixed order and throws naming the first one
 * missing, so a returned binding means the layout had them all.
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

public final class PayDialogLayoutGuestLoginSuccessTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PayDialogLayoutGuestLoginSuccessTipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView payDialogTipGuestLoginCancel,
      @NonNull TextView payDialogTipGuestLoginSure,
      @NonNull TextView payDialogTipRegisterTipAccount,
      @NonNull TextView payDialogTipRegisterTipPwd,
      @NonNull LinearLayout voiceDialogSaveDialogSuccessRoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogLayoutGuestLoginSuccessTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogLayoutGuestLoginSuccessTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated FrameLayout itself and parent only
    // supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pay_dialog_layout_guest_login_success_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogLayoutGuestLoginSuccessTipBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the child just missed; a
    // layout lacking only the password text yields R.id.pay_dialog_tip_register_tip_pwd in the
    // message.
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

      id = R.id.pay_dialog_tip_register_tip_account;
      TextView payDialogTipRegisterTipAccount = rootView.findViewById(id);
      if (payDialogTipRegisterTipAccount == null) {
        break missingId;
      }

      id = R.id.pay_dialog_tip_register_tip_pwd;
      TextView payDialogTipRegisterTipPwd = rootView.findViewById(id);
      if (payDialogTipRegisterTipPwd == null) {
        break missingId;
      }

      id = R.id.voice_dialog_save_dialog_success_root;
      LinearLayout voiceDialogSaveDialogSuccessRoot = rootView.findViewById(id);
      if (voiceDialogSaveDialogSuccessRoot == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException.
      return new PayDialogLayoutGuestLoginSuccessTipBinding((FrameLayout) rootView,
          payDialogTipGuestLoginCancel, payDialogTipGuestLoginSure,
          payDialogTipRegisterTipAccount, payDialogTipRegisterTipPwd,
          voiceDialogSaveDialogSuccessRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
