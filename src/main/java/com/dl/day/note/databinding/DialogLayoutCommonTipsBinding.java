/*
 * Binds the dialog_layout_common_tips layout: a RelativeLayout root with a close icon, content and
 * title texts, and left and right buttons. Both inflate overloads create the view tree and
 * delegate to bind. bind resolves the five views in the order close, content, left, right, title
 * and stops at the first one that is missing.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;
import com.dl.day.note.R;

public final class DialogLayoutCommonTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogLayoutCommonTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCommonCloseIv, @NonNull TextView dialogCommonContentTv,
      @NonNull TextView dialogCommonLeftBtn, @NonNull TextView dialogCommonRightBtn,
      @NonNull TextView dialogCommonTitleTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCommonTipsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that view is missing.
    int id;
    // Each check breaks out on null, so only the earliest missing view is reported. If both
    // dialog_common_left_btn and dialog_common_title_tv are absent, the message names the left
    // button.
    missingId: {
      id = R.id.dialog_common_close_iv;
      ImageView dialogCommonCloseIv = rootView.findViewById(id);
      if (dialogCommonCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_common_content_tv;
      TextView dialogCommonContentTv = rootView.findViewById(id);
      if (dialogCommonContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_common_left_btn;
      TextView dialogCommonLeftBtn = rootView.findViewById(id);
      if (dialogCommonLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_right_btn;
      TextView dialogCommonRightBtn = rootView.findViewById(id);
      if (dialogCommonRightBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_title_tv;
      TextView dialogCommonTitleTv = rootView.findViewById(id);
      if (dialogCommonTitleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast throws ClassCastException
      // unless the root is a RelativeLayout.
      return new DialogLayoutCommonTipsBinding((RelativeLayout) rootView, dialogCommonCloseIv,
          dialogCommonContentTv, dialogCommonLeftBtn, dialogCommonRightBtn, dialogCommonTitleTv);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
