/*
 * Binds the sale dialog layout. inflate loads it and hands the root to bind, which looks up
 * seventeen required views in a fixed order: images, countdown and price text views, three
 * ConstraintLayout containers, a LinearLayout and several action texts. Binding stops at the first
 * absent id with a NullPointerException naming it, so later ids are never looked up. When all are
 * present, the binding wraps the RelativeLayout root from getRoot. Some ids here also appear in
 * the re-pay dialog's binding, and they are resolved only inside this layout's own tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayDialogSaleDialogBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind calls this only after all seventeen lookups returned non-null.
   */
  public PayDialogSaleDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView payDialogSaleTopArrow, @NonNull ImageView payDialogSaleTopJianlou,
      @NonNull TextView payDialogSaleTopTitle, @NonNull TextView paySaleDialogCountMinuteTv,
      @NonNull TextView paySaleDialogCountPerSecondTv,
      @NonNull TextView paySaleDialogCountSecondTv, @NonNull ConstraintLayout paySaleRoot,
      @NonNull TextView paySavePriceLeftPrice, @NonNull ConstraintLayout paySavePriceLeftRoot,
      @NonNull TextView paySavePriceLeftTitle, @NonNull TextView paySavePriceRightPrice,
      @NonNull ConstraintLayout paySavePriceRightRoot, @NonNull TextView paySavePriceRightTitle,
      @NonNull LinearLayout payViewRePayDialogCountDownLl,
      @NonNull TextView payViewRePayDialogSureDesc, @NonNull TextView payViewSaleDialogCancelBtn,
      @NonNull TextView payViewSaleDialogSureBtn) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogSaleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogSaleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.pay_dialog_sale_dialog, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogSaleDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids go into the shared variable before each lookup. If arrow and sure_btn were both
      // absent, the exception would name arrow, the first one checked.
      id = R.id.pay_dialog_sale_top_arrow;
      ImageView payDialogSaleTopArrow = rootView.findViewById(id);
      if (payDialogSaleTopArrow == null) {
        break missingId;
      }

      id = R.id.pay_dialog_sale_top_jianlou;
      ImageView payDialogSaleTopJianlou = rootView.findViewById(id);
      if (payDialogSaleTopJianlou == null) {
        break missingId;
      }

      id = R.id.pay_dialog_sale_top_title;
      TextView payDialogSaleTopTitle = rootView.findViewById(id);
      if (payDialogSaleTopTitle == null) {
        break missingId;
      }

      id = R.id.pay_sale_dialog_count_minute_tv;
      TextView paySaleDialogCountMinuteTv = rootView.findViewById(id);
      if (paySaleDialogCountMinuteTv == null) {
        break missingId;
      }

      id = R.id.pay_sale_dialog_count_per_second_tv;
      TextView paySaleDialogCountPerSecondTv = rootView.findViewById(id);
      if (paySaleDialogCountPerSecondTv == null) {
        break missingId;
      }

      id = R.id.pay_sale_dialog_count_second_tv;
      TextView paySaleDialogCountSecondTv = rootView.findViewById(id);
      if (paySaleDialogCountSecondTv == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so nested containers such as this one
      // are found however deep they sit.
      id = R.id.pay_sale_root;
      ConstraintLayout paySaleRoot = rootView.findViewById(id);
      if (paySaleRoot == null) {
        break missingId;
      }

      id = R.id.pay_save_price_left_price;
      TextView paySavePriceLeftPrice = rootView.findViewById(id);
      if (paySavePriceLeftPrice == null) {
        break missingId;
      }

      id = R.id.pay_save_price_left_root;
      ConstraintLayout paySavePriceLeftRoot = rootView.findViewById(id);
      if (paySavePriceLeftRoot == null) {
        break missingId;
      }

      id = R.id.pay_save_price_left_title;
      TextView paySavePriceLeftTitle = rootView.findViewById(id);
      if (paySavePriceLeftTitle == null) {
        break missingId;
      }

      id = R.id.pay_save_price_right_price;
      TextView paySavePriceRightPrice = rootView.findViewById(id);
      if (paySavePriceRightPrice == null) {
        break missingId;
      }

      id = R.id.pay_save_price_right_root;
      ConstraintLayout paySavePriceRightRoot = rootView.findViewById(id);
      if (paySavePriceRightRoot == null) {
        break missingId;
      }

      id = R.id.pay_save_price_right_title;
      TextView paySavePriceRightTitle = rootView.findViewById(id);
      if (paySavePriceRightTitle == null) {
        break missingId;
      }

      // This id is also looked up by the re-pay dialog binding. Resource ids are app-wide, but the
      // search here is confined to this layout's tree, so the two uses do not clash.
      id = R.id.pay_view_re_pay_dialog_count_down_ll;
      LinearLayout payViewRePayDialogCountDownLl = rootView.findViewById(id);
      if (payViewRePayDialogCountDownLl == null) {
        break missingId;
      }

      id = R.id.pay_view_re_pay_dialog_sure_desc;
      TextView payViewRePayDialogSureDesc = rootView.findViewById(id);
      if (payViewRePayDialogSureDesc == null) {
        break missingId;
      }

      id = R.id.pay_view_sale_dialog_cancel_btn;
      TextView payViewSaleDialogCancelBtn = rootView.findViewById(id);
      if (payViewSaleDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.pay_view_sale_dialog_sure_btn;
      TextView payViewSaleDialogSureBtn = rootView.findViewById(id);
      if (payViewSaleDialogSureBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new PayDialogSaleDialogBinding((RelativeLayout) rootView, payDialogSaleTopArrow,
          payDialogSaleTopJianlou, payDialogSaleTopTitle, paySaleDialogCountMinuteTv,
          paySaleDialogCountPerSecondTv, paySaleDialogCountSecondTv, paySaleRoot,
          paySavePriceLeftPrice, paySavePriceLeftRoot, paySavePriceLeftTitle,
          paySavePriceRightPrice, paySavePriceRightRoot, paySavePriceRightTitle,
          payViewRePayDialogCountDownLl, payViewRePayDialogSureDesc, payViewSaleDialogCancelBtn,
          payViewSaleDialogSureBtn);
    }
    // Runs only after a break. getResourceName turns the id into package:type/name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
