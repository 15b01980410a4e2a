/*
 * Binds the pay-way selection dialog layout. inflate loads the layout resource and hands the
 * inflated root to bind. bind looks up nine required child views by id in a fixed order and builds
 * the binding only when every one is present. A missing view stops binding with a
 * NullPointerException that names that view's resource id, so a layout that drops or renames one
 * of these ids fails on first bind. getRoot returns the inflated RelativeLayout that a dialog or
 * parent displays.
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
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayDialogLayoutVipSelectPayWayBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it is given to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  public PayDialogLayoutVipSelectPayWayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView voiceDialogVipSelectCloseIv, @NonNull TextView voiceDialogVipSelectPayTv,
      @NonNull ImageView voiceDialogVipSelectPayWayAliIv,
      @NonNull RelativeLayout voiceDialogVipSelectPayWayAliRoot,
      @NonNull ImageView voiceDialogVipSelectPayWayWxIv,
      @NonNull RelativeLayout voiceDialogVipSelectPayWayWxRoot,
      @NonNull TextView voiceDialogVipSelectPriceTv, @NonNull TextView voiceDialogVipSelectTimeTv,
      @NonNull TextView voicePaySelectTypeDesc) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogLayoutVipSelectPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogLayoutVipSelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but false for attaching, so inflate returns the inflated
    // root itself rather than parent. Attaching, when asked for, is then done by the addView
    // below.
    View root = inflater.inflate(R.layout.pay_dialog_layout_vip_select_pay_way, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogLayoutVipSelectPayWayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is written to the shared variable before its lookup, so on a break it still names
      // the view that failed. If close_iv and price_tv are both absent, the message names
      // close_iv, because it is checked first.
      id = R.id.voice_dialog_vip_select_close_iv;
      ImageView voiceDialogVipSelectCloseIv = rootView.findViewById(id);
      if (voiceDialogVipSelectCloseIv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_vip_select_pay_tv;
      TextView voiceDialogVipSelectPayTv = rootView.findViewById(id);
      if (voiceDialogVipSelectPayTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_vip_select_pay_way_ali_iv;
      ImageView voiceDialogVipSelectPayWayAliIv = rootView.findViewById(id);
      if (voiceDialogVipSelectPayWayAliIv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_vip_select_pay_way_ali_root;
      RelativeLayout voiceDialogVipSelectPayWayAliRoot = rootView.findViewById(id);
      if (voiceDialogVipSelectPayWayAliRoot == null) {
        break missingId;
      }

      id = R.id.voice_dialog_vip_select_pay_way_wx_iv;
      ImageView voiceDialogVipSelectPayWayWxIv = rootView.findViewById(id);
      if (voiceDialogVipSelectPayWayWxIv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_vip_select_pay_way_wx_root;
      RelativeLayout voiceDialogVipSelectPayWayWxRoot = rootView.findViewById(id);
      if (voiceDialogVipSelectPayWayWxRoot == null) {
        break missingId;
      }

      id = R.id.voice_dialog_vip_select_price_tv;
      TextView voiceDialogVipSelectPriceTv = rootView.findViewById(id);
      if (voiceDialogVipSelectPriceTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_vip_select_time_tv;
      TextView voiceDialogVipSelectTimeTv = rootView.findViewById(id);
      if (voiceDialogVipSelectTimeTv == null) {
        break missingId;
      }

      id = R.id.voice_pay_select_type_desc;
      TextView voicePaySelectTypeDesc = rootView.findViewById(id);
      if (voicePaySelectTypeDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, even when
      // all nine children were found.
      return new PayDialogLayoutVipSelectPayWayBinding((RelativeLayout) rootView,
          voiceDialogVipSelectCloseIv, voiceDialogVipSelectPayTv, voiceDialogVipSelectPayWayAliIv,
          voiceDialogVipSelectPayWayAliRoot, voiceDialogVipSelectPayWayWxIv,
          voiceDialogVipSelectPayWayWxRoot, voiceDialogVipSelectPriceTv, voiceDialogVipSelectTimeTv,
          voicePaySelectTypeDesc);
    }
    // Turns the numeric id into its package:type/name form for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
