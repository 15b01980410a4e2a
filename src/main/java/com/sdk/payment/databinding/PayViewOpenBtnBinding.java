/*
 * Wraps the inflated pay_view_open_btn layout, whose root must be a RelativeLayout holding six
 * required child views, and exposes that root through getRoot. Both inflate overloads end in bind,
 * which looks each child up by id in a fixed order. It either builds the binding or throws, naming
 * the first child it could not find. Callers may inflate a fresh tree here or pass an already
 * inflated view straight to bind.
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

public final class PayViewOpenBtnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PayViewOpenBtnBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull TextView payViewVipOpenContentDescTv,
      @NonNull RelativeLayout payViewVipOpenPrePriceRoot, @NonNull TextView payViewVipOpenPrePriceTv,
      @NonNull TextView payViewVipOpenTriggerCouponsTv,
      @NonNull TextView payViewVipOpenTriggerDateTv,
      @NonNull TextView payViewVipOpenTriggerPriceTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewOpenBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewOpenBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to that container. Attaching here
    // would make inflate return the parent instead of the root, so bind would receive the wrong
    // view; the attach is done by hand below instead.
    View root = inflater.inflate(R.layout.pay_view_open_btn, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewOpenBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.pay_view_vip_open_content_desc_tv;
      TextView payViewVipOpenContentDescTv = rootView.findViewById(id);
      if (payViewVipOpenContentDescTv == null) {
        break missingId;
      }

      id = R.id.pay_view_vip_open_pre_price_root;
      RelativeLayout payViewVipOpenPrePriceRoot = rootView.findViewById(id);
      if (payViewVipOpenPrePriceRoot == null) {
        break missingId;
      }

      id = R.id.pay_view_vip_open_pre_price_tv;
      TextView payViewVipOpenPrePriceTv = rootView.findViewById(id);
      if (payViewVipOpenPrePriceTv == null) {
        break missingId;
      }

      id = R.id.pay_view_vip_open_trigger_coupons_tv;
      TextView payViewVipOpenTriggerCouponsTv = rootView.findViewById(id);
      if (payViewVipOpenTriggerCouponsTv == null) {
        break missingId;
      }

      id = R.id.pay_view_vip_open_trigger_date_tv;
      TextView payViewVipOpenTriggerDateTv = rootView.findViewById(id);
      if (payViewVipOpenTriggerDateTv == null) {
        break missingId;
      }

      id = R.id.pay_view_vip_open_trigger_price_tv;
      TextView payViewVipOpenTriggerPriceTv = rootView.findViewById(id);
      if (payViewVipOpenTriggerPriceTv == null) {
        break missingId;
      }

      return new PayViewOpenBtnBinding((RelativeLayout) rootView, root, payViewVipOpenContentDescTv,
          payViewVipOpenPrePriceRoot, payViewVipOpenPrePriceTv, payViewVipOpenTriggerCouponsTv,
          payViewVipOpenTriggerDateTv, payViewVipOpenTriggerPriceTv);
    }
    // Reached only through a break, so id still holds the id of the first lookup that returned
    // null. For example, if the description text is found but the pre-price root is not, the
    // message carries the full resource name of pay_view_vip_open_pre_price_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
