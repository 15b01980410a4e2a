/*
 * Exercises the payment SDK's login page and the app's account pages against a StandInServer
 * started for each test in the app's cache directory. Accounts are stored on the server as encoded
 * JSON under user/vip/<id>, and storedPassword decodes them to read the password field back.
 * Analytics.getCurrentUser shows whether a sign-in has completed. Results arrive asynchronously,
 * so the flows click, poll with MeTest.waitFor, then idle the main looper so that dialogs posted
 * from the result are showing.
 */
package com.dl.day.note.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dl.day.note.ui.act.UnRegisterAccountActivity;
import com.dl.day.note.ui.frag.MeFragNew;
import com.dl.day.note.wxapi.WXEntryActivity;
import com.sdk.globals.payment.ui.LoginActivity;
import com.sdk.payment.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.common.util.StringCodec;
import app.payment.Analytics;
import standin.StandInServer;

/** Register, log in, guest and WeChat sign-in, and account removal, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    /**
     * Started in setUp and stopped in tearDown, once for each test.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(new File(RuntimeEnvironment.getApplication().getCacheDir(), "server"));
        MeTest.consent();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The login page on its account form, the guest offer declined. */
    private LoginActivity openForm() {
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login page opens with a guest-login offer, and cancelling it leaves the account
        // form. With no dialog recorded, getLatestDialog returns null and this line throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_tip_guest_login_cancel).performClick();
        return page;
    }

    private static void fill(LoginActivity page, String id, String pwd) {
        ((EditText) page.findViewById(R.id.login_et_account)).setText(id);
        ((EditText) page.findViewById(R.id.login_et_pwd)).setText(pwd);
        ((CheckBox) page.findViewById(R.id.login_cb_select)).setChecked(true);
    }

    private String storedPassword(String id) throws Exception {
        String stored = server.readObject("user/vip/" + id);
        // Returns null for an unknown account; otherwise it decodes the stored text and reads
        // vip_p_d, the same field the login test seeds.
        return stored == null ? null : new org.json.JSONObject(StringCodec.decodeResponse(stored)).optString("vip_p_d");
    }

    @Test
    public void registerStoresTheAccountAndShowsItsCredentials() throws Exception {
        LoginActivity page = openForm();
        fill(page, "user1234", "pass1234");
        page.findViewById(R.id.login_btn_register).performClick();
        MeTest.waitFor(() -> Analytics.getCurrentUser() != null);
        // Waits for the sign-in, then idles the looper so the credentials dialog posted after it
        // is on screen.
        ShadowLooper.idleMainLooper();

        assertEquals("pass1234", storedPassword("user1234"));
        Dialog saved = ShadowDialog.getLatestDialog();
        assertEquals("账号：user1234", ((TextView) saved.findViewById(R.id.pay_dialog_tip_register_tip_account)).getText().toString());
        assertEquals("密码：pass1234", ((TextView) saved.findViewById(R.id.pay_dialog_tip_register_tip_pwd)).getText().toString());
        // saving the credentials asks for the storage permission first
        saved.findViewById(R.id.pay_dialog_tip_register_tip_sure).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Without the storage permission, the first tap only brings up a separate request dialog.
        assertTrue(ask != saved && ask.isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once the permission is granted, the same button saves the credentials picture, and its
        // toast reports success.
        saved.findViewById(R.id.pay_dialog_tip_register_tip_sure).performClick();
        assertEquals("图片保存到相册成功", MeTest.lastToast());

        // the same id again is refused
        LoginActivity again = openForm();
        fill(again, "user1234", "other123");
        again.findViewById(R.id.login_btn_register).performClick();
        // The refusal is shown only as a toast, so the test polls until it appears.
        MeTest.waitFor(() -> "当前账户已被注册".equals(MeTest.lastToast()));
    }

    @Test
    public void loginChecksThePasswordStoredOnTheServer() throws Exception {
        // Seeds the account directly, in the same encoded form that storedPassword decodes.
        server.putObject("user/vip/user5678", StringCodec.encodeRequest("{\"vip_p_d\":\"pass5678\",\"vip_type\":0}"));
        LoginActivity page = openForm();
        // Switches the form to account login before filling it.
        page.findViewById(R.id.login_page_way_login_account).performClick();
        fill(page, "user5678", "wrong123");
        page.findViewById(R.id.login_btn_login).performClick();
        MeTest.waitFor(() -> "账号或者密码错误".equals(MeTest.lastToast()));
        // A wrong password leaves no user signed in.
        assertNull(Analytics.getCurrentUser());

        // The same page is reused: the form is refilled with the right password and sent again.
        fill(page, "user5678", "pass5678");
        page.findViewById(R.id.login_btn_login).performClick();
        MeTest.waitFor(() -> Analytics.getCurrentUser() != null);
        assertEquals("user5678", Analytics.getCurrentUser().getUserId());
        // A successful login closes the login page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void guestLoginRegistersAGeneratedAccount() throws Exception {
        // Unlike openForm, this accepts the guest offer and then confirms the tips dialog that
        // follows.
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog guest = ShadowDialog.getLatestDialog();
        guest.findViewById(R.id.pay_dialog_tip_guest_login_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.voice_dialog_voice_privacy_tips_sure_tv).performClick();
        MeTest.waitFor(() -> Analytics.getCurrentUser() != null);
        ShadowLooper.idleMainLooper();

        String id = Analytics.getCurrentUser().getUserId();
        // The generated guest id is nine characters long.
        assertEquals(9, id.length());
        // The generated password held by the signed-in user is the one stored on the server.
        assertEquals(Analytics.getCurrentUser().getVipInfo().getVipPwd(), storedPassword(id));
        // leaving the credentials unsaved brings the guest reminder with the same account
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_tip_register_tip_cancel).performClick();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals("账号：" + id, ((TextView) reminder.findViewById(R.id.pay_dialog_tip_register_tip_account)).getText().toString());
    }

    @Test
    public void weChatSignInRegistersANewUserThenLogsTheSameUserIn() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers a package named com.tencent.mm with the package manager, so the app sees
        // WeChat as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        String first = signInWithWeChat();
        assertNotNull(storedPassword(first));
        // Clears the current user, so the second sign-in's waitFor waits for a new user.
        Analytics.notifyVipChanged(null);
        // The second sign-in returns the same id, so it found the account the first one made
        // instead of registering another.
        assertEquals(first, signInWithWeChat());
    }

    private String signInWithWeChat() {
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) page.findViewById(R.id.login_cb_third_select)).setChecked(true);
        page.findViewById(R.id.pay_layout_login_page_third_login).performClick();
        // peek leaves the intent queued for the next line to take.
        MeTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Building WXEntryActivity from that intent delivers the sign-in answer to the app.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        MeTest.waitFor(() -> Analytics.getCurrentUser() != null);
        MeTest.waitFor(page::isFinishing);
        return Analytics.getCurrentUser().getUserId();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command draws: the picture is decoded natively
    public void avatarPickAsksForStorageThenUploadsThePicture() throws Exception {
        MeTest.login("user1234", 0, 0, 0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragNew me = new MeFragNew();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        host.findViewById(com.dl.day.note.R.id.me_frag_user_head_iv).performClick();
        // Presses the right button of the dialog the avatar tap opens, which issues the permission
        // request.
        ShadowDialog.getLatestDialog().findViewById(com.dl.day.note.R.id.dialog_common_right_btn).performClick();
        // The permission request carries code 4369, and the same code is passed to
        // handlePermissionResult below.
        assertEquals(4369, shadowOf(host).getLastRequestedPermission().requestCode);

        // what MainActivity2 forwards: the grant, then the picked picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED.
        me.handlePermissionResult(4369, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        // The grant starts a picker for a result under code 10012, which handleImagePick receives
        // below.
        assertEquals(10012, shadowOf(host).getNextStartedActivityForResult().requestCode);
        File picture = new File(host.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 64×64 PNG so that native decoding of the picked file succeeds.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        me.handleImagePick(10012, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload is asynchronous; the test passes once the picture is stored under the user's
        // head key.
        MeTest.waitFor(() -> stored("user/head/user1234.png") != null);
    }

    /**
     * Turns the checked IOException into an AssertionError, so this can be called inside a lambda.
     */
    private String stored(String key) {
        try {
            return server.readObject(key);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void unregisterDeletesTheAccountFromTheServer() throws Exception {
        server.putObject("user/vip/user1234", StringCodec.encodeRequest("{\"vip_p_d\":\"pass1234\"}"));
        MeTest.login("user1234", 0, 0, 0);
        UnRegisterAccountActivity page = Robolectric.buildActivity(UnRegisterAccountActivity.class).setup().get();
        // Lets eleven seconds of the page's posted delays run out before the unregister button is
        // tapped.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        page.findViewById(com.dl.day.note.R.id.act_unregister_btn).performClick();
        // Confirms in the dialog the unregister button opens.
        ShadowDialog.getLatestDialog().findViewById(com.dl.day.note.R.id.dialog_common_right_btn).performClick();
        MeTest.waitFor(() -> Analytics.getCurrentUser() == null);
        // Sign-out comes first; the extra idle lets the toast and the page's finish, posted after
        // it, run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertNull(server.readObject("user/vip/user1234"));
        assertEquals("注销成功", MeTest.lastToast());
        assertTrue(page.isFinishing());
    }
}
