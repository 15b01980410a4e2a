/*
 * Inflates or binds the common tips dialog layout, a RelativeLayout root holding a close
 * ImageView, content and title TextViews, left and right button TextViews and a plain View.
 * Inflation always ends in bind, which requires all six children and throws on the first absent
 * one, so a returned binding guarantees the full set.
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

public final class PayDialogLayoutCommonTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PayDialogLayoutCommonTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView voiceTipsDialogCloseIv, @NonNull TextView voiceTipsDialogContentTv,
      @NonNull TextView voiceTipsDialogLeftBtn, @NonNull TextView voiceTipsDialogRightBtn,
      @NonNull View voiceTipsDialogRightBtnMargin,
      @NonNull TextView voiceTipsDialogTitleTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogLayoutCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogLayoutCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to shape layout params; attachToParent true requires a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.pay_dialog_layout_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogLayoutCommonTipsBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up last: if every other child exists but the title does not, id holds
    // R.id.dialog_common_title_tv at the break and the message names it.
    missingId: {
      id = R.id.dialog_common_close_iv;
      ImageView voiceTipsDialogCloseIv = rootView.findViewById(id);
      if (voiceTipsDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_common_content_tv;
      TextView voiceTipsDialogContentTv = rootView.findViewById(id);
      if (voiceTipsDialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_common_left_btn;
      TextView voiceTipsDialogLeftBtn = rootView.findViewById(id);
      if (voiceTipsDialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_right_btn;
      TextView voiceTipsDialogRightBtn = rootView.findViewById(id);
      if (voiceTipsDialogRightBtn == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type under this ID satisfies the check.
      id = R.id.dialog_common_right_btn_margin;
      View voiceTipsDialogRightBtnMargin = rootView.findViewById(id);
      if (voiceTipsDialogRightBtnMargin == null) {
        break missingId;
      }

      id = R.id.dialog_common_title_tv;
      TextView voiceTipsDialogTitleTv = rootView.findViewById(id);
      if (voiceTipsDialogTitleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PayDialogLayoutCommonTipsBinding((RelativeLayout) rootView, voiceTipsDialogCloseIv,
          voiceTipsDialogContentTv, voiceTipsDialogLeftBtn, voiceTipsDialogRightBtn,
          voiceTipsDialogRightBtnMargin, voiceTipsDialogTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
