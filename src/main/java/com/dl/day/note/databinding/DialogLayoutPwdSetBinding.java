/*
 * Holds the dialog_layout_pwd_set layout, a RelativeLayout root containing three TextViews and two
 * EditTexts, once bind has found every one of them by ID. Callers either inflate it, optionally
 * attaching it to a parent, or bind a view they already have; either way getRoot returns that same
 * RelativeLayout.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class DialogLayoutPwdSetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogLayoutPwdSetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCommonPwdCancelBtn, @NonNull TextView dialogCommonPwdSetBtn,
      @NonNull TextView pwdSetErrorView, @NonNull EditText pwdSetFirst,
      @NonNull EditText pwdSetSecond) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_width and layout_height attributes are not turned into
   * layout params.
   */
  @NonNull
  public static DialogLayoutPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_pwd_set, parent, false);
    // Adding the view here instead of inflating with attach set to true keeps the returned view as
    // the layout root; a null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPwdSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, so only that one ID is reported
    // even if several are missing.
    missingId: {
      id = R.id.dialog_common_pwd_cancel_btn;
      TextView dialogCommonPwdCancelBtn = rootView.findViewById(id);
      if (dialogCommonPwdCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_pwd_set_btn;
      TextView dialogCommonPwdSetBtn = rootView.findViewById(id);
      if (dialogCommonPwdSetBtn == null) {
        break missingId;
      }

      id = R.id.pwd_set_error_view;
      TextView pwdSetErrorView = rootView.findViewById(id);
      if (pwdSetErrorView == null) {
        break missingId;
      }

      id = R.id.pwd_set_first;
      EditText pwdSetFirst = rootView.findViewById(id);
      if (pwdSetFirst == null) {
        break missingId;
      }

      id = R.id.pwd_set_second;
      EditText pwdSetSecond = rootView.findViewById(id);
      if (pwdSetSecond == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException instead of
      // the missing-view error.
      return new DialogLayoutPwdSetBinding((RelativeLayout) rootView, dialogCommonPwdCancelBtn,
          dialogCommonPwdSetBtn, pwdSetErrorView, pwdSetFirst, pwdSetSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
