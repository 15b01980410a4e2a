/*
 * Wraps the dialog_layout_pwd_change layout, whose root is a CardView, after checking that one
 * ImageView, one EditText and two TextViews with the IDs in bind exist under it. Both inflate
 * overloads end in bind, which looks the children up in a fixed order and throws on the first one
 * missing.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class DialogLayoutPwdChangeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public DialogLayoutPwdChangeBinding(@NonNull CardView rootView,
      @NonNull ImageView dialogPwdChangeCloseIv, @NonNull EditText pwdChangeEt,
      @NonNull TextView pwdChangeNextBtn, @NonNull TextView pwdChangeNextErrorTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPwdChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPwdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching still applies the parent's layout params. It
    // also returns the layout root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_layout_pwd_change, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPwdChangeBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so leaving the block names the first missing view; for example,
    // a missing pwd_change_et gives "Missing required view with ID: <package>:id/pwd_change_et".
    missingId: {
      id = R.id.dialog_pwd_change_close_iv;
      ImageView dialogPwdChangeCloseIv = rootView.findViewById(id);
      if (dialogPwdChangeCloseIv == null) {
        break missingId;
      }

      id = R.id.pwd_change_et;
      EditText pwdChangeEt = rootView.findViewById(id);
      if (pwdChangeEt == null) {
        break missingId;
      }

      id = R.id.pwd_change_next_btn;
      TextView pwdChangeNextBtn = rootView.findViewById(id);
      if (pwdChangeNextBtn == null) {
        break missingId;
      }

      id = R.id.pwd_change_next_error_tv;
      TextView pwdChangeNextErrorTv = rootView.findViewById(id);
      if (pwdChangeNextErrorTv == null) {
        break missingId;
      }

      return new DialogLayoutPwdChangeBinding((CardView) rootView, dialogPwdChangeCloseIv,
          pwdChangeEt, pwdChangeNextBtn, pwdChangeNextErrorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
