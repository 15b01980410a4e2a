/*
 * Binds the user feedback screen layout, whose root is a RelativeLayout, to a holder object. Each
 * inflate overload inflates activity_layout_user_feed_back and passes the resulting root to bind.
 * bind looks up every required child by id in a fixed order and wraps the included title bar in
 * its own binding before it builds the holder. The first lookup that returns null ends the search
 * and becomes a NullPointerException naming that id's resource name. The holder keeps the root
 * view, which getRoot returns.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;
import com.sdk.globals.payment.ui.ve.RoundRectImageView;

public final class ActivityLayoutUserFeedBackBinding implements ViewBinding {
  /**
   * Set once by the constructor and returned by getRoot; when built through bind it is the same
   * view bind searched.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The caller passes each looked-up child alongside the root, but only rootView is stored in a
   * field; when called from bind, rootRelativeLayout is the same object as rootView.
   */
  public ActivityLayoutUserFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actFeedBackAddZone, @NonNull ViewCommonTitleBarBinding appActivityFeedBackRoot,
      @NonNull RelativeLayout voiceActivityFeedBackAddPicDeleteFirst,
      @NonNull RelativeLayout voiceActivityFeedBackAddPicDeleteSecond,
      @NonNull RelativeLayout voiceActivityFeedBackAddPicDeleteThird,
      @NonNull RoundRectImageView voiceActivityFeedBackAddPicFirstIv,
      @NonNull RelativeLayout voiceActivityFeedBackAddPicFirstRl,
      @NonNull LinearLayout voiceActivityFeedBackAddPicPlaceFirst,
      @NonNull LinearLayout voiceActivityFeedBackAddPicPlaceSecond,
      @NonNull LinearLayout voiceActivityFeedBackAddPicPlaceThird,
      @NonNull RoundRectImageView voiceActivityFeedBackAddPicSecondIv,
      @NonNull RelativeLayout voiceActivityFeedBackAddPicSecondRl,
      @NonNull RoundRectImageView voiceActivityFeedBackAddPicThirdIv,
      @NonNull RelativeLayout voiceActivityFeedBackAddPicThirdRl,
      @NonNull TextView voiceActivityFeedBackAdviceCountTv,
      @NonNull EditText voiceActivityFeedBackAdviceEt,
      @NonNull RelativeLayout voiceActivityFeedBackAdviceRl,
      @NonNull Button voiceActivityFeedBackCommitBtn,
      @NonNull EditText voiceActivityFeedBackPhoneEt, @NonNull RelativeLayout rootRelativeLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityLayoutUserFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root instead of parent, so
    // bind gets the right view; parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_layout_user_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutUserFeedBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The lookups run in this order, so when several views are missing, the error names the first
    // one in the sequence. For example, if both act_feed_back_add_zone and the commit button are
    // absent, only act_feed_back_add_zone is reported.
    missingId: {
      id = R.id.act_feed_back_add_zone;
      TextView actFeedBackAddZone = rootView.findViewById(id);
      if (actFeedBackAddZone == null) {
        break missingId;
      }

      id = R.id.app_activity_feed_back_root;
      View appActivityFeedBackRoot = rootView.findViewById(id);
      if (appActivityFeedBackRoot == null) {
        break missingId;
      }
      // The included title bar is found as a plain View and then handed to
      // ViewCommonTitleBarBinding.bind, which builds the nested binding from it.
      ViewCommonTitleBarBinding binding_appActivityFeedBackRoot = ViewCommonTitleBarBinding.bind(appActivityFeedBackRoot);

      // The first, second and third positions each have delete, iv, rl and place views, twelve in
      // all, and bind requires every one of them.
      id = R.id.voice_activity_feed_back_add_pic_delete_first;
      RelativeLayout voiceActivityFeedBackAddPicDeleteFirst = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicDeleteFirst == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_delete_second;
      RelativeLayout voiceActivityFeedBackAddPicDeleteSecond = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicDeleteSecond == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_delete_third;
      RelativeLayout voiceActivityFeedBackAddPicDeleteThird = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicDeleteThird == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_first_iv;
      RoundRectImageView voiceActivityFeedBackAddPicFirstIv = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicFirstIv == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_first_rl;
      RelativeLayout voiceActivityFeedBackAddPicFirstRl = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicFirstRl == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_place_first;
      LinearLayout voiceActivityFeedBackAddPicPlaceFirst = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicPlaceFirst == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_place_second;
      LinearLayout voiceActivityFeedBackAddPicPlaceSecond = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicPlaceSecond == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_place_third;
      LinearLayout voiceActivityFeedBackAddPicPlaceThird = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicPlaceThird == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_second_iv;
      RoundRectImageView voiceActivityFeedBackAddPicSecondIv = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicSecondIv == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_second_rl;
      RelativeLayout voiceActivityFeedBackAddPicSecondRl = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicSecondRl == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_third_iv;
      RoundRectImageView voiceActivityFeedBackAddPicThirdIv = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicThirdIv == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_third_rl;
      RelativeLayout voiceActivityFeedBackAddPicThirdRl = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicThirdRl == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_advice_count_tv;
      TextView voiceActivityFeedBackAdviceCountTv = rootView.findViewById(id);
      if (voiceActivityFeedBackAdviceCountTv == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_advice_et;
      EditText voiceActivityFeedBackAdviceEt = rootView.findViewById(id);
      if (voiceActivityFeedBackAdviceEt == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_advice_rl;
      RelativeLayout voiceActivityFeedBackAdviceRl = rootView.findViewById(id);
      if (voiceActivityFeedBackAdviceRl == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_commit_btn;
      Button voiceActivityFeedBackCommitBtn = rootView.findViewById(id);
      if (voiceActivityFeedBackCommitBtn == null) {
        break missingId;
      }

      // The phone field is the last required lookup; if it is missing, every earlier view was
      // found.
      id = R.id.voice_activity_feed_back_phone_et;
      EditText voiceActivityFeedBackPhoneEt = rootView.findViewById(id);
      if (voiceActivityFeedBackPhoneEt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast and passed twice, once as the
      // root and once as rootRelativeLayout.
      return new ActivityLayoutUserFeedBackBinding((RelativeLayout) rootView, actFeedBackAddZone,
          binding_appActivityFeedBackRoot, voiceActivityFeedBackAddPicDeleteFirst,
          voiceActivityFeedBackAddPicDeleteSecond, voiceActivityFeedBackAddPicDeleteThird,
          voiceActivityFeedBackAddPicFirstIv, voiceActivityFeedBackAddPicFirstRl,
          voiceActivityFeedBackAddPicPlaceFirst, voiceActivityFeedBackAddPicPlaceSecond,
          voiceActivityFeedBackAddPicPlaceThird, voiceActivityFeedBackAddPicSecondIv,
          voiceActivityFeedBackAddPicSecondRl, voiceActivityFeedBackAddPicThirdIv,
          voiceActivityFeedBackAddPicThirdRl, voiceActivityFeedBackAdviceCountTv,
          voiceActivityFeedBackAdviceEt, voiceActivityFeedBackAdviceRl,
          voiceActivityFeedBackCommitBtn, voiceActivityFeedBackPhoneEt, (RelativeLayout) rootView);
    }
    // id still holds the value of the lookup that failed, so getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here at bind time instead of later, when the view
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
