/*
 * Wraps the inflated pay_view_price_guide_item layout, whose root must be a ConstraintLayout, and
 * checks that its four required text views are present. Both inflate overloads hand the new view
 * to bind, which finds each child in a fixed order. It returns the binding only if every lookup
 * succeeds and otherwise throws with the name of the first missing id.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayViewPriceGuideItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PayViewPriceGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayPriceDescTv, @NonNull TextView priceTv,
      @NonNull ConstraintLayout root, @NonNull TextView symbolTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewPriceGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewPriceGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params, so bind always gets the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.pay_view_price_guide_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewPriceGuideItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pay_item_vip_day_price_desc_tv;
      TextView dayPriceDescTv = rootView.findViewById(id);
      if (dayPriceDescTv == null) {
        break missingId;
      }

      id = R.id.pay_item_vip_price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // This cast comes after two lookups. A wrong root type with a missing day-price or price
      // text is therefore reported as a missing view first, not as a ClassCastException.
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

      return new PayViewPriceGuideItemBinding((ConstraintLayout) rootView, dayPriceDescTv, priceTv,
          root, symbolTv, typeTv);
    }
    // id holds the first id whose lookup returned null. getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
