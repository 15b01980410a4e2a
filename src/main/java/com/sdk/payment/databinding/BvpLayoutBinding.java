/*
 * Binds an already inflated view whose children include a RelativeLayout indicator and a
 * CatchViewPager, checking that both exist before wrapping the given root; only bind is offered,
 * so the caller supplies the inflated view.
 */
package com.sdk.payment.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sdk.globals.payment.ui.ve.bannerview.view.CatchViewPager;
import com.sdk.payment.R;

public final class BvpLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public BvpLayoutBinding(@NonNull View rootView, @NonNull RelativeLayout bvpLayoutIndicator,
      @NonNull CatchViewPager vpMain) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BvpLayoutBinding bind(@NonNull View view) {
    int id;
    // Labeled block: each lookup stores its ID first, so a break leaves id naming the child that
    // was not found; a missing pager after a found indicator leaves R.id.vp_main.
    missingId: {
      id = R.id.bvp_layout_indicator;
      RelativeLayout bvpLayoutIndicator = view.findViewById(id);
      if (bvpLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.vp_main;
      CatchViewPager vpMain = view.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      return new BvpLayoutBinding(view, bvpLayoutIndicator, vpMain);
    }
    // getResourceName yields the full package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
