/*
 * Receives the result of a registration upload, holding the presenter, account, record and
 * password so that RegisterSuccessTask can finish the work later.
 */
package app.user.presenter;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

import app.common.util.DialogManager;
import app.net.callback.ResponseCallback;
import app.payment.model.UserInfo;
import app.payment.util.ToastUtil;
import app.pay.core.PayManager;

/**
 * 注册请求回调
 */
public class RegisterCallback extends ResponseCallback<String> {
    /**
     * RegisterSuccessTask reads these fields directly.
     */
    public final LoginPresenter loginPresenter;
    public final boolean showSaveDialog;
    public final String userId;
    public final UserInfo.VipInfo vipInfo;
    public final String  password;

    public RegisterCallback(LoginPresenter loginPresenter, boolean showSaveDialog, String userId, UserInfo.VipInfo vipInfo, String password) {
        this.loginPresenter = loginPresenter;
        this.showSaveDialog = showSaveDialog;
        this.userId = userId;
        this.vipInfo = vipInfo;
        this.password = password;
    }

    @Override
    public void onFailure(OkHttpException e) {
        // Failure only closes the dialog and shows a toast; no user info is stored and the
        // presenter is not called.
        DialogManager.getInstance().dismissDelayed();
        ToastUtil.showShortToast("网络错误,请检查网络后再试");
    }

    @Override
    public void onSuccess(String file) {
        // The success work is posted to PayManager's handler instead of running here, so it
        // executes on that handler's thread.
        PayManager.getInstance().getHandler().post(new RegisterSuccessTask(this));
    }
}
