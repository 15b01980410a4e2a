/*
 * Drives the login page under Robolectric to check its local input rules. Each case types an
 * account and a password into the two fields, taps a register or login button, drains the main
 * looper and reads back the toast the page showed. The first test runs with no WeChat package
 * installed: it dismisses the guest-login dialog that appears on open, then checks the
 * register-mode and login-mode messages in turn. The second test installs a package under WeChat's
 * name and checks the one-key entry and the link to the account form.
 */
package com.dl.day.note.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sdk.globals.payment.ui.LoginActivity;
import com.sdk.payment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The login page's form checks, before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginFormTest {

    /**
     * Fills both fields, clicks the given button and returns the latest toast text. Idling the
     * looper after the click lets a posted toast appear before it is read.
     */
    private static String submit(LoginActivity page, int button, String id, String pwd) {
        ((EditText) page.findViewById(R.id.login_et_account)).setText(id);
        ((EditText) page.findViewById(R.id.login_et_pwd)).setText(pwd);
        page.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return MeTest.lastToast();
    }

    @Test
    public void idAndPasswordMustBeEightToTwelveCharacters() {
        // Called before building the page so the payment module is bound to this test's
        // Application.
        MeTest.consent();
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // without WeChat the page opens on the account form in register mode, offering a guest login
        Dialog guest = ShadowDialog.getLatestDialog();
        assertTrue(guest.isShowing());
        // Cancels the guest offer before any typing; the asserts below expect the page to stay on
        // the register form.
        guest.findViewById(R.id.pay_dialog_tip_guest_login_cancel).performClick();

        // Register-mode checks, one broken rule at a time: an empty account, a 3-character account
        // (under 8), then a 13-character password (over 12) with a valid 8-character account, so
        // only the password rule can fail.
        assertEquals("账号不能为空", submit(page, R.id.login_btn_register, "", "12345678"));
        assertEquals("账号长度不能小于8位", submit(page, R.id.login_btn_register, "abc", "12345678"));
        assertEquals("密码不能长于12位", submit(page, R.id.login_btn_register, "abcdefgh", "1234567890123"));

        // Switching to the account login form makes the login button the one to tap. The login
        // checks cover the other two bounds: a 13-character account and a 4-character password.
        page.findViewById(R.id.login_page_way_login_account).performClick();
        assertEquals("账号长度不能多于12位", submit(page, R.id.login_btn_login, "abcdefghijklm", "12345678"));
        assertEquals("密码长度不能小于8位", submit(page, R.id.login_btn_login, "abcdefgh", "1234"));
    }

    @Test
    public void withWeChatThePageOffersOneKeyLoginAndALinkToTheAccountForm() {
        MeTest.consent();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewGroup oneKey = page.findViewById(R.id.pay_layout_login_page_third_login);
        // Relies on the label being the first child of the one-key area.
        TextView label = (TextView) oneKey.getChildAt(0);
        assertTrue(label.isShown());
        assertEquals("微信一键登录", label.getText().toString());

        View link = page.findViewById(R.id.login_page_way_login_account);
        assertTrue(link.isShown());
        // Following the link must show the login button and hide the one-key area, so the two
        // views replace each other rather than both showing.
        link.performClick();
        assertTrue(page.findViewById(R.id.login_btn_login).isShown());
        assertFalse(oneKey.isShown());
    }
}
