/*
 * Inflates or wraps the guide payment layout and checks that thirteen required child views exist
 * before a binding is built. Both inflate overloads create the view tree and pass it to bind,
 * which looks each view up by id in a fixed order and constructs the binding only if every lookup
 * succeeds. Otherwise bind throws a NullPointerException naming the first id it could not find.
 * The finished object keeps just the root RelativeLayout, which getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.sdk.globals.payment.ui.XScaleTextView;
import com.sdk.globals.payment.ui.ve.PayPriceGuideView;
import com.sdk.globals.payment.ui.ve.PayVideoView;
import com.sdk.payment.R;

/**
 * @noinspection unused
 */
public final class PayLayoutGuidePayBinding implements ViewBinding {
  /**
   * Set once in the constructor and final, so getRoot always returns the same view that bind
   * received.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind calls this only after all thirteen lookups have returned non-null views; of the
   * arguments, only rootView is stored.
   */
  public PayLayoutGuidePayBinding(@NonNull RelativeLayout rootView,
      @NonNull PayVideoView payActGuideVideview, @NonNull View payActivityBackIv,
      @NonNull PayPriceGuideView payActivityGuidePriceViewConst,
      @NonNull PayPriceGuideView payActivityGuidePriceViewYear,
      @NonNull ImageView payGuideMusicIv, @NonNull TextView payLayoutOpenPrivacyTvTop,
      @NonNull RelativeLayout payLayoutTitleBar, @NonNull TextView payRePayDialogCountMinuteTv,
      @NonNull TextView payRePayDialogCountPerSecondTv,
      @NonNull TextView payRePayDialogCountSecondTv, @NonNull LinearLayout payViewReCountDownLl,
      @NonNull XScaleTextView payViewVipOpenContentDescTv,
      @NonNull TextView payViewVipOpenFeeDescTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutGuidePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies layout params
   * for the new root, and the view is then added by hand. A true attachToParent with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static PayLayoutGuidePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_layout_guide_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already inflated view. Its root must be a RelativeLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static PayLayoutGuidePayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pay_act_guide_videview;
      // findViewById searches rootView itself and all its descendants. If the view carrying this
      // id is not a PayVideoView, the implicit cast on assignment throws ClassCastException before
      // the null check is reached.
      PayVideoView payActGuideVideview = rootView.findViewById(id);
      if (payActGuideVideview == null) {
        break missingId;
      }

      id = R.id.pay_activity_back_iv;
      View payActivityBackIv = rootView.findViewById(id);
      if (payActivityBackIv == null) {
        break missingId;
      }

      id = R.id.pay_activity_guide_price_view_const;
      PayPriceGuideView payActivityGuidePriceViewConst = rootView.findViewById(id);
      if (payActivityGuidePriceViewConst == null) {
        break missingId;
      }

      id = R.id.pay_activity_guide_price_view_year;
      PayPriceGuideView payActivityGuidePriceViewYear = rootView.findViewById(id);
      if (payActivityGuidePriceViewYear == null) {
        break missingId;
      }

      id = R.id.pay_guide_music_iv;
      ImageView payGuideMusicIv = rootView.findViewById(id);
      if (payGuideMusicIv == null) {
        break missingId;
      }

      id = R.id.pay_layout_open_privacy_tv_top;
      TextView payLayoutOpenPrivacyTvTop = rootView.findViewById(id);
      if (payLayoutOpenPrivacyTvTop == null) {
        break missingId;
      }

      id = R.id.pay_layout_title_bar;
      RelativeLayout payLayoutTitleBar = rootView.findViewById(id);
      if (payLayoutTitleBar == null) {
        break missingId;
      }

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

      id = R.id.pay_view_re_pay_dialog_count_down_ll;
      LinearLayout payViewReCountDownLl = rootView.findViewById(id);
      if (payViewReCountDownLl == null) {
        break missingId;
      }

      id = R.id.pay_view_vip_open_content_desc_tv;
      XScaleTextView payViewVipOpenContentDescTv = rootView.findViewById(id);
      if (payViewVipOpenContentDescTv == null) {
        break missingId;
      }

      id = R.id.pay_view_vip_open_fee_desc_tv;
      TextView payViewVipOpenFeeDescTv = rootView.findViewById(id);
      if (payViewVipOpenFeeDescTv == null) {
        break missingId;
      }

      return new PayLayoutGuidePayBinding((RelativeLayout) rootView, payActGuideVideview,
          payActivityBackIv, payActivityGuidePriceViewConst, payActivityGuidePriceViewYear,
          payGuideMusicIv, payLayoutOpenPrivacyTvTop, payLayoutTitleBar, payRePayDialogCountMinuteTv,
          payRePayDialogCountPerSecondTv, payRePayDialogCountSecondTv, payViewReCountDownLl,
          payViewVipOpenContentDescTv, payViewVipOpenFeeDescTv);
    }
    // Example: if pay_guide_music_iv is absent, the first four checks pass and the fifth breaks
    // out with id set to R.id.pay_guide_music_iv. The message then ends with that id's full
    // resource name in package:type/entry form. Later views are not checked, so only the first
    // missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
