/*
 * Drives account sign-in for the login page through three routes, and each ends in a VIP record
 * fetched from ApiUrls.vipUrl: a typed VIP number and password, a freshly generated account, and
 * WeChat authorisation. The WeChat route sends an auth request and waits for a broadcast carrying
 * the auth code. It exchanges that code for an openId, derives a VIP number from the openId, and
 * then either logs in or registers. Registration uploads an encoded VipInfo JSON and is finished
 * by RegisterCallback and RegisterSuccessTask, which reach this presenter's view through the
 * static accessors.
 */
package app.user.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.base.BasePresenter;
import app.common.util.DialogManager;
import app.common.util.JsonUtils;
import app.common.util.StringCodec;
import app.common.UidGenerator;
import app.net.crypto.TokenCrypto;
import app.net.HttpManager;
import app.net.callback.ResponseCallback;
import app.payment.Analytics;
import app.payment.model.PayConfig;
import app.payment.model.UserInfo;
import app.payment.model.WxLoginResponse;
import app.payment.util.CosFileHelper;
import app.payment.util.Logger;
import app.payment.util.ToastUtil;
import app.payment.util.UserManager;
import app.payment.util.VipManager;
import app.pay.core.PayManager;
import app.url.ApiUrls;
import app.user.view.LoginView;

