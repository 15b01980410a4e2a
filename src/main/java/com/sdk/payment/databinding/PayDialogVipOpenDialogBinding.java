/*
 * Binds the VIP open dialog layout. inflate loads it and passes its root to bind, which checks
 * fourteen required views in a fixed order, among them a BannerViewPager with a
 * CircleIndicatorView, three PayPriceViewDialog views and an XScaleTextView. The first absent id
 * ends binding with a NullPointerException naming that id; otherwise the binding is built around
 * the RelativeLayout root returned by getRoot. Because findViewById returns a generic type, each
 * lookup's declared class also acts as a check, failing with ClassCastException if the layout puts
 * a different view class under an id.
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

import com.sdk.globals.payment.ui.XScaleTextView;
import com.sdk.globals.payment.ui.ve.PayPriceViewDialog;
import com.sdk.globals.payment.ui.ve.bannerview.BannerViewPager;
import com.sdk.globals.payment.ui.ve.bannerview.indicator.CircleIndicatorView;
import com.sdk.payment.R;

public final class PayDialogVipOpenDialogBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to RelativeLayout before it is stored here.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind calls this only after all fourteen lookups succeed.
   */
  public PayDialogVipOpenDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull XScaleTextView payDialogVipOpenBtn, @NonNull TextView payDialogVipOpenFeeDesc,
      @NonNull BannerViewPager payDialogVipOpenFunctionListIv,
      @NonNull CircleIndicatorView payDialogVipOpenFunctionListPoint,
      @NonNull TextView payDialogVipOpenFunctionListTvDesc,
      @NonNull TextView payDialogVipOpenFunctionListTvTitle,
      @NonNull LinearLayout payDialogVipOpenPriceRoot,
      @NonNull TextView payDialogVipOpenPrivacyRoot, @NonNull TextView payDialogVipOpenTitle,
      @NonNull PayPriceViewDialog payLayoutPriceView1,
      @NonNull PayPriceViewDialog payLayoutPriceView2,
      @NonNull PayPriceViewDialog payLayoutPriceView3, @NonNull ImageView vipOpenDialogCloseIv,
      @NonNull ConstraintLayout vipOpenDialogRoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogVipOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogVipOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes inflate return the layout's own root. When a parent is asked for,
    // addView attaches it next.
    View root = inflater.inflate(R.layout.pay_dialog_vip_open_dialog, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogVipOpenDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the variable names the failing view on a break. A
      // layout lacking only price_view2 fails after ten successful lookups, with price_view2 in
      // the message.
      id = R.id.pay_dialog_vip_open_btn;
      XScaleTextView payDialogVipOpenBtn = rootView.findViewById(id);
      if (payDialogVipOpenBtn == null) {
        break missingId;
      }

      id = R.id.pay_dialog_vip_open_fee_desc;
      TextView payDialogVipOpenFeeDesc = rootView.findViewById(id);
      if (payDialogVipOpenFeeDesc == null) {
        break missingId;
      }

      id = R.id.pay_dialog_vip_open_function_list_iv;
      // Typed as BannerViewPager, so a view of another class under this id throws
      // ClassCastException here instead of reaching the break.
      BannerViewPager payDialogVipOpenFunctionListIv = rootView.findViewById(id);
      if (payDialogVipOpenFunctionListIv == null) {
        break missingId;
      }

      id = R.id.pay_dialog_vip_open_function_list_point;
      CircleIndicatorView payDialogVipOpenFunctionListPoint = rootView.findViewById(id);
      if (payDialogVipOpenFunctionListPoint == null) {
        break missingId;
      }

      id = R.id.pay_dialog_vip_open_function_list_tv_desc;
      TextView payDialogVipOpenFunctionListTvDesc = rootView.findViewById(id);
      if (payDialogVipOpenFunctionListTvDesc == null) {
        break missingId;
      }

      id = R.id.pay_dialog_vip_open_function_list_tv_title;
      TextView payDialogVipOpenFunctionListTvTitle = rootView.findViewById(id);
      if (payDialogVipOpenFunctionListTvTitle == null) {
        break missingId;
      }

      id = R.id.pay_dialog_vip_open_price_root;
      LinearLayout payDialogVipOpenPriceRoot = rootView.findViewById(id);
      if (payDialogVipOpenPriceRoot == null) {
        break missingId;
      }

      id = R.id.pay_dialog_vip_open_privacy_root;
      TextView payDialogVipOpenPrivacyRoot = rootView.findViewById(id);
      if (payDialogVipOpenPrivacyRoot == null) {
        break missingId;
      }

      id = R.id.pay_dialog_vip_open_title;
      TextView payDialogVipOpenTitle = rootView.findViewById(id);
      if (payDialogVipOpenTitle == null) {
        break missingId;
      }

      // The three price views are checked in numeric order, so if several are absent the
      // lowest-numbered one is reported.
      id = R.id.pay_layout_price_view1;
      PayPriceViewDialog payLayoutPriceView1 = rootView.findViewById(id);
      if (payLayoutPriceView1 == null) {
        break missingId;
      }

      id = R.id.pay_layout_price_view2;
      PayPriceViewDialog payLayoutPriceView2 = rootView.findViewById(id);
      if (payLayoutPriceView2 == null) {
        break missingId;
      }

      id = R.id.pay_layout_price_view3;
      PayPriceViewDialog payLayoutPriceView3 = rootView.findViewById(id);
      if (payLayoutPriceView3 == null) {
        break missingId;
      }

      id = R.id.vip_open_dialog_close_iv;
      ImageView vipOpenDialogCloseIv = rootView.findViewById(id);
      if (vipOpenDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.vip_open_dialog_root;
      ConstraintLayout vipOpenDialogRoot = rootView.findViewById(id);
      if (vipOpenDialogRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even with every child
      // present.
      return new PayDialogVipOpenDialogBinding((RelativeLayout) rootView, payDialogVipOpenBtn,
          payDialogVipOpenFeeDesc, payDialogVipOpenFunctionListIv, payDialogVipOpenFunctionListPoint,
          payDialogVipOpenFunctionListTvDesc, payDialogVipOpenFunctionListTvTitle,
          payDialogVipOpenPriceRoot, payDialogVipOpenPrivacyRoot, payDialogVipOpenTitle,
          payLayoutPriceView1, payLayoutPriceView2, payLayoutPriceView3, vipOpenDialogCloseIv,
          vipOpenDialogRoot);
    }
    // Only reached through a break. getResourceName expands the id for the message and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
