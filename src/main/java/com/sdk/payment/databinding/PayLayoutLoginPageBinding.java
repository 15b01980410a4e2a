/*
 * Binds the login page layout, with account and password fields, agreement checkboxes and two
 * login sections, after confirming that twenty required views exist. inflate creates the tree from
 * R.layout.pay_layout_login_page and hands it to bind. bind looks the views up in a fixed order
 * and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException with the first missing id's resource name. Only the root RelativeLayout is
 * kept and returned by getRoot.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

/**
 * @noinspection unused
 */
public final class PayLayoutLoginPageBinding implements ViewBinding {
  /**
   * Final and assigned only in the constructor, so it is the exact view passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Called from bind only once all twenty lookups have succeeded, so every argument is non-null
   * there. Only rootView is stored.
   */
  public PayLayoutLoginPageBinding(@NonNull RelativeLayout rootView, @NonNull View loginBackIv,
      @NonNull TextView loginBtnGuest, @NonNull TextView loginBtnLogin,
      @NonNull TextView loginBtnRegister, @NonNull CheckBox loginCbSelect,
      @NonNull CheckBox loginCbThirdSelect, @NonNull EditText loginEtAccount,
      @NonNull EditText loginEtPwd, @NonNull TextView loginPageWayLoginAccount,
      @NonNull TextView loginPageWayRegisterAccount, @NonNull TextView loginPrivacyPolicy02,
      @NonNull TextView loginPrivacyPolicy03, @NonNull TextView loginPrivacyPolicyThird02,
      @NonNull TextView loginPrivacyPolicyThird03,
      @NonNull LinearLayout payLayoutLoginPageAccountLogin,
      @NonNull LinearLayout payLayoutLoginPageThirdLogin, @NonNull TextView tvPrivacyPolicy01,
      @NonNull TextView tvPrivacyPolicy04, @NonNull TextView tvPrivacyPolicyThird01,
      @NonNull TextView tvPrivacyPolicyThird04) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static PayLayoutLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose, so the parent only supplies layout params. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pay_layout_login_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must already be inflated, and its root must be a RelativeLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static PayLayoutLoginPageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.login_back_iv;
      View loginBackIv = rootView.findViewById(id);
      if (loginBackIv == null) {
        break missingId;
      }

      id = R.id.login_btn_guest;
      TextView loginBtnGuest = rootView.findViewById(id);
      if (loginBtnGuest == null) {
        break missingId;
      }

      id = R.id.login_btn_login;
      TextView loginBtnLogin = rootView.findViewById(id);
      if (loginBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_btn_register;
      TextView loginBtnRegister = rootView.findViewById(id);
      if (loginBtnRegister == null) {
        break missingId;
      }

      id = R.id.login_cb_select;
      // The implicit cast on assignment requires a CheckBox; a plain TextView with this id throws
      // ClassCastException instead of reaching the null check.
      CheckBox loginCbSelect = rootView.findViewById(id);
      if (loginCbSelect == null) {
        break missingId;
      }

      id = R.id.login_cb_third_select;
      CheckBox loginCbThirdSelect = rootView.findViewById(id);
      if (loginCbThirdSelect == null) {
        break missingId;
      }

      id = R.id.login_et_account;
      // Both input fields must be EditText or a subclass of it, for the same cast reason as the
      // checkboxes above.
      EditText loginEtAccount = rootView.findViewById(id);
      if (loginEtAccount == null) {
        break missingId;
      }

      id = R.id.login_et_pwd;
      EditText loginEtPwd = rootView.findViewById(id);
      if (loginEtPwd == null) {
        break missingId;
      }

      id = R.id.login_page_way_login_account;
      TextView loginPageWayLoginAccount = rootView.findViewById(id);
      if (loginPageWayLoginAccount == null) {
        break missingId;
      }

      id = R.id.login_page_way_register_account;
      TextView loginPageWayRegisterAccount = rootView.findViewById(id);
      if (loginPageWayRegisterAccount == null) {
        break missingId;
      }

      id = R.id.login_privacy_policy_02;
      TextView loginPrivacyPolicy02 = rootView.findViewById(id);
      if (loginPrivacyPolicy02 == null) {
        break missingId;
      }

      id = R.id.login_privacy_policy_03;
      TextView loginPrivacyPolicy03 = rootView.findViewById(id);
      if (loginPrivacyPolicy03 == null) {
        break missingId;
      }

      id = R.id.login_privacy_policy_third_02;
      TextView loginPrivacyPolicyThird02 = rootView.findViewById(id);
      if (loginPrivacyPolicyThird02 == null) {
        break missingId;
      }

      id = R.id.login_privacy_policy_third_03;
      TextView loginPrivacyPolicyThird03 = rootView.findViewById(id);
      if (loginPrivacyPolicyThird03 == null) {
        break missingId;
      }

      id = R.id.pay_layout_login_page_account_login;
      LinearLayout payLayoutLoginPageAccountLogin = rootView.findViewById(id);
      if (payLayoutLoginPageAccountLogin == null) {
        break missingId;
      }

      id = R.id.pay_layout_login_page_third_login;
      LinearLayout payLayoutLoginPageThirdLogin = rootView.findViewById(id);
      if (payLayoutLoginPageThirdLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_01;
      TextView tvPrivacyPolicy01 = rootView.findViewById(id);
      if (tvPrivacyPolicy01 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_04;
      TextView tvPrivacyPolicy04 = rootView.findViewById(id);
      if (tvPrivacyPolicy04 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_third_01;
      TextView tvPrivacyPolicyThird01 = rootView.findViewById(id);
      if (tvPrivacyPolicyThird01 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_third_04;
      TextView tvPrivacyPolicyThird04 = rootView.findViewById(id);
      if (tvPrivacyPolicyThird04 == null) {
        break missingId;
      }

      // Reached only when none of the twenty checks broke out of the labeled block.
      return new PayLayoutLoginPageBinding((RelativeLayout) rootView, loginBackIv, loginBtnGuest,
          loginBtnLogin, loginBtnRegister, loginCbSelect, loginCbThirdSelect, loginEtAccount,
          loginEtPwd, loginPageWayLoginAccount, loginPageWayRegisterAccount, loginPrivacyPolicy02,
          loginPrivacyPolicy03, loginPrivacyPolicyThird02, loginPrivacyPolicyThird03,
          payLayoutLoginPageAccountLogin, payLayoutLoginPageThirdLogin, tvPrivacyPolicy01,
          tvPrivacyPolicy04, tvPrivacyPolicyThird01, tvPrivacyPolicyThird04);
    }
    // Example: if login_et_pwd is missing, the first seven lookups pass and the eighth breaks with
    // id equal to R.id.login_et_pwd, so the message names that resource. Because lookups stop at
    // the first gap, a layout missing several views reports only the earliest one in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
