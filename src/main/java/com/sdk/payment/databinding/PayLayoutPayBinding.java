/*
 * Binds the main payment screen layout after checking that twenty-two required views are present.
 * These include a scroll container, two RecyclerViews, three PayPriceView and three PayOpenBtn
 * instances, and a pair of payment-choice rows. Both inflate overloads build the tree from
 * R.layout.pay_layout_pay and pass it to bind. bind walks the ids in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first missing id. The binding
 * itself holds only the root RelativeLayout, exposed through getRoot.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sdk.globals.payment.ui.VerticalTextview;
import com.sdk.globals.payment.ui.ve.PayOpenBtn;
import com.sdk.globals.payment.ui.ve.PayPriceView;
import com.sdk.payment.R;

/**
 * @noinspection unused
 */
public final class PayLayoutPayBinding implements ViewBinding {
  /**
   * Assigned once in the constructor; getRoot returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind reaches this only after all twenty-two lookups have returned non-null views. Only
   * rootView becomes a field.
   */
  public PayLayoutPayBinding(@NonNull RelativeLayout rootView, @NonNull View payActivityBackIv,
      @NonNull TextView payActivityHistoryTv, @NonNull RecyclerView payLayoutFunctionRlv,
      @NonNull NestedScrollView payLayoutNsl, @NonNull PayOpenBtn payLayoutOpenBtnBottom,
      @NonNull PayOpenBtn payLayoutOpenBtnFloat, @NonNull PayOpenBtn payLayoutOpenBtnTop,
      @NonNull TextView payLayoutOpenPrivacyTvBottom, @NonNull TextView payLayoutOpenPrivacyTvTop,
      @NonNull ConstraintLayout payLayoutPayRootView, @NonNull TextView payLayoutPayVipPrivacyTv,
      @NonNull PayPriceView payLayoutPriceView1, @NonNull PayPriceView payLayoutPriceView2,
      @NonNull PayPriceView payLayoutPriceView3, @NonNull VerticalTextview payLayoutRecentOpenAppTv,
      @NonNull ImageView payLayoutSelectPayWayAliIv, @NonNull RelativeLayout payLayoutSelectPayWayAliRoot,
      @NonNull ImageView payLayoutSelectPayWayWxIv, @NonNull RelativeLayout payLayoutSelectPayWayWxRoot,
      @NonNull RelativeLayout payLayoutTitleBar, @NonNull RecyclerView payLayoutUserCommentRlv,
      @NonNull TextView payViewVipOpenFeeDescTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static PayLayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that match the
    // parent without adding the view. The view is added separately below.
    View root = inflater.inflate(R.layout.pay_layout_pay, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must already be inflated, and its root must be a RelativeLayout or the cast at
   * construction fails with ClassCastException. Each lookup's implicit cast also throws if the
   * view found under an id has an incompatible type.
   */
  @NonNull
  public static PayLayoutPayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pay_activity_back_iv;
      View payActivityBackIv = rootView.findViewById(id);
      if (payActivityBackIv == null) {
        break missingId;
      }

      id = R.id.pay_activity_history_tv;
      TextView payActivityHistoryTv = rootView.findViewById(id);
      if (payActivityHistoryTv == null) {
        break missingId;
      }

      id = R.id.pay_layout_function_rlv;
      RecyclerView payLayoutFunctionRlv = rootView.findViewById(id);
      if (payLayoutFunctionRlv == null) {
        break missingId;
      }

      id = R.id.pay_layout_nsl;
      NestedScrollView payLayoutNsl = rootView.findViewById(id);
      if (payLayoutNsl == null) {
        break missingId;
      }

      id = R.id.pay_layout_open_btn_bottom;
      PayOpenBtn payLayoutOpenBtnBottom = rootView.findViewById(id);
      if (payLayoutOpenBtnBottom == null) {
        break missingId;
      }

      id = R.id.pay_layout_open_btn_float;
      PayOpenBtn payLayoutOpenBtnFloat = rootView.findViewById(id);
      if (payLayoutOpenBtnFloat == null) {
        break missingId;
      }

      id = R.id.pay_layout_open_btn_top;
      PayOpenBtn payLayoutOpenBtnTop = rootView.findViewById(id);
      if (payLayoutOpenBtnTop == null) {
        break missingId;
      }

      id = R.id.pay_layout_open_privacy_tv_bottom;
      TextView payLayoutOpenPrivacyTvBottom = rootView.findViewById(id);
      if (payLayoutOpenPrivacyTvBottom == null) {
        break missingId;
      }

      id = R.id.pay_layout_open_privacy_tv_top;
      TextView payLayoutOpenPrivacyTvTop = rootView.findViewById(id);
      if (payLayoutOpenPrivacyTvTop == null) {
        break missingId;
      }

      id = R.id.pay_layout_pay_root_view;
      // This ConstraintLayout is a different view from the binding root. If the root carried this
      // id, it would be a RelativeLayout and this assignment's cast would throw.
      ConstraintLayout payLayoutPayRootView = rootView.findViewById(id);
      if (payLayoutPayRootView == null) {
        break missingId;
      }

      id = R.id.pay_layout_pay_vip_privacy_tv;
      TextView payLayoutPayVipPrivacyTv = rootView.findViewById(id);
      if (payLayoutPayVipPrivacyTv == null) {
        break missingId;
      }

      id = R.id.pay_layout_price_view1;
      // The three price views are looked up separately, in the order 1, 2, 3. A layout missing
      // both 2 and 3 reports only pay_layout_price_view2.
      PayPriceView payLayoutPriceView1 = rootView.findViewById(id);
      if (payLayoutPriceView1 == null) {
        break missingId;
      }

      id = R.id.pay_layout_price_view2;
      PayPriceView payLayoutPriceView2 = rootView.findViewById(id);
      if (payLayoutPriceView2 == null) {
        break missingId;
      }

      id = R.id.pay_layout_price_view3;
      PayPriceView payLayoutPriceView3 = rootView.findViewById(id);
      if (payLayoutPriceView3 == null) {
        break missingId;
      }

      id = R.id.pay_layout_recent_open_app_tv;
      VerticalTextview payLayoutRecentOpenAppTv = rootView.findViewById(id);
      if (payLayoutRecentOpenAppTv == null) {
        break missingId;
      }

      id = R.id.pay_layout_select_pay_way_ali_iv;
      ImageView payLayoutSelectPayWayAliIv = rootView.findViewById(id);
      if (payLayoutSelectPayWayAliIv == null) {
        break missingId;
      }

      id = R.id.pay_layout_select_pay_way_ali_root;
      RelativeLayout payLayoutSelectPayWayAliRoot = rootView.findViewById(id);
      if (payLayoutSelectPayWayAliRoot == null) {
        break missingId;
      }

      id = R.id.pay_layout_select_pay_way_wx_iv;
      ImageView payLayoutSelectPayWayWxIv = rootView.findViewById(id);
      if (payLayoutSelectPayWayWxIv == null) {
        break missingId;
      }

      id = R.id.pay_layout_select_pay_way_wx_root;
      RelativeLayout payLayoutSelectPayWayWxRoot = rootView.findViewById(id);
      if (payLayoutSelectPayWayWxRoot == null) {
        break missingId;
      }

      id = R.id.pay_layout_title_bar;
      RelativeLayout payLayoutTitleBar = rootView.findViewById(id);
      if (payLayoutTitleBar == null) {
        break missingId;
      }

      id = R.id.pay_layout_user_comment_rlv;
      RecyclerView payLayoutUserCommentRlv = rootView.findViewById(id);
      if (payLayoutUserCommentRlv == null) {
        break missingId;
      }

      id = R.id.pay_view_vip_open_fee_desc_tv;
      TextView payViewVipOpenFeeDescTv = rootView.findViewById(id);
      if (payViewVipOpenFeeDescTv == null) {
        break missingId;
      }

      // Reached only when every one of the twenty-two null checks has passed.
      return new PayLayoutPayBinding((RelativeLayout) rootView, payActivityBackIv,
          payActivityHistoryTv, payLayoutFunctionRlv, payLayoutNsl, payLayoutOpenBtnBottom,
          payLayoutOpenBtnFloat, payLayoutOpenBtnTop, payLayoutOpenPrivacyTvBottom,
          payLayoutOpenPrivacyTvTop, payLayoutPayRootView, payLayoutPayVipPrivacyTv,
          payLayoutPriceView1, payLayoutPriceView2, payLayoutPriceView3, payLayoutRecentOpenAppTv,
          payLayoutSelectPayWayAliIv, payLayoutSelectPayWayAliRoot, payLayoutSelectPayWayWxIv,
          payLayoutSelectPayWayWxRoot, payLayoutTitleBar, payLayoutUserCommentRlv,
          payViewVipOpenFeeDescTv);
    }
    // Example: if pay_layout_select_pay_way_wx_root is absent, the first nineteen lookups pass and
    // the twentieth breaks with id set to R.id.pay_layout_select_pay_way_wx_root. That id's full
    // resource name, in package:type/entry form, is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