/**
 * 登录/注册页 Presenter
 * 负责 VIP 号验证登录、注册、微信登录逻辑
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Guards the WeChat result receiver so that only the first broadcast after startWxLogin is
     * handled; startWxLogin resets it to false.
     */
    public boolean loginHandled = false;
    /**
     * Receiver from the latest startWxLogin call, kept so that onDestroy can unregister it if no
     * result arrived.
     */
    public BroadcastReceiver wxResultReceiver;

    public LoginPresenter(LoginView view) {
        super(view);
    }

    /**
     * 供注册回调判断 View 是否仍然附着
     */
    public static boolean hasAttachedView(LoginPresenter presenter) {
        // Static bridge used by RegisterSuccessTask, which runs outside this class, to check
        // attachment before it touches the view.
        return presenter.isViewAttached();
    }

    /**
     * 供注册回调获取当前 View
     */
    public static LoginView getLoginView(LoginPresenter presenter) {
        // RegisterSuccessTask calls hasAttachedView before it uses the view returned here.
        return presenter.view;
    }

    /**
     * 尝试注册默认用户
     */
    public void registerDefaultUser(){
        // The VIP number and the password come from separate UidGenerator calls with argument 9.
        // Passing true makes registerOrLogin run the existence lookup first, and the view is later
        // asked to show the new credentials.
        String vipId = UidGenerator.INSTANCE.generateUid(9);
        String password = UidGenerator.INSTANCE.generateUid(9);
        registerOrLogin(vipId, password, true);
    }

    /**
     * 通过 VIP 号和密码登录
     * @param vipId VIP 号
     * @param password 密码
     */
    public void loginByVip(String vipId, String password) {
        // Both callbacks close this dialog with dismissDelayed.
        DialogManager.getInstance().showWithMessage(getActivity(), "正在登录");
        String vipUrl = String.format(ApiUrls.vipUrl, vipId);
        HttpManager.getInstance().getCached(vipUrl, null, new ResponseCallback<UserInfo.VipInfo>() {
            @Override
            public void onFailure(OkHttpException e) {
                Logger.d("doLogin vipInfo onFailure = " + e.getMessage()+",getHttpCode() = "+getErrorCode());
                DialogManager.getInstance().dismissDelayed();
                if (isViewAttached()) {
                    ToastUtil.showShortToast("网络错误,请检查网络后再试");
                }
            }

            @Override
            public void onSuccess(UserInfo.VipInfo vipInfo) {
                DialogManager.getInstance().dismissDelayed();
                Logger.d("doLogin vipInfo onSuccess = "+vipInfo +",getHttpCode() = "+getErrorCode());
                if (!isViewAttached()) return;

                if (vipInfo != null) {
                    String localPwd = vipInfo.getVipPwd();
                    // Plain string comparison against the stored password; a missing stored
                    // password makes equals return false, which ends in onLoginFailure.
                    if (password.equals(localPwd)) {
                        // Stores the session under the typed VIP number with source "login" before
                        // the view is told.
                        saveUserInfo(vipId, vipInfo, "login");
                        VipManager.notifyAllPause();
                        view.onLoginSuccess(vipInfo);
                    } else {
                        // Both failure branches hand the view null: this one explicitly, and the
                        // branch below because vipInfo itself is null.
                        view.onLoginFailure(null);
                    }
                } else {
                    view.onLoginFailure(vipInfo);
                }
            }
        }, UserInfo.VipInfo.class, true);
    }

    /**
     * 注册或查询用户信息
     * @param vipId VIP 号
     * @param password 密码
     * @param showSaveDialog 是否显示保存对话框
     */
    public void registerOrLogin(String vipId, String password, boolean showSaveDialog) {
        // With true, the VIP number is looked up first. With false, the call goes straight to the
        // upload; the WeChat path passes false because requestUserInfo has already done that
        // lookup.
        if (showSaveDialog) {
            DialogManager.getInstance().showWithMessage(getActivity(), "正在注册");
            String vipUrl = String.format(ApiUrls.vipUrl, vipId);
            HttpManager.getInstance().getInstance().getCached(vipUrl, null, new ResponseCallback<UserInfo.VipInfo>() {
                @Override
                public void onFailure(OkHttpException e) {
                    Logger.d("doRegister vipInfo onFailure  = " + e.getMessage());
                    DialogManager.getInstance().dismissDelayed();
                    if (isViewAttached()) {
                        ToastUtil.showShortToast("网络错误,请检查网络后再试");
                    }
                }

                @Override
                public void onSuccess(UserInfo.VipInfo vipInfo) {
                    Logger.d("doRegister vipInfo onSuccess = "+vipInfo +",getHttpCode() = "+getErrorCode());
                    // An HTTP 200 with a record means the number already exists, and that record
                    // goes to onRegisterSuccess without any password comparison. Any other result
                    // falls through to creating the account, and the dialog stays open until
                    // RegisterCallback or RegisterSuccessTask dismisses it.
                    if (getErrorCode() == 200 && vipInfo != null) {
                        DialogManager.getInstance().dismissDelayed();
                        if (isViewAttached()) {
                            view.onRegisterSuccess(vipInfo);
                        }
                    } else {
                        registerUserRemote(vipId, password, showSaveDialog);
                    }
                }
            }, UserInfo.VipInfo.class, true);
        } else {
            registerUserRemote(vipId, password, showSaveDialog);
        }
    }

    /**
     * 开始微信登录流程
     */
    public void startWxLogin() {
        // Reset before the request so that the receiver from this attempt can handle one result.
        loginHandled = false;
        showToast("正在登录...");

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The result comes back as a broadcast to the receiver registered below.
        PayManager.getInstance().getWxApi().sendReq(req);

        wxResultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (loginHandled) return;
                loginHandled = true;
                // The receiver unregisters itself on first delivery, so onDestroy must cope with a
                // receiver that is already unregistered.
                PayManager.getInstance().getContext().unregisterReceiver(this);

                if (intent == null) {
                    onWxLoginFail("intent == null");
                    return;
                }

                // A missing extra reads as -1 and is treated as failure. Only 0 counts as success,
                // and the auth code is then read from the "response" extra.
                int errorCode = intent.getIntExtra("errorCode", -1);
                if (errorCode == 0) {
                    String wxCode = intent.getStringExtra("response");
                    if (!TextUtils.isEmpty(wxCode)) {
                        fetchWxAccessToken(wxCode);
                    } else {
                        onWxLoginFail("TextUtils.isEmpty(wxCode)");
                    }
                } else {
                    onWxLoginFail("errorCode = " + errorCode);
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("a_s_p_w_x_l_o_g_i_a_t_n");
        // Android 13+ wants receivers of app broadcasts marked; WXEntryActivity sends to this package only.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            PayManager.getInstance().getContext().registerReceiver(wxResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            PayManager.getInstance().getContext().registerReceiver(wxResultReceiver, filter);
        }
    }

    /**
     * 获取微信 access_token
     */
    public final void fetchWxAccessToken(String wxCode) {
        PayConfig config = PayManager.getInstance().getConfig();
        // WeChat OAuth code exchange: appid is filled from getProductId(), secret from
        // getProductName(), and code from the broadcast.
        String accessTokenUrl = String.format(
                "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                config.getProductId(), config.getProductName(), wxCode);

        HttpManager.getInstance().getCached(accessTokenUrl, null, new ResponseCallback<WxLoginResponse>() {
            @Override
            public void onFailure(OkHttpException e) {
                onWxLoginFail("access_token onFailure = " + e.getMessage());
            }

            @Override
            public void onSuccess(WxLoginResponse result) {
                // An openId is required because requestUserInfo derives the VIP number from it.
                if (result == null || TextUtils.isEmpty(result.getOpenId())) {
                    onWxLoginFail("result == null || TextUtils.isEmpty(result.getOpenId() = " + result);
                } else {
                    Logger.log("--------------------------userInfo = result = " + result);
                    requestUserInfo(result);
                }
            }
        }, WxLoginResponse.class, false);

    }

    /**
     * 获取用户信息
     */
    public final void requestUserInfo(WxLoginResponse userInfo) {
        // The MD5 hex digest of the openId is cut to its first 10 characters, so the same WeChat
        // account always maps to the same VIP number. Of a 32-character digest, characters 0 to 9
        // are kept.
        String vipId = TokenCrypto.md5Hex(userInfo.getOpenId()).substring(0, 10);
        String vipUrl = String.format(ApiUrls.vipUrl, vipId);
        HttpManager.getInstance().getCached(vipUrl, null, new ResponseCallback<UserInfo.VipInfo>() {
            @Override
            public void onFailure(OkHttpException e) {
                Logger.d("doLogin vipInfo onFailure = " + e.getMessage()+",getHttpCode() = "+getErrorCode());

                if (isViewAttached()) {
                    dismissLoading();
                    ToastUtil.showShortToast("网络错误,请检查网络后再试");
                }
            }

            @Override
            public void onSuccess(UserInfo.VipInfo vipInfo) {
                Logger.d("doLogin vipInfo onSuccess = "+vipInfo +",getHttpCode() = "+getErrorCode());

                if (!isViewAttached()) return;

                // A record with a non-empty password counts as an existing account and is logged
                // in without a password check. Otherwise the account is registered with the VIP
                // number doubling as the password, and with false so that the lookup is not
                // repeated.
                if (vipInfo != null && !TextUtils.isEmpty(vipInfo.getVipPwd())) {
                    saveUserInfo(vipId, vipInfo, "login");
                    VipManager.notifyAllPause();
                    view.onLoginSuccess(vipInfo);
                } else {
                    registerOrLogin(vipId, vipId, false);
                }
            }
        }, UserInfo.VipInfo.class, true);
    }

    /**
     * 微信登录失败
     */
    public final void onWxLoginFail(String msg) {
        Logger.log("---------wxLoginFail------------>>>" + msg);
        ToastUtil.showShortToast("登录失败");
        // Called from both the receiver and the token request, so every WeChat failure ends by
        // clearing the loading state.
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wxResultReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, which happens after onReceive has unregistered itself; the exception is
            // swallowed.
            try {
                PayManager.getInstance().getContext().unregisterReceiver(wxResultReceiver);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 保存用户信息
     * @param vipId VIP 号
     * @param vipInfo 会员信息
     * @param source 来源标记
     */
    public final void saveUserInfo(String vipId, UserInfo.VipInfo vipInfo, String source) {
        // Reuses the existing module config when present; only vipInfo, userId and the session
        // token are overwritten here.
        UserInfo moduleConfig = PayManager.getInstance().getModuleConfig();
        if (moduleConfig == null) moduleConfig = new UserInfo();
        moduleConfig.setVipInfo(vipInfo);
        moduleConfig.setUserId(vipId);
        String registerTime = UserManager.getRegisterTime();
        // The session token is set to the stored register time.
        moduleConfig.setSessionToken(registerTime);
        UserManager.refreshUserInfo(moduleConfig, source);
    }

    /**
     * 远程注册用户
     * @param vipId VIP 号
     * @param password 密码
     * @param showSaveDialog 是否显示保存对话框
     */
    public final void registerUserRemote(String vipId, String password, boolean showSaveDialog) {
        UserInfo.VipInfo vipInfo = new UserInfo.VipInfo();
        vipInfo.setVipPwd(password);
        // The VIP type decides validity: 1 gives 99999 days, 2 gives 365, 3 gives 31, and any
        // other value gives 0.
        int type = Analytics.getVipType();
        vipInfo.setVipType(Analytics.getVipType());

        if (type == 1) {
            vipInfo.setVipValidDays(99999);
        }else if (type == 2) {
            vipInfo.setVipValidDays(365);
        }else if (type == 3) {
            vipInfo.setVipValidDays(31);
        }else {
            vipInfo.setVipValidDays(0);
        }

        String json = JsonUtils.toJsonObject(vipInfo).toString();
        // The JSON is passed through StringCodec.encodeRequest before upload. For vipId abc the
        // body goes to /user/vip/abc, and RegisterCallback carries the id, record and password on
        // to the success task.
        json = StringCodec.encodeRequest(json);

        // 调用上传请求，并采用 ResponseCallback 回调
        CosFileHelper.uploadFile(String.format("/user/vip/%s", vipId), json, new RegisterCallback(LoginPresenter.this, showSaveDialog, vipId, vipInfo, password));

    }
}
