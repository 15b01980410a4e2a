/*
 * Binds the re-pay back dialog layout. inflate loads the layout and passes its root to bind, which
 * checks nine required views in a fixed order: text views, an image, a LinearLayout and an
 * XScaleTextView. The first absent id aborts binding with a NullPointerException naming it.
 * Otherwise the binding wraps the RelativeLayout root that getRoot returns.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.globals.payment.ui.XScaleTextView;
import com.sdk.payment.R;

public final class PayDialogRePayBackDialogBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the passed view to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  public PayDialogRePayBackDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView payRePayDialogCountMinuteTv,
      @NonNull TextView payRePayDialogCountPerSecondTv,
      @NonNull TextView payRePayDialogCountSecondTv, @NonNull TextView payViewRePayDialogCancelBtn,
      @NonNull ImageView payViewRePayDialogCenterIv,
      @NonNull LinearLayout payViewRePayDialogCountDownLl,
      @NonNull XScaleTextView payViewRePayDialogSureBtn, @NonNull TextView payViewRePayDialogTopTv1,
      @NonNull TextView payViewRePayDialogTopTv2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogRePayBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogRePayBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root even when a parent is
    // given, and bind needs that root. Attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.pay_dialog_re_pay_back_dialog, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogRePayBackDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are set before each lookup so the variable holds the failing one at a break. If
      // minute_tv is present but per_second_tv is missing, the exception names per_second_tv and
      // no later view is looked up.
      id = R.id.pay_re_pay_dialog_count_minute_tv;
      TextView payRePayDialogCountMinuteTv = rootView.findViewById(id);
      if (payRePayDialogCountMinuteTv == null) {
        break missingId;
      }

      id = R.id.pay_re_pay_dialog_count_per_second_tv;
      TextView payRePayDialogCountPerSecondTv = rootView.findViewById(id);
      if (payRePayDialogCountPerSecondTv == null) {
        break missingId;
      }

      id = R.id.pay_re_pay_dialog_count_second_tv;
      TextView payRePayDialogCountSecondTv = rootView.findViewById(id);
      if (payRePayDialogCountSecondTv == null) {
        break missingId;
      }

      id = R.id.pay_view_re_pay_dialog_cancel_btn;
      TextView payViewRePayDialogCancelBtn = rootView.findViewById(id);
      if (payViewRePayDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.pay_view_re_pay_dialog_center_iv;
      ImageView payViewRePayDialogCenterIv = rootView.findViewById(id);
      if (payViewRePayDialogCenterIv == null) {
        break missingId;
      }

      id = R.id.pay_view_re_pay_dialog_count_down_ll;
      LinearLayout payViewRePayDialogCountDownLl = rootView.findViewById(id);
      if (payViewRePayDialogCountDownLl == null) {
        break missingId;
      }

      id = R.id.pay_view_re_pay_dialog_sure_btn;
      // The lookup is typed to XScaleTextView, so a view of another class under this id throws
      // ClassCastException here rather than reaching the break.
      XScaleTextView payViewRePayDialogSureBtn = rootView.findViewById(id);
      if (payViewRePayDialogSureBtn == null) {
        break missingId;
      }

      id = R.id.pay_view_re_pay_dialog_top_tv1;
      TextView payViewRePayDialogTopTv1 = rootView.findViewById(id);
      if (payViewRePayDialogTopTv1 == null) {
        break missingId;
      }

      id = R.id.pay_view_re_pay_dialog_top_tv2;
      TextView payViewRePayDialogTopTv2 = rootView.findViewById(id);
      if (payViewRePayDialogTopTv2 == null) {
        break missingId;
      }

      // All nine checks passed. The cast of rootView still throws ClassCastException if the root
      // is not a RelativeLayout.
      return new PayDialogRePayBackDialogBinding((RelativeLayout) rootView,
          payRePayDialogCountMinuteTv, payRePayDialogCountPerSecondTv,
          payRePayDialogCountSecondTv, payViewRePayDialogCancelBtn, payViewRePayDialogCenterIv,
          payViewRePayDialogCountDownLl, payViewRePayDialogSureBtn, payViewRePayDialogTopTv1,
          payViewRePayDialogTopTv2);
    }
    // Reached only via a break, when id holds the missing view's id. getResourceName gives its
    // full name and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
