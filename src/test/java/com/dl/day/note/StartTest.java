/*
 * Tests the splash page's privacy consent dialog and where each answer leads, plus the main
 * screen's double back press. Each consent test builds SplashActivity, takes the dialog
 * Robolectric last recorded and clicks its views by id. It then runs the main looper past the
 * splash delay and reads which activity the splash asked to start. Consent is kept in MmkvStore,
 * which the tests read directly; the returning-user case stores consent and re-initialises
 * GlobalMgr before it builds the page.
 */
package com.dl.day.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.dl.day.note.mgr.GlobalMgr;
import com.dl.day.note.ui.act.MainActivity2;
import com.dl.day.note.ui.act.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.common.MmkvStore;

/** The program's start: privacy consent on the splash page, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Fails the test if no dialog was shown or it is already dismissed, so callers can click its
     * views straight away.
     */
    private static Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Runs the 2 s delay after consent and returns the page the splash opened. */
    private static Intent nextPage(SplashActivity splash) {
        // 2100 ms covers the 2 s delay with a margin; idling for less would leave the start
        // pending, and this would return null.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartAgreeWithBoxTickedOpensMainScreenWithThreeTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = privacyDialog();
        // Ticks the agreement box before pressing agree; the next test presses agree without it
        // and gets the tips dialog.
        dialog.findViewById(R.id.voice_dialog_privacy_remind_user_iv).performClick();
        dialog.findViewById(R.id.voice_dialog_voice_privacy_remind_sure_tv).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(MmkvStore.INSTANCE.isPrivacyAgreed());
        Intent next = nextPage(splash);
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it hands over to the main screen.
        assertTrue(splash.isFinishing());

        // The main screen is built from the very intent the splash sent.
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void agreeWithBoxUntickedShowsTipsDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog remind = privacyDialog();
        remind.findViewById(R.id.voice_dialog_voice_privacy_remind_sure_tv).performClick();

        Dialog tips = ShadowDialog.getLatestDialog();
        // The tips dialog must be a second dialog, not the consent dialog left on screen.
        assertTrue(tips != remind && tips.isShowing());
        assertNotNull(tips.findViewById(R.id.voice_dialog_voice_privacy_tips_desc_tv));
        assertFalse(MmkvStore.INSTANCE.isPrivacyAgreed());
        // No page is started while consent is missing.
        assertNull(nextPage(splash));
    }

    @Test
    public void disagreeClosesTheSplashPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        privacyDialog().findViewById(R.id.voice_dialog_voice_privacy_remind_cancel_tv).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(MmkvStore.INSTANCE.isPrivacyAgreed());
        assertNull(nextPage(splash));
    }

    @Test
    public void secondStartWithConsentGoesStraightToMainScreen() {
        MmkvStore.INSTANCE.setPrivacyAgreed();
        GlobalMgr.INSTANCE.initialize(); // what the next process start does: it reads the stored consent
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();

        // With consent stored, no dialog is shown at all and the splash goes straight to its
        // delay.
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = nextPage(controller.get());
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backPressedTwiceWithinTwoSecondsExits() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // The first press only arms the two-second window, and the second press, made at once,
        // closes the page.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
