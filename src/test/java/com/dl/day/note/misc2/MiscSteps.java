package com.dl.day.note.misc2;

import androidx.fragment.app.FragmentActivity;

import com.dl.day.note.mgr.GlobalMgr;
import com.dl.day.note.ui.frag.MeFragNew;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.common.MmkvStore;
import app.pay.core.PayManager;
import app.startup.PaymentHelper;

/** Shared steps: the post-consent start, and the Me tab (page 3 of the main screen) in a plain host. */
final class MiscSteps {
    private MiscSteps() {
    }

    static void consent() {
        MmkvStore.INSTANCE.setPrivacyAgreed();
        GlobalMgr.INSTANCE.enable();
        GlobalMgr.INSTANCE.initDeferred();
        // statics outlive the Application made per test: bind the payment module to this one
        if (PayManager.getInstance().getContext() != RuntimeEnvironment.getApplication()) {
            PaymentHelper.Companion.startPayment();
        }
    }

    static FragmentActivity meTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragNew()).commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }
}
