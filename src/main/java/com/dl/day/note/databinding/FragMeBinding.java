/*
 * Binds the frag_me layout, whose NestedScrollView root holds login, VIP, ad and tab views, to a
 * ViewBinding. inflate creates the tree from this layout and passes it to bind. bind looks up 28
 * required child views one by one and only then builds the binding; the first missing id stops the
 * chain and is reported by name. Several children use custom classes: ToggleButton from this app,
 * and XScaleTextView and StrokeTextView from the payment SDK. The layout must therefore declare
 * those exact types at these ids.
 */
package com.dl.day.note.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.ToggleButton;
import com.sdk.globals.payment.ui.StrokeTextView;
import com.sdk.globals.payment.ui.XScaleTextView;

public final class FragMeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  /**
   * bind calls this with the 28 views in the same order as its lookups. Adding or removing a view
   * means changing this parameter list, the lookup chain and the constructor call together.
   */
  public FragMeBinding(@NonNull NestedScrollView root, @NonNull LinearLayout appMimeTabAddZone,
      @NonNull LinearLayout appMimeTabFeedBack, @NonNull LinearLayout appMimeTabPwd,
      @NonNull TextView appMimeTabPwdTitle, @NonNull TextView fragMeAccount,
      @NonNull ToggleButton fragMeAdRecommendTb, @NonNull RelativeLayout meFragAdContainer,
      @NonNull View meFragAdContainerLine, @NonNull View meFragItemVipMargin,
      @NonNull RelativeLayout meFragItemVipRootBg, @NonNull XScaleTextView meFragItemVipRootBtn,
      @NonNull ImageView meFragItemVipRootIv, @NonNull StrokeTextView meFragItemVipRootTv,
      @NonNull RelativeLayout meFragLoginRoot, @NonNull LinearLayout meFragLoginView,
      @NonNull TextView meFragLoginViewVipState, @NonNull LinearLayout meFragNotLoginView,
      @NonNull ImageView meFragUserHeadIv, @NonNull RelativeLayout meFragUserHeadIvRoot,
      @NonNull LinearLayout voiceMimeTabAboutUs, @NonNull ConstraintLayout voiceMimeTabAdRecommend,
      @NonNull View voiceMimeTabAdRecommendLine, @NonNull TextView voiceMimeTabAdRecommendTv,
      @NonNull LinearLayout voiceMimeTabBackup, @NonNull LinearLayout voiceMimeTabScore,
      @NonNull View voiceMimeTabScoreLine, @NonNull LinearLayout voiceMimeTabSetting,
      @NonNull LinearLayout voiceMimeTabUpdate) {
    this.root = root;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated without attaching, so parent only lends layout params. The manual
    // addView below is the only attaching step.
    View root = inflater.inflate(R.layout.frag_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups go in alphabetical order of resource name: app_mime, then frag_me, then me_frag,
    // then voice_mime. The reported view is therefore the alphabetically first absent one, not the
    // first in the layout.
    missingId: {
      id = R.id.app_mime_tab_add_zone;
      LinearLayout appMimeTabAddZone = rootView.findViewById(id);
      if (appMimeTabAddZone == null) {
        break missingId;
      }

      id = R.id.app_mime_tab_feed_back;
      LinearLayout appMimeTabFeedBack = rootView.findViewById(id);
      if (appMimeTabFeedBack == null) {
        break missingId;
      }

      id = R.id.app_mime_tab_pwd;
      LinearLayout appMimeTabPwd = rootView.findViewById(id);
      if (appMimeTabPwd == null) {
        break missingId;
      }

      id = R.id.app_mime_tab_pwd_title;
      TextView appMimeTabPwdTitle = rootView.findViewById(id);
      if (appMimeTabPwdTitle == null) {
        break missingId;
      }

      id = R.id.frag_me_account;
      TextView fragMeAccount = rootView.findViewById(id);
      if (fragMeAccount == null) {
        break missingId;
      }

      // findViewById's return type is inferred from the assignment. If the view at this id is not
      // the app's ToggleButton, it fails with ClassCastException here rather than with the
      // missing-view error.
      id = R.id.frag_me_ad_recommend_tb;
      ToggleButton fragMeAdRecommendTb = rootView.findViewById(id);
      if (fragMeAdRecommendTb == null) {
        break missingId;
      }

      id = R.id.me_frag_ad_container;
      RelativeLayout meFragAdContainer = rootView.findViewById(id);
      if (meFragAdContainer == null) {
        break missingId;
      }

      // This and the other divider-style entries are bound as plain View, so any view class at
      // their ids satisfies the lookup.
      id = R.id.me_frag_ad_container_line;
      View meFragAdContainerLine = rootView.findViewById(id);
      if (meFragAdContainerLine == null) {
        break missingId;
      }

      id = R.id.me_frag_item_vip_margin;
      View meFragItemVipMargin = rootView.findViewById(id);
      if (meFragItemVipMargin == null) {
        break missingId;
      }

      id = R.id.me_frag_item_vip_root_bg;
      RelativeLayout meFragItemVipRootBg = rootView.findViewById(id);
      if (meFragItemVipRootBg == null) {
        break missingId;
      }

      // XScaleTextView here and StrokeTextView at vip_root_tv come from the payment SDK. The
      // layout must use those classes at these ids, or the assignment cast fails.
      id = R.id.me_frag_item_vip_root_btn;
      XScaleTextView meFragItemVipRootBtn = rootView.findViewById(id);
      if (meFragItemVipRootBtn == null) {
        break missingId;
      }

      id = R.id.me_frag_item_vip_root_iv;
      ImageView meFragItemVipRootIv = rootView.findViewById(id);
      if (meFragItemVipRootIv == null) {
        break missingId;
      }

      id = R.id.me_frag_item_vip_root_tv;
      StrokeTextView meFragItemVipRootTv = rootView.findViewById(id);
      if (meFragItemVipRootTv == null) {
        break missingId;
      }

      // The login root, login view, its VIP state text and the not-login view are all required at
      // once. Both login-state views must exist in the tree at bind time, whatever their
      // visibility.
      id = R.id.me_frag_login_root;
      RelativeLayout meFragLoginRoot = rootView.findViewById(id);
      if (meFragLoginRoot == null) {
        break missingId;
      }

      id = R.id.me_frag_login_view;
      LinearLayout meFragLoginView = rootView.findViewById(id);
      if (meFragLoginView == null) {
        break missingId;
      }

      id = R.id.me_frag_login_view_vip_state;
      TextView meFragLoginViewVipState = rootView.findViewById(id);
      if (meFragLoginViewVipState == null) {
        break missingId;
      }

      id = R.id.me_frag_not_login_view;
      LinearLayout meFragNotLoginView = rootView.findViewById(id);
      if (meFragNotLoginView == null) {
        break missingId;
      }

      id = R.id.me_frag_user_head_iv;
      ImageView meFragUserHeadIv = rootView.findViewById(id);
      if (meFragUserHeadIv == null) {
        break missingId;
      }

      id = R.id.me_frag_user_head_iv_root;
      RelativeLayout meFragUserHeadIvRoot = rootView.findViewById(id);
      if (meFragUserHeadIvRoot == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_about_us;
      LinearLayout voiceMimeTabAboutUs = rootView.findViewById(id);
      if (voiceMimeTabAboutUs == null) {
        break missingId;
      }

      // This row is a ConstraintLayout, while the other tab rows looked up here are LinearLayouts.
      // Changing its class in the layout requires changing this type too.
      id = R.id.voice_mime_tab_ad_recommend;
      ConstraintLayout voiceMimeTabAdRecommend = rootView.findViewById(id);
      if (voiceMimeTabAdRecommend == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_ad_recommend_line;
      View voiceMimeTabAdRecommendLine = rootView.findViewById(id);
      if (voiceMimeTabAdRecommendLine == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_ad_recommend_tv;
      TextView voiceMimeTabAdRecommendTv = rootView.findViewById(id);
      if (voiceMimeTabAdRecommendTv == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_backup;
      LinearLayout voiceMimeTabBackup = rootView.findViewById(id);
      if (voiceMimeTabBackup == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_score;
      LinearLayout voiceMimeTabScore = rootView.findViewById(id);
      if (voiceMimeTabScore == null) {
        break missingId;
      }

      // For example, if only voice_mime_tab_score_line is absent, the first 25 lookups succeed. id
      // is then set to the score_line id, the break skips the return, and the exception names that
      // resource.
      id = R.id.voice_mime_tab_score_line;
      View voiceMimeTabScoreLine = rootView.findViewById(id);
      if (voiceMimeTabScoreLine == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_setting;
      LinearLayout voiceMimeTabSetting = rootView.findViewById(id);
      if (voiceMimeTabSetting == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_update;
      LinearLayout voiceMimeTabUpdate = rootView.findViewById(id);
      if (voiceMimeTabUpdate == null) {
        break missingId;
      }

      // The cast requires the frag_me root element to be a NestedScrollView.
      return new FragMeBinding((NestedScrollView) rootView, appMimeTabAddZone, appMimeTabFeedBack,
          appMimeTabPwd, appMimeTabPwdTitle, fragMeAccount, fragMeAdRecommendTb,
          meFragAdContainer, meFragAdContainerLine, meFragItemVipMargin, meFragItemVipRootBg,
          meFragItemVipRootBtn, meFragItemVipRootIv, meFragItemVipRootTv, meFragLoginRoot,
          meFragLoginView, meFragLoginViewVipState, meFragNotLoginView, meFragUserHeadIv,
          meFragUserHeadIvRoot, voiceMimeTabAboutUs, voiceMimeTabAdRecommend,
          voiceMimeTabAdRecommendLine, voiceMimeTabAdRecommendTv, voiceMimeTabBackup,
          voiceMimeTabScore, voiceMimeTabScoreLine, voiceMimeTabSetting, voiceMimeTabUpdate);
    }
    // The message joins the fixed prefix with the resource's full name, for example
    // package:id/voice_mime_tab_score_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
