/*
 * Drives a login and registration screen and serves as the LoginView that LoginPresenter calls
 * back into. initViews binds the views and sends their clicks to onClick; initListener then picks
 * the WeChat one-key layout or the account/password layout from PayManager config and whether
 * WeChat is installed. pageMode records whether the account form is in login or register mode, and
 * each mode switch resets inputs and the agreement box. Submitting validates 8 to 12 character
 * fields, asks for privacy consent if unticked, then hands off to the presenter, whose callbacks
 * toast, show a save-account dialog or finish.
 */
package com.sdk.globals.payment.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.payment.R;

import app.base.BaseActivity2;
import app.base.BasePresenter;
import app.dialog3.GuestLoginDialog;
import app.dialog3.PrivacyTipsDialog;
import app.dialog3.RegisterSuccessDialog;
import app.pay.core.PayManager;
import app.payment.model.UserInfo;
import app.payment.util.AppChecker;
import app.payment.util.Logger;
import app.payment.util.ToastUtil;
import app.user.presenter.LoginPresenter;
import app.user.view.LoginView;

public class LoginActivity extends BaseActivity2<LoginPresenter> implements LoginView, View.OnClickListener {
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context such as the application
     * context, from which Android otherwise refuses to start an activity.
     */
    public static void start(Context context) {
        Intent startIntent = new Intent(context, LoginActivity.class);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startIntent);
    }

    /**
     * Kept so onRequestPermissionsResult can reach the register-success dialog while it shows;
     * stays null until an account is registered with saveAccount set.
     */
    public RegisterSuccessDialog dialog;
    public View accountLoginLayout;
    public EditText accountEdit;
    public EditText pwdEdit;
    public TextView loginAccountWay;
    public TextView btnLogin;
    public TextView btnRegister;
    public TextView btnGuest;
    public TextView registerAccountWay;
    public CheckBox agreeCheckBox;
    /**
     * Starts in register mode; only the two show*Mode methods and the first-press branches of
     * onLoginClick and onRegisterClick change it.
     */
    public int pageMode = PAGE_MODE_REGISTER;

    private static final int PAGE_MODE_LOGIN = 0;
    private static final int PAGE_MODE_REGISTER = 1;
    public View thirdLoginLayout;
    public CheckBox thirdSelectCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.pay_layout_login_page;
    }

    @Override
    public void initViews() {
        super.initViews();

        accountLoginLayout = findViewById(R.id.pay_layout_login_page_account_login);
        accountEdit = findViewById(R.id.login_et_account);
        pwdEdit = findViewById(R.id.login_et_pwd);
        agreeCheckBox = findViewById(R.id.login_cb_select);
        thirdSelectCheckBox = findViewById(R.id.login_cb_third_select);
        TextView thirdProtocol = findViewById(R.id.login_privacy_policy_02);
        TextView protocol = findViewById(R.id.tv_privacy_policy_04);
        TextView thirdProtocol2 = findViewById(R.id.login_privacy_policy_third_02);
        TextView protocol2 = findViewById(R.id.tv_privacy_policy_third_04);
        btnLogin = findViewById(R.id.login_btn_login);
        btnGuest = findViewById(R.id.login_btn_guest);
        loginAccountWay = findViewById(R.id.login_page_way_login_account);
        registerAccountWay = findViewById(R.id.login_page_way_register_account);
        btnRegister = findViewById(R.id.login_btn_register);
        View ivBack = findViewById(R.id.login_back_iv);

        btnRegister.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        // Consent links in the account layout and their "third" twins in the one-key layout share
        // handling in onClick, each pair reporting the same status code.
        protocol.setOnClickListener(this);
        protocol2.setOnClickListener(this);
        thirdProtocol.setOnClickListener(this);
        thirdProtocol2.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        btnGuest.setOnClickListener(this);
        loginAccountWay.setOnClickListener(this);
        registerAccountWay.setOnClickListener(this);
        thirdLoginLayout = findViewById(R.id.pay_layout_login_page_third_login);
        // The whole one-key layout is the tap target that starts WeChat login.
        thirdLoginLayout.setOnClickListener(this);
    }

    /**
     * Reads the fields initViews assigns, so it has to run after initViews or the view calls throw
     * NullPointerException.
     */
    @Override
    public void initListener() {
        super.initListener();
        boolean guestLoginShow = PayManager.getInstance().getConfig().isGuestLoginShow();
        boolean oneKeyLoginEnable = isOneKeyLoginAvailable();
        // One-key layout: the password route appears only as a link, and only when account login
        // is enabled in app info; the register link stays hidden.
        if (oneKeyLoginEnable) {
            accountLoginLayout.setVisibility(View.GONE);
            thirdLoginLayout.setVisibility(View.VISIBLE);
            if (isSdkFeatureEnabled()) {
                loginAccountWay.setVisibility(View.VISIBLE);
            } else {
                loginAccountWay.setVisibility(View.GONE);
            }
            registerAccountWay.setVisibility(View.GONE);
        } else {
            accountLoginLayout.setVisibility(View.VISIBLE);
            thirdLoginLayout.setVisibility(View.GONE);

            // Guest option on: the guest dialog opens at once and the form starts in register
            // mode; confirming registers a default user, cancelling leaves the form as it is.
            if (guestLoginShow) {
                GuestLoginDialog.showGuestLogin(this, new GuestLoginDialog.Callback2() {
                    @Override
                    public void onConfirm() {
                        BasePresenter presenter = getPresenterIfReady(LoginActivity.this);
                        if (presenter != null) {
                            ((LoginPresenter) getPresenterForAutoLogin(LoginActivity.this)).registerDefaultUser();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                showRegisterAccountMode();
            } else {
                // Without guest login the guest button is hidden and the form opens in login mode.
                btnGuest.setVisibility(View.GONE);
                showAccountLoginMode();
            }
        }
    }

    /**
     * Each switch empties both fields and unticks the agreement box, so consent must be given
     * again after switching.
     */
    public final void showAccountLoginMode() {
        pageMode = PAGE_MODE_LOGIN;
        btnLogin.setVisibility(View.VISIBLE);
        loginAccountWay.setVisibility(View.GONE);
        btnRegister.setVisibility(View.GONE);
        registerAccountWay.setVisibility(View.VISIBLE);
        clearInputsForLogin();
        agreeCheckBox.setChecked(false);

        // Reached from the one-key layout's link: shows the account form in its place and hides
        // the register link and guest button, so only password login is offered.
        boolean onekeyEnable = isOneKeyLoginAvailable();
        if (onekeyEnable && isSdkFeatureEnabled()) {
            accountLoginLayout.setVisibility(View.VISIBLE);
            thirdLoginLayout.setVisibility(View.GONE);
            registerAccountWay.setVisibility(View.GONE);
            btnGuest.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the account-login switch from PayManager's app info, not the one-key config flag.
     */
    public final boolean isSdkFeatureEnabled() {
        boolean onekeyEnable = PayManager.getInstance().getAppInfo().isAccountLoginEnabled();
        return onekeyEnable;
    }

    public final void clearInputsForLogin() {
        accountEdit.setText("");
        pwdEdit.setText("");
    }

    public final void showRegisterAccountMode() {
        pageMode = PAGE_MODE_REGISTER;
        btnLogin.setVisibility(View.GONE);
        loginAccountWay.setVisibility(View.VISIBLE);
        btnRegister.setVisibility(View.VISIBLE);
        registerAccountWay.setVisibility(View.GONE);
        clearInputsForRegister();
        agreeCheckBox.setChecked(false);
    }

    public final void clearInputsForRegister() {
        accountEdit.setText("");
        pwdEdit.setText("");
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not matched below fall through and are ignored.
        int viewId = v.getId();
        if (viewId == R.id.login_back_iv) {
            finish();
        } else if (viewId == R.id.login_privacy_policy_02
                || viewId == R.id.login_privacy_policy_third_02
        ) {
            // The first link of each consent pair reports status 2 and the second reports 1; what
            // follows is up to the configured pay-way callback.
            PayManager.getInstance().getConfig().getPayWay().onStatus(2);
        } else if (viewId == R.id.tv_privacy_policy_04
                || viewId == R.id.tv_privacy_policy_third_04
        ) {
            PayManager.getInstance().getConfig().getPayWay().onStatus(1);
        } else if (viewId == R.id.login_btn_login) {
            onLoginClick();
        } else if (viewId == R.id.login_btn_register) {
            onRegisterClick();
        } else if (viewId == R.id.login_btn_guest) {
            onGuestLoginClick();
        } else if (viewId == R.id.login_page_way_register_account) {
            showRegisterAccountMode();
        } else if (viewId == R.id.login_page_way_login_account) {
            showAccountLoginMode();
        } else if (viewId == R.id.pay_layout_login_page_third_login) {
            onThirdLoginClick();
        }
    }

    public final void onLoginClick() {
        // In register mode the first press only flips pageMode and clears the fields, leaving
        // button visibility unchanged; validation runs on the next press.
        if(pageMode==PAGE_MODE_REGISTER){
            pageMode= PAGE_MODE_LOGIN;
            clearInputsForLogin();
            return;
        }
        // Trimmed before checking, so "  12345678  " counts as 8 characters and passes.
        final String amount= accountEdit.getText().toString().trim();
        final String pwd= pwdEdit.getText().toString().trim();
        // Checks run in order: empty account, empty password, account over 12, account under 8,
        // password over 12, password under 8; only the first failure is toasted, so account "abc"
        // with an empty password reports the empty password.
        if(TextUtils.isEmpty(amount)){
            showToast("账号不能为空");
            return;
        }
        if(TextUtils.isEmpty(pwd)){
            showToast("密码不能为空");
            return;
        }
        if(amount.length()>12){
            showToast("账号长度不能多于12位");
            return;
        }
        if(amount.length()<8){
            showToast("账号长度不能小于8位");
            return;
        }
        if(pwd.length()>12){
            showToast("密码不能长于12位");
            return;
        }
        if(pwd.length()<8){
            showToast("密码长度不能小于8位");
            return;
        }
        // Unticked agreement shows the privacy dialog; confirming logs in with the
        // already-validated values but leaves the box unticked, and cancelling does nothing.
        if (!agreeCheckBox.isChecked()) {
            PrivacyTipsDialog.showPrivacyTips(this, new PrivacyTipsDialog.Callback2() {
                @Override
                public void onConfirm() {
                    getPresenter().loginByVip(amount, pwd);
                }

                @Override
                public void onCancel(PrivacyTipsDialog dialog) {

                }
            });
            return;
        }
        getPresenter().loginByVip(amount, pwd);
    }

    /**
     * Needs both the one-key config flag and an installed WeChat app.
     */
    public final boolean isOneKeyLoginAvailable() {
        boolean isOnekeyOpen = PayManager.getInstance().getConfig().isOneKeyLoginOpen();
        return isOnekeyOpen && AppChecker.isWeChatInstalled(this);
    }

    public final void onRegisterClick() {
        // Mirrors onLoginClick, except password over 12 is checked before account under 8: account
        // "abc" with a 13-character password reports the password here but the account in
        // onLoginClick.
        if(pageMode==PAGE_MODE_LOGIN){
            pageMode= PAGE_MODE_REGISTER;
            clearInputsForRegister();
            return;
        }
        final String amount= accountEdit.getText().toString().trim();
        final String pwd= pwdEdit.getText().toString().trim();
        if(TextUtils.isEmpty(amount)){
            showToast("账号不能为空");
            return;
        }
        if(TextUtils.isEmpty(pwd)){
            showToast("密码不能为空");
            return;
        }
        if(amount.length()>12){
            showToast("账号长度不能多于12位");
            return;
        }
        if(pwd.length()>12){
            showToast("密码不能长于12位");
            return;
        }
        if(amount.length()<8){
            showToast("账号长度不能小于8位");
            return;
        }
        if(pwd.length()<8){
            showToast("密码长度不能小于8位");
            return;
        }
        if (!agreeCheckBox.isChecked()) {
            PrivacyTipsDialog.showPrivacyTips(this, new PrivacyTipsDialog.Callback2() {
                @Override
                public void onConfirm() {
                    getPresenter().registerOrLogin(amount, pwd,true);
                }

                @Override
                public void onCancel(PrivacyTipsDialog dialog) {

                }
            });
            return;
        }
        getPresenter().registerOrLogin(amount, pwd,true);
    }

    public final void onThirdLoginClick() {
        // Uses the one-key layout's own consent box, not agreeCheckBox.
        if(thirdSelectCheckBox.isChecked()) {
            getPresenter().startWxLogin();
            return;
        }
        PrivacyTipsDialog.showPrivacyTips(this, new PrivacyTipsDialog.Callback2() {
            @Override
            public void onConfirm() {
                ((LoginPresenter) getPresenterForThirdLogin(LoginActivity.this)).startWxLogin();
            }

            @Override
            public void onCancel(PrivacyTipsDialog dialog) {

            }
        });
    }
    public final void onGuestLoginClick(){
        // Same consent gate as login, using agreeCheckBox; both paths end in registerDefaultUser.
        if (!agreeCheckBox.isChecked()) {
            PrivacyTipsDialog.showPrivacyTips(this, new PrivacyTipsDialog.Callback2() {
                @Override
                public void onConfirm() {
                    ((LoginPresenter) getPresenterForGuest(LoginActivity.this)).registerDefaultUser();
                }

                @Override
                public void onCancel(PrivacyTipsDialog dialog) {

                }
            });
            return;
        }
        getPresenter().registerDefaultUser();

    }
    /**
     * These static helpers all return the same getPresenter() result; callers cast it to
     * LoginPresenter, which holds because createPresenter builds one.
     */
    public static BasePresenter getPresenterIfReady(LoginActivity loginActivity) {
        return loginActivity.getPresenter();
    }

    public static BasePresenter getPresenterForAutoLogin(LoginActivity loginActivity) {
        return loginActivity.getPresenter();
    }
    public static BasePresenter getPresenterForThirdLogin(LoginActivity loginActivity) {
        return loginActivity.getPresenter();
    }
    public static BasePresenter getPresenterForGuest(LoginActivity loginActivity) {
        return loginActivity.getPresenter();
    }
    public static BasePresenter getPresenterForRegister(LoginActivity loginActivity) {
        return loginActivity.getPresenter();
    }

    public static BasePresenter getPresenterForLogin(LoginActivity loginActivity) {
        return loginActivity.getPresenter();
    }




    /**
     * runOnUiThread lets presenter callbacks toast from any thread.
     */
    public final void showToast(String s) {
        runOnUiThread(() -> { ToastUtil.showShortToast(s);});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only while the register-success dialog is open; otherwise nothing beyond the
        // superclass handling happens.
        if (dialog != null && dialog.isShowing()) {
            dialog.saveScreenshotIfGranted();
        }
    }

    @Override
    public void onRegisterSuccess(UserInfo.VipInfo vipInfo) {
        // Toasts that the account is already registered only for a non-null vipInfo; null does
        // nothing.
        if(vipInfo!=null){
            showToast("当前账户已被注册");
        }

    }

    @Override
    public void onLoginSuccess(UserInfo.VipInfo vipInfo) {
        showToast("登录成功");
        finish();
    }

    @Override
    public void showSaveDialog(String account, String pwd, boolean saveAccount) {
        // saveAccount true shows the credentials dialog on the UI thread and keeps the screen open
        // until it is dismissed; false toasts success and finishes at once.
        if (saveAccount) {
            runOnUiThread(() -> showSaveAccountDialog(account, pwd));
            showToast("注册成功，请保存账号信息");
        } else {
            showToast("登录成功");
            finish();
        }

    }

    @Override
    public void onLoginFailure(UserInfo.VipInfo vipInfo) {
        // Only a null vipInfo produces the wrong-credentials toast; a non-null one is ignored.
        if(vipInfo==null) {
            showToast("账号或者密码错误");
        }
    }


    private void showSaveAccountDialog(String account, String pwd) {
        dialog = RegisterSuccessDialog.showRegisterSuccess(this, account, pwd);
        // Dismissing the dialog in any way finishes the activity.
        dialog.setOnDismissListener(LoginActivity.this::onDialogDismiss);
        Logger.debug("----------->>> 保存账号信息");
    }



    private void onDialogDismiss(DialogInterface dialog) {
        finish();
    }
}
