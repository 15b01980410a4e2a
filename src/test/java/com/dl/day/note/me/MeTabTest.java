/*
 * Hosts MeFragNew in a bare FragmentActivity and checks what the Me tab shows and starts in
 * several states: logged out, live or expired VIP, the ad toggle, the note-password row and the
 * VIP entry. Each test goes through open(), which builds the host, commits the fragment
 * synchronously and idles the looper so posted view setup has run before any assertion. User state
 * comes from MeTest.login, which stores a UserInfo before the fragment is created. Started
 * activities are read from the Application shadow, dialogs from ShadowDialog.
 */
package com.dl.day.note.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dl.day.note.R;
import com.dl.day.note.ui.frag.MeFragNew;
import com.sdk.globals.payment.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.common.ConfigSwitch;
import app.common.NotePasswordStore;
import app.payment.Analytics;

/** The Me tab (page 3 of the main screen), hosted in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * Set by open() and read afterwards for the Application shadow, the clipboard and string
     * resources; null until open() runs.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        // Runs before every test so the payment module and global managers are started before
        // MeFragNew reads user or VIP state.
        MeTest.consent();
    }

    private View open() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow makes the fragment's view exist on return; the findViewById that follows
        // depends on it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragNew()).commitNow();
        ShadowLooper.idleMainLooper();
        // Returns the window's root view rather than the fragment's, so every id in the tab can be
        // looked up from one view.
        return host.findViewById(R.id.me_frag_login_root).getRootView();
    }

    @Test
    public void loggedOutHeaderOpensTheLoginPage() {
        View page = open();
        assertEquals(View.VISIBLE, page.findViewById(R.id.me_frag_not_login_view).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.me_frag_login_view).getVisibility());

        page.findViewById(R.id.me_frag_login_root).performClick();

        // Robolectric does not launch the activity, so the check reads the class name from the
        // queued intent.
        assertEquals(LoginActivity.class.getName(), shadowOf(host.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsIdAndVipExpiryAndCopiesTheId() {
        long openTime = System.currentTimeMillis();
        MeTest.login("user123456", 3, 31, openTime);
        View page = open();

        assertEquals("user123456", ((TextView) page.findViewById(R.id.frag_me_account)).getText().toString());
        // Expected expiry is open time plus validDays days in milliseconds, formatted as a date;
        // 31 days adds 31 × 86,400,000 = 2,678,400,000 ms.
        String expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(openTime + 31L * 24 * 3600 * 1000);
        assertEquals("会员特权：" + expiry + "到期", ((TextView) page.findViewById(R.id.me_frag_login_view_vip_state)).getText().toString());

        // Clicking the logged-in header copies the account id; the clip's first item must be the
        // id text.
        page.findViewById(R.id.me_frag_login_view).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("user123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void expiredVipShowsRegularUser() {
        // Opening 40 days ago with 31 valid days puts expiry 9 days in the past, so the page shows
        // the regular-user label and Analytics reports no active VIP.
        MeTest.login("user123456", 3, 31, System.currentTimeMillis() - 40L * 24 * 3600 * 1000);
        View page = open();
        assertEquals("普通用户", ((TextView) page.findViewById(R.id.me_frag_login_view_vip_state)).getText().toString());
        assertTrue(!Analytics.isVipActive());
    }

    @Test
    public void adToggleWritesTheSetting() {
        View page = open();
        // Read before the tap so the assertion checks a flip, whatever state the setting had.
        boolean before = ConfigSwitch.getInstance().isEnabled();
        View toggle = page.findViewById(R.id.frag_me_ad_recommend_tb);
        // the page sets the stored state without animation; one frame settles it
        toggle.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (1,1), with no ACTION_UP, is enough here to change the toggle
        // and write the setting.
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(!before, ConfigSwitch.getInstance().isEnabled());
    }

    @Test
    public void passwordRowOpensTheSetDialogWhileNoPasswordIsStored() {
        View page = open();
        // With no stored password, the row title is the set-password string resource.
        assertEquals(host.getString(R.string.nav_set_pwd), ((TextView) page.findViewById(R.id.app_mime_tab_pwd_title)).getText().toString());
        page.findViewById(R.id.app_mime_tab_pwd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("app.ui.dialog.PwdSetDialog", dialog.getClass().getName());
    }

    @Test
    public void passwordRowWithAStoredPasswordAsksForItBeforeTheSetDialog() {
        // Storing a key before open() makes the row ask for the current password in a change
        // dialog before the set dialog.
        NotePasswordStore.INSTANCE.setStoredKey("1234");
        View page = open();
        page.findViewById(R.id.app_mime_tab_pwd).performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        assertEquals("app.ui.dialog.PwdChangeDialog", change.getClass().getName());
        ((TextView) change.findViewById(R.id.pwd_change_et)).setText("9999");
        // A wrong entry keeps the dialog open and shows its error line; the correct one below
        // closes it and opens the set dialog.
        change.findViewById(R.id.pwd_change_next_btn).performClick();
        assertEquals(View.VISIBLE, change.findViewById(R.id.pwd_change_next_error_tv).getVisibility());
        assertTrue(change.isShowing());

        ((TextView) change.findViewById(R.id.pwd_change_et)).setText("1234");
        change.findViewById(R.id.pwd_change_next_btn).performClick();
        assertTrue(!change.isShowing());
        assertEquals("app.ui.dialog.PwdSetDialog", ShadowDialog.getLatestDialog().getClass().getName());
    }

    @Test
    public void vipEntryOpensThePayPage() {
        View page = open();
        assertEquals(View.VISIBLE, page.findViewById(R.id.me_frag_item_vip_root_bg).getVisibility());
        page.findViewById(R.id.me_frag_item_vip_root_bg).performClick();
        assertEquals("com.sdk.globals.payment.ui.PayActivity2", shadowOf(host.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The pay page opens without a user; the current user stays null because no login was
        // stored.
        assertNull(Analytics.getCurrentUser());
    }
}
