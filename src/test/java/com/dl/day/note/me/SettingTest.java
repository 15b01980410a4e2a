/*
 * Covers SettingActivity's logout and UnRegisterAccountActivity's account removal, with and
 * without a stored user. Confirmation dialogs go through confirm(), which checks the dialog's
 * message and taps its right-hand button. Timed steps are advanced with ShadowLooper rather than
 * waited for in real time.
 */
package com.dl.day.note.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.dl.day.note.R;
import com.dl.day.note.ui.act.SettingActivity;
import com.dl.day.note.ui.act.UnRegisterAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.dialog.DialogHelper;
import app.payment.Analytics;

/** Account settings: log out, and the account removal page. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() {
        MeTest.consent();
    }

    /**
     * Takes the latest dialog; checking its content first makes sure the click goes to the
     * expected dialog.
     */
    private static Dialog confirm(String content) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(content, ((TextView) dialog.findViewById(R.id.dialog_common_content_tv)).getText().toString());
        dialog.findViewById(R.id.dialog_common_right_btn).performClick();
        return dialog;
    }

    @Test
    public void logoutWithoutUserSaysNotLoggedIn() {
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        page.findViewById(R.id.act_setting_exit_login).performClick();
        assertEquals("未登录", MeTest.lastToast());
        page.findViewById(R.id.act_setting_unregister_account).performClick();
        // Without a user, the removal row starts nothing.
        assertNull(org.robolectric.Shadows.shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void logoutAfterConfirmClearsTheUser() {
        MeTest.login("user123456", 0, 0, 0);
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        page.findViewById(R.id.act_setting_exit_login).performClick();
        confirm("确定退出登录吗？");
        // Logout finishes after a delay; 1.1 s of looper time lets it complete before the user and
        // the toast are checked.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);

        assertNull(Analytics.getCurrentUser());
        assertEquals("退出成功", MeTest.lastToast());
    }

    @Test
    public void unregisterCountsDownTenSecondsAndReportsANetworkFailure() {
        MeTest.login("user123456", 0, 0, 0);
        UnRegisterAccountActivity page = Robolectric.buildActivity(UnRegisterAccountActivity.class).setup().get();
        TextView button = page.findViewById(R.id.act_unregister_btn);
        // At 1.5 s the button shows a one-digit seconds count and does not yet respond: the click
        // below opens no dialog.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(button.getText().toString().matches("申请注销\\(\\ds\\)"));
        button.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        // Ten more seconds end the countdown; the button text loses its seconds and the next click
        // asks for confirmation.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("申请注销", button.getText().toString());
        button.performClick();
        confirm("确定注销账号吗？");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        // no server answers here: the account stays, the loading closes and the failure is shown
        assertEquals("网络错误", MeTest.lastToast());
        assertFalse(page.isFinishing());
        assertEquals("user123456", Analytics.getCurrentUser().getUserId());
        Dialog loading = DialogHelper.getInstance().dialog;
        // The loading dialog may never have been created, so null counts as closed.
        assertTrue(loading == null || !loading.isShowing());
    }
}
