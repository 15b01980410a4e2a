package com.dl.day.note.me;

import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dl.day.note.R;
import com.dl.day.note.mgr.GlobalMgr;
import com.dl.day.note.ui.frag.MeFragNew;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.common.MmkvStore;
import app.pay.core.PayManager;
import app.startup.PaymentHelper;
import app.payment.model.UserInfo;
import app.payment.util.UserManager;

/** Shared steps of the account tests: the post-consent start, a stored user, the last toast. */
public final class MeTest {
    /**
     * This is a holder for static steps only and is never instantiated.
     */
    private MeTest() {
    }

    /** What the splash page's consent does: starts the payment module (PaymentHelper.startPayment). */
    public static void consent() {
        // The agreement is stored before the enable and the deferred start, following the same
        // order as the consent.
        MmkvStore.INSTANCE.setPrivacyAgreed();
        GlobalMgr.INSTANCE.enable();
        GlobalMgr.INSTANCE.initDeferred();
        // statics outlive the Application made per test: bind the payment module to this one
        if (PayManager.getInstance().getContext() != RuntimeEnvironment.getApplication()) {
            PaymentHelper.Companion.startPayment();
        }
    }

    /** The Me tab (page 3 of the main screen) in a plain host. */
    public static FragmentActivity meTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragNew()).commitNow();
        // The looper is idled so work posted after the commit has run before the caller looks at
        // the views.
        ShadowLooper.idleMainLooper();
        return host;
    }

    /** A user as LoginPresenter stores it after a login. */
    static UserInfo login(String id, int vipType, int validDays, long openTime) {
        // openTime is in epoch milliseconds. Tests pass vipType 0 with 0 days for a plain user.
        UserInfo user = new UserInfo();
        user.setUserId(id);
        UserInfo.VipInfo vip = new UserInfo.VipInfo();
        vip.setVipPwd("pwd12345");
        vip.setVipType(vipType);
        vip.setVipValidDays(validDays);
        vip.setVipOpenTime(openTime);
        user.setVipInfo(vip);
        UserManager.refreshUserInfo(user, "test");
        return user;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        // The wait has a 10-second wall-clock limit. It fails with an AssertionError instead of
        // hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The loop advances 50 ms of looper time, then sleeps 20 ms of real time so background
            // threads can post their answers.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Text of the latest toast: plain toasts and the app's layout toasts (tv_msg). */
    static String lastToast() {
        // The looper is idled first so toasts posted by click handlers have been shown.
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown.
        if (toast == null) return null;
        if (toast.getView() != null) {
            // Layout toasts are checked first, and the plain toast text is the fallback.
            TextView msg = toast.getView().findViewById(R.id.tv_msg);
            if (msg != null) return msg.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
