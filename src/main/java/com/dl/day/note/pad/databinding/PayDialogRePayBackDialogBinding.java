/*
 * Binds the layout pay_dialog_re_pay_back_dialog, whose root is a RelativeLayout, after checking
 * that its nine required descendants are present, a mix of TextView, ImageView, LinearLayout and
 * XScaleTextView. The inflate overloads inflate the layout without attaching it, add it to the
 * parent when asked, and pass the root to bind. bind resolves each descendant by id in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that names it.
 */
package com.dl.day.note.pad.databinding;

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

import com.dl.jy.note.pad.R;
import com.sdk.globals.payment.ui.XScaleTextView;

public final class PayDialogRePayBackDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PayDialogRePayBackDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView payRePayDialogCountMinuteTv,
      @NonNull TextView payRePayDialogCountPerSecondTv,
      @NonNull TextView payRePayDialogCountSecondTv,
      @NonNull TextView payViewRePayDialogCancelBtn, @NonNull ImageView payViewRePayDialogCenterIv,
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
    // No parent is given, so the inflated root has no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogRePayBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params suited to
    // parent while the addView call below does the attaching.
    View root = inflater.inflate(R.layout.pay_dialog_re_pay_back_dialog, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogRePayBackDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id of the view that
    // could not be found.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the search: if both the cancel
      // button and top_tv2 are absent, the message names pay_view_re_pay_dialog_cancel_btn.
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
      // findViewById is generic, so its result is cast to XScaleTextView on assignment; a view
      // with this id of another type throws ClassCastException.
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

      // Reached only when all nine lookups succeeded; the root must be a RelativeLayout or this
      // cast throws.
      return new PayDialogRePayBackDialogBinding((RelativeLayout) rootView,
          payRePayDialogCountMinuteTv, payRePayDialogCountPerSecondTv, payRePayDialogCountSecondTv,
          payViewRePayDialogCancelBtn, payViewRePayDialogCenterIv, payViewRePayDialogCountDownLl,
          payViewRePayDialogSureBtn, payViewRePayDialogTopTv1, payViewRePayDialogTopTv2);
    }
    // getResourceName returns the full package:type/entry name, giving a message such as "Missing
    // required view with ID: <package>:id/pay_view_re_pay_dialog_cancel_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
