/*
 * Binds the settings screen layout, whose root is a ConstraintLayout, to a holder object. The
 * inflate overloads inflate activity_setting and pass its root to bind. bind looks up the title
 * bar, two LinearLayout rows and line1 in that order, and wraps the title bar in
 * ViewCommonTitleBarBinding. A null lookup ends the search and throws NullPointerException with
 * the missing id's resource name; otherwise the holder keeps the root for getRoot.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView is stored; the other arguments are looked up and passed by bind.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCommonTitleBarBinding actAboutUsTitleBar,
      @NonNull LinearLayout actSettingExitLogin,
      @NonNull LinearLayout actSettingUnregisterAccount, @NonNull View line1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which bind needs;
    // the root is then added by hand. parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The lookups run in this order, so if both the title bar and line1 are missing, only
    // act_about_us_title_bar is reported.
    missingId: {
      id = R.id.act_about_us_title_bar;
      View actAboutUsTitleBar = rootView.findViewById(id);
      if (actAboutUsTitleBar == null) {
        break missingId;
      }
      // The included title bar is found as a plain View and then handed to
      // ViewCommonTitleBarBinding.bind, which builds the nested binding from it.
      ViewCommonTitleBarBinding binding_actAboutUsTitleBar = ViewCommonTitleBarBinding.bind(actAboutUsTitleBar);

      id = R.id.act_setting_exit_login;
      LinearLayout actSettingExitLogin = rootView.findViewById(id);
      if (actSettingExitLogin == null) {
        break missingId;
      }

      id = R.id.act_setting_unregister_account;
      LinearLayout actSettingUnregisterAccount = rootView.findViewById(id);
      if (actSettingUnregisterAccount == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_actAboutUsTitleBar,
          actSettingExitLogin, actSettingUnregisterAccount, line1);
    }
    // id holds the failing lookup's value, so the message carries that view's package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
