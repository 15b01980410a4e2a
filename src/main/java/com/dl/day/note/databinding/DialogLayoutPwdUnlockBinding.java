/*
 * Builds a binding for the dialog_layout_pwd_unlock layout around its CardView root after
 * confirming that six children exist: one EditText and five TextViews. The no-parent inflate
 * delegates to the three-argument inflate, which hands the new view to bind. bind is also the
 * entry point for a view inflated elsewhere, and all three return a binding whose getRoot is that
 * CardView.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class DialogLayoutPwdUnlockBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public DialogLayoutPwdUnlockBinding(@NonNull CardView rootView,
      @NonNull TextView pwdUnlockCancel, @NonNull EditText pwdUnlockEt,
      @NonNull TextView pwdUnlockNextErrorTv, @NonNull TextView pwdUnlockSure,
      @NonNull TextView pwdUnlockTipsTv, @NonNull TextView pwdUnlockTitleTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPwdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPwdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root even when a parent is given; with
    // true it would return the parent, and the CardView cast in bind would fail.
    View root = inflater.inflate(R.layout.dialog_layout_pwd_unlock, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPwdUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches rootView and its descendants; on a null, the break skips the
    // constructor and falls through to the throw below with id still set to the failed lookup.
    missingId: {
      id = R.id.pwd_unlock_cancel;
      TextView pwdUnlockCancel = rootView.findViewById(id);
      if (pwdUnlockCancel == null) {
        break missingId;
      }

      id = R.id.pwd_unlock_et;
      EditText pwdUnlockEt = rootView.findViewById(id);
      if (pwdUnlockEt == null) {
        break missingId;
      }

      id = R.id.pwd_unlock_next_error_tv;
      TextView pwdUnlockNextErrorTv = rootView.findViewById(id);
      if (pwdUnlockNextErrorTv == null) {
        break missingId;
      }

      id = R.id.pwd_unlock_sure;
      TextView pwdUnlockSure = rootView.findViewById(id);
      if (pwdUnlockSure == null) {
        break missingId;
      }

      id = R.id.pwd_unlock_tips_tv;
      TextView pwdUnlockTipsTv = rootView.findViewById(id);
      if (pwdUnlockTipsTv == null) {
        break missingId;
      }

      id = R.id.pwd_unlock_title_tv;
      TextView pwdUnlockTitleTv = rootView.findViewById(id);
      if (pwdUnlockTitleTv == null) {
        break missingId;
      }

      return new DialogLayoutPwdUnlockBinding((CardView) rootView, pwdUnlockCancel, pwdUnlockEt,
          pwdUnlockNextErrorTv, pwdUnlockSure, pwdUnlockTipsTv, pwdUnlockTitleTv);
    }
    // getResourceName turns the numeric ID into a package:id/entry string, such as
    // <package>:id/pwd_unlock_sure when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
