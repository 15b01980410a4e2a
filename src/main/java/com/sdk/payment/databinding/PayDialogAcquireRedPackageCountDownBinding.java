/*
 * Inflates or binds the red package countdown dialog layout, a RelativeLayout root holding a close
 * ImageView and two TextViews. Inflation goes through bind, which checks the three children in
 * order and fails fast on the first one missing, so a returned binding guarantees the layout has
 * them all.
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

public final class PayDialogAcquireRedPackageCountDownBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PayDialogAcquireRedPackageCountDownBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView voiceAcquireRedPackageCouponsCloseIv,
      @NonNull TextView voiceDialogAcquireRedPackageCouponsTv,
      @NonNull TextView voiceDialogRedPackageCountDownTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogAcquireRedPackageCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogAcquireRedPackageCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added by hand below so attaching
    // follows the caller's flag, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pay_dialog_acquire_red_package_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogAcquireRedPackageCountDownBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still names the child that failed; if
    // the close icon is found but the coupons text is not, the message carries the name of
    // R.id.pay_dialog_acquire_red_package_coupons_tv.
    int id;
    missingId: {
      id = R.id.pay_acquire_red_package_coupons_close_iv;
      ImageView voiceAcquireRedPackageCouponsCloseIv = rootView.findViewById(id);
      if (voiceAcquireRedPackageCouponsCloseIv == null) {
        break missingId;
      }

      id = R.id.pay_dialog_acquire_red_package_coupons_tv;
      TextView voiceDialogAcquireRedPackageCouponsTv = rootView.findViewById(id);
      if (voiceDialogAcquireRedPackageCouponsTv == null) {
        break missingId;
      }

      id = R.id.pay_dialog_red_package_count_down_tv;
      TextView voiceDialogRedPackageCountDownTv = rootView.findViewById(id);
      if (voiceDialogRedPackageCountDownTv == null) {
        break missingId;
      }

      return new PayDialogAcquireRedPackageCountDownBinding((RelativeLayout) rootView,
          voiceAcquireRedPackageCouponsCloseIv, voiceDialogAcquireRedPackageCouponsTv,
          voiceDialogRedPackageCountDownTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
