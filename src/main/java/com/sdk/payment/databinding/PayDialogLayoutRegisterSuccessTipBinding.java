/*
 * Inflates or binds the register success tip layout, a FrameLayout root holding five TextViews
 * whose IDs name save, account, password, cancel and confirm, plus one LinearLayout. Every inflate
 * path ends in bind, which looks up the six children in a fixed order and throws
 * NullPointerException naming the first one not found, so a returned binding means all six exist.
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

public final class PayDialogLayoutRegisterSuccessTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PayDialogLayoutRegisterSuccessTipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView payDialogTipRegisterSave,
      @NonNull LinearLayout payDialogTipRegisterSaveLocal,
      @NonNull TextView payDialogTipRegisterTipAccount,
      @NonNull TextView payDialogTipRegisterTipCancel,
      @NonNull TextView payDialogTipRegisterTipPwd,
      @NonNull TextView payDialogTipRegisterTipSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogLayoutRegisterSuccessTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogLayoutRegisterSuccessTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root instead of parent, letting
    // bind receive the right view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_dialog_layout_register_success_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogLayoutRegisterSuccessTipBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null: the later lookups never run and id keeps the failing child's
    // ID, so a missing save_local LinearLayout stops before the account text is looked up.
    missingId: {
      id = R.id.pay_dialog_tip_register_save;
      TextView payDialogTipRegisterSave = rootView.findViewById(id);
      if (payDialogTipRegisterSave == null) {
        break missingId;
      }

      id = R.id.pay_dialog_tip_register_save_local;
      LinearLayout payDialogTipRegisterSaveLocal = rootView.findViewById(id);
      if (payDialogTipRegisterSaveLocal == null) {
        break missingId;
      }

      id = R.id.pay_dialog_tip_register_tip_account;
      TextView payDialogTipRegisterTipAccount = rootView.findViewById(id);
      if (payDialogTipRegisterTipAccount == null) {
        break missingId;
      }

      id = R.id.pay_dialog_tip_register_tip_cancel;
      TextView payDialogTipRegisterTipCancel = rootView.findViewById(id);
      if (payDialogTipRegisterTipCancel == null) {
        break missingId;
      }

      id = R.id.pay_dialog_tip_register_tip_pwd;
      TextView payDialogTipRegisterTipPwd = rootView.findViewById(id);
      if (payDialogTipRegisterTipPwd == null) {
        break missingId;
      }

      id = R.id.pay_dialog_tip_register_tip_sure;
      TextView payDialogTipRegisterTipSure = rootView.findViewById(id);
      if (payDialogTipRegisterTipSure == null) {
        break missingId;
      }

      return new PayDialogLayoutRegisterSuccessTipBinding((FrameLayout) rootView,
          payDialogTipRegisterSave, payDialogTipRegisterSaveLocal, payDialogTipRegisterTipAccount,
          payDialogTipRegisterTipCancel, payDialogTipRegisterTipPwd, payDialogTipRegisterTipSure);
    }
    // getResourceName expands the id to package:type/entry form so the message shows the readable
    // ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
