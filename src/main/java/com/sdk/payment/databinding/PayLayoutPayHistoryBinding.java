/*
 * Binds the payment history layout, whose root is a ConstraintLayout, after checking that three
 * required views exist. inflate builds the tree from R.layout.pay_layout_pay_history and hands it
 * to bind. bind returns the binding only when all three lookups succeed; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

/**
 * @noinspection unused
 */
public final class PayLayoutPayHistoryBinding implements ViewBinding {
  /**
   * Final root view; unlike the other pay layouts here, it must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public PayLayoutPayHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View payHistoryActivityBackIv, @NonNull RecyclerView payHistoryRlv,
      @NonNull RelativeLayout payLayoutTitleBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.pay_layout_pay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutPayHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pay_history_activity_back_iv;
      View payHistoryActivityBackIv = rootView.findViewById(id);
      if (payHistoryActivityBackIv == null) {
        break missingId;
      }

      id = R.id.pay_history_rlv;
      RecyclerView payHistoryRlv = rootView.findViewById(id);
      if (payHistoryRlv == null) {
        break missingId;
      }

      // The same id is used in the guide and main pay layouts. That causes no clash because each
      // lookup only searches this binding's own rootView subtree.
      id = R.id.pay_layout_title_bar;
      RelativeLayout payLayoutTitleBar = rootView.findViewById(id);
      if (payLayoutTitleBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new PayLayoutPayHistoryBinding((ConstraintLayout) rootView, payHistoryActivityBackIv,
          payHistoryRlv, payLayoutTitleBar);
    }
    // Example: if pay_history_rlv is missing, the first lookup passes and the second breaks, so
    // the message names pay_history_rlv and the title bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
