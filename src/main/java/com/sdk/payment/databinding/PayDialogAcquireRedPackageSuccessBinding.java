/*
 * Inflates or binds the red package success dialog layout: a RelativeLayout root with a close
 * ImageView and three TextViews. Both inflate overloads feed the new root into bind, which looks
 * up the four children in sequence and throws NullPointerException naming the first missing one,
 * so no binding is built for an incomplete layout.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayDialogAcquireRedPackageSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PayDialogAcquireRedPackageSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView payDialogAcuqireRedPackageUseCloseIv,
      @NonNull TextView voiceDialogAcquireRedPackageSuccessCouponsDescTv,
      @NonNull TextView voiceDialogAcquireRedPackageSuccessCouponsTv,
      @NonNull TextView payDialogAcuqireRedPackageUseTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogAcquireRedPackageSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes, leaving sizing to whoever
    // adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogAcquireRedPackageSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent; attaching
    // is then done explicitly when requested.
    View root = inflater.inflate(R.layout.pay_dialog_acquire_red_package_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogAcquireRedPackageSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order; the first null breaks out with id still holding that child's ID,
    // so later children are not checked.
    missingId: {
      id = R.id.pay_dialog_acuqire_red_package_use_close_iv;
      ImageView payDialogAcuqireRedPackageUseCloseIv = rootView.findViewById(id);
      if (payDialogAcuqireRedPackageUseCloseIv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_acquire_red_package_success_coupons_desc_tv;
      TextView voiceDialogAcquireRedPackageSuccessCouponsDescTv = rootView.findViewById(id);
      if (voiceDialogAcquireRedPackageSuccessCouponsDescTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_acquire_red_package_success_coupons_tv;
      TextView voiceDialogAcquireRedPackageSuccessCouponsTv = rootView.findViewById(id);
      if (voiceDialogAcquireRedPackageSuccessCouponsTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_acuqire_red_package_use_tv;
      TextView payDialogAcuqireRedPackageUseTv = rootView.findViewById(id);
      if (payDialogAcuqireRedPackageUseTv == null) {
        break missingId;
      }

      return new PayDialogAcquireRedPackageSuccessBinding((RelativeLayout) rootView,
          payDialogAcuqireRedPackageUseCloseIv, voiceDialogAcquireRedPackageSuccessCouponsDescTv,
          voiceDialogAcquireRedPackageSuccessCouponsTv, payDialogAcuqireRedPackageUseTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
