/*
 * Wraps the inflated pay_view_price_item_dialog layout, whose root must be a ConstraintLayout, and
 * checks that a LinearLayout day-price group and seven text views are present. It has the same
 * shape as the non-dialog price item binding but targets a different layout file and a different
 * group id. Both inflate overloads pass the detached root to bind. bind finds children in a fixed
 * order and either builds the binding or throws naming the first missing id.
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

public final class PayViewPriceItemDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PayViewPriceItemDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static PayViewPriceItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewPriceItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the root itself. Returning the parent
    // would make bind search the whole container instead.
    View root = inflater.inflate(R.layout.pay_view_price_item_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewPriceItemDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This group id has no 2 suffix, unlike the one in PayViewPriceItemBinding. Binding this
      // class to that layout stops at this first lookup.
      id = R.id.pay_item_vip_day_price_desc_root;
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

      // This cast comes after five successful lookups. A root of the wrong type is reported as a
      // missing view if one of those children is absent, and as a ClassCastException otherwise.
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

      return new PayViewPriceItemDialogBinding((ConstraintLayout) rootView, dayPriceDescRoot,
          dayPriceDescTv, dayPriceDescTvMonth, dayPriceDescTvSymbol, priceTv, root, symbolTv,
          typeTv, userLikeTv);
    }
    // id holds the id of the lookup that broke out of the block. For example, a missing user-like
    // text is the last check, so the message names pay_item_vip_user_like_tv only when all seven
    // earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
