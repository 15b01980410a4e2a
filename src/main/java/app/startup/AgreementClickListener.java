/*
 * Status callback, handed to the payment setup as its pay way, that opens an in-app web page.
 * Status 1 opens the privacy policy, status 2 opens the user agreement, and any other value does
 * nothing. Pages open from the application context, so no activity is needed.
 */
package app.startup;

import com.dl.day.note.mgr.GlobalMgr;
import com.dl.day.note.ui.act.WebViewActivity;

import app.pay.listener.StatusCallback;

public final class AgreementClickListener implements StatusCallback {
    public static final AgreementClickListener INSTANCE = new AgreementClickListener();

    @Override
    public final void onStatus(int i) {
        if (i == 1) {
            WebViewActivity.Companion.start(GlobalMgr.INSTANCE.getAppContext(), "https://docs.storage.example/web/privacy/user_privacy/jianyue_notepad_app_privacy.html", "隐私协议");
        } else if (i == 2) {
            WebViewActivity.Companion.start(GlobalMgr.INSTANCE.getAppContext(), "https://web.vendor.example/web/privacy/user_privacy/user_privacy.html", "用户协议");
        }
    }
}
