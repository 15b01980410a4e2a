/*
 * Binds the layout pay_item_layout_vip_user_comment, whose LinearLayout root must contain eight
 * required descendants, among them a ConstraintLayout and a plain View alongside image and text
 * views. Either inflate overload inflates the layout, optionally adds it to the parent, and hands
 * the root to bind. bind resolves the descendants by id in a fixed order and fails fast with a
 * NullPointerException naming the first one missing; on success it returns a binding whose getRoot
 * gives back the LinearLayout.
 */
package com.dl.day.note.pad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.jy.note.pad.R;

public final class PayItemLayoutVipUserCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PayItemLayoutVipUserCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView payItemUserCommentHeadIv, @NonNull TextView payItemUserCommentJobTv,
      @NonNull TextView payItemUserCommentNameTv,
      @NonNull ConstraintLayout payItemUserCommentRootView, @NonNull ImageView payItemUserCommentSexIv,
      @NonNull TextView payItemUserCommentTextTv, @NonNull TextView payItemUserCommentVipTypeTv,
      @NonNull View payItemVipUserCommentMargin) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLayoutVipUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the returned root is detached and carries
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLayoutVipUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is supplied, so the parent only shapes the
    // layout params and attaching happens through addView.
    View root = inflater.inflate(R.layout.pay_item_layout_vip_user_comment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemLayoutVipUserCommentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id set to the missing view's id,
    // skipping the constructor and reaching the exception.
    missingId: {
      id = R.id.pay_item_user_comment_head_iv;
      ImageView payItemUserCommentHeadIv = rootView.findViewById(id);
      if (payItemUserCommentHeadIv == null) {
        break missingId;
      }

      id = R.id.pay_item_user_comment_job_tv;
      TextView payItemUserCommentJobTv = rootView.findViewById(id);
      if (payItemUserCommentJobTv == null) {
        break missingId;
      }

      id = R.id.pay_item_user_comment_name_tv;
      TextView payItemUserCommentNameTv = rootView.findViewById(id);
      if (payItemUserCommentNameTv == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so this ConstraintLayout is a
      // descendant of the LinearLayout root, not the root itself.
      id = R.id.pay_item_user_comment_root_view;
      ConstraintLayout payItemUserCommentRootView = rootView.findViewById(id);
      if (payItemUserCommentRootView == null) {
        break missingId;
      }

      id = R.id.pay_item_user_comment_sex_iv;
      ImageView payItemUserCommentSexIv = rootView.findViewById(id);
      if (payItemUserCommentSexIv == null) {
        break missingId;
      }

      id = R.id.pay_item_user_comment_text_tv;
      TextView payItemUserCommentTextTv = rootView.findViewById(id);
      if (payItemUserCommentTextTv == null) {
        break missingId;
      }

      id = R.id.pay_item_user_comment_vip_type_tv;
      TextView payItemUserCommentVipTypeTv = rootView.findViewById(id);
      if (payItemUserCommentVipTypeTv == null) {
        break missingId;
      }

      id = R.id.pay_item_vip_user_comment_margin;
      // Typed as a plain View, so any kind of view with this id satisfies the check; only its
      // absence fails.
      View payItemVipUserCommentMargin = rootView.findViewById(id);
      if (payItemVipUserCommentMargin == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new PayItemLayoutVipUserCommentBinding((LinearLayout) rootView,
          payItemUserCommentHeadIv, payItemUserCommentJobTv, payItemUserCommentNameTv,
          payItemUserCommentRootView, payItemUserCommentSexIv, payItemUserCommentTextTv,
          payItemUserCommentVipTypeTv, payItemVipUserCommentMargin);
    }
    // getResourceName returns the package:type/entry form, e.g. "Missing required view with ID:
    // <package>:id/pay_item_user_comment_sex_iv" when only the sex icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
