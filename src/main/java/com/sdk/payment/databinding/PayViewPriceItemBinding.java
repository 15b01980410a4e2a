/*
 * Wraps the inflated pay_view_price_item layout, whose root must be a ConstraintLayout, and checks
 * that its eight required children are present. These are a LinearLayout day-price group and seven
 * text views. Both inflate overloads end in bind, which finds each child by id in a fixed order.
 * It either returns a binding that exposes the root through getRoot or throws naming the first id
 * it did not find.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayViewPriceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PayViewPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dayPriceDescRoot, @NonNull TextView dayPriceDescTv,
      @NonNull TextView dayPriceDescTvMonth, @NonNull TextView dayPriceDescTvSymbol,
      @NonNull TextView priceTv, @NonNull ConstraintLayout root, @NonNull TextView symbolTv,
      @NonNull TextView typeTv, @NonNull TextView userLikeTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout root. parent only
    // shapes the root's layout params, and attaching happens separately.
    View root = inflater.inflate(R.layout.pay_view_price_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewPriceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This layout uses the pay_item_vip_day_price_desc_root2 id for the group. The dialog
      // variant looks up pay_item_vip_day_price_desc_root, so the two bindings cannot be swapped
      // onto each other's layouts.
      id = R.id.pay_item_vip_day_price_desc_root2;
      LinearLayout dayPriceDescRoot = rootView.findViewById(id);
      if (dayPriceDescRoot == null) {
        break missingId;
      }

      id = R.id.pay_item_vip_day_price_desc_tv;
      TextView dayPriceDescTv = rootView.findViewById(id);
      if (dayPriceDescTv == null) {
        break missingId;
      }

      id = R.id.pay_item_vip_day_price_desc_tv_month;
      TextView dayPriceDescTvMonth = rootView.findViewById(id);
      if (dayPriceDescTvMonth == null) {
        break missingId;
      }

      id = R.id.pay_item_vip_day_price_desc_tv_symbol;
      TextView dayPriceDescTvSymbol = rootView.findViewById(id);
      if (dayPriceDescTvSymbol == null) {
        break missingId;
      }

      id = R.id.pay_item_vip_price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The cast runs only after five lookups succeed. A non-ConstraintLayout root lacking any of
      // those views is reported as a missing view instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.pay_item_vip_symbol_tv;
      TextView symbolTv = rootView.findViewById(id);
      if (symbolTv == null) {
        break missingId;
      }

      id = R.id.pay_item_vip_type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.pay_item_vip_user_like_tv;
      TextView userLikeTv = rootView.findViewById(id);
      if (userLikeTv == null) {
        break missingId;
      }

      return new PayViewPriceItemBinding((ConstraintLayout) rootView, dayPriceDescRoot,
          dayPriceDescTv, dayPriceDescTvMonth, dayPriceDescTvSymbol, priceTv, root, symbolTv,
          typeTv, userLikeTv);
    }
    // The order of lookups decides which id is reported. If the month text and the user-like text
    // are both absent, only the month text's name appears, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
