/*
 * Finishes a successful registration. It closes the dialog, and if the login view is still
 * attached it stores the new account, shows its credentials and notifies VipManager.
 */
package app.user.presenter;

import app.common.util.DialogManager;
import app.payment.util.Logger;
import app.payment.util.VipManager;
import app.user.view.LoginView;

/**
 * 注册成功回调，展示对应的 UI
 */
public class RegisterSuccessTask implements Runnable {
    public final RegisterCallback callback;

    public RegisterSuccessTask(RegisterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Dismissed before the attachment check, so the dialog closes even when the view is gone.
        DialogManager.getInstance().dismissDelayed();

        Logger.log("registerUserInfo success showSaveDialog = " + callback.showSaveDialog);

        if (LoginPresenter.hasAttachedView(callback.loginPresenter)) {
            // Saved with source "register" before the dialog is shown, so the account is stored
            // whatever the user does in the dialog.
            callback.loginPresenter.saveUserInfo(callback.userId, callback.vipInfo, "register");
            Logger.log("registerUserInfo success showSaveDialog 1111= " + callback.showSaveDialog + ",mView = " + LoginPresenter.getLoginView(callback.loginPresenter));
            LoginView view = LoginPresenter.getLoginView(callback.loginPresenter);
            view.showSaveDialog(callback.userId, callback.password, callback.showSaveDialog);
            Logger.log("registerUserInfo success showSaveDialog 2222= " + callback.showSaveDialog);
            VipManager.notifyAllPause();
        }
    }
}
