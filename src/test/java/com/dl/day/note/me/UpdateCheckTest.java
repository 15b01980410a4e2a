/*
 * Drives the app's update check against a StandInServer rooted in a fresh temporary folder, with
 * an installed version code of 1. storeConfig writes an encoded JSON update config to the server
 * before each check, so the version code and force flag chosen there decide what the app shows.
 * The first test hosts MeFragNew in a bare FragmentActivity and checks twice. Version code 1
 * yields the up-to-date toast, and version code 2 yields an UpdateDialogs whose confirm button
 * starts a view intent for the APK URL. The second test starts MainActivity2 with a forced config
 * and refuses the update.
 */
package com.dl.day.note.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dl.day.note.R;
import com.dl.day.note.ui.act.MainActivity2;
import com.dl.day.note.ui.frag.MeFragNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.common.util.StringCodec;
import app.ui.dialog.UpdateDialogs;
import standin.StandInServer;

/** Update check against the update config stored on the server stand-in (installed version code: 1). */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server state inside the
     * rule's per-test folder.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(folder.newFolder("server"));
        MeTest.consent();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the JSON with version_code and is_force spliced in, encodes it with
     * StringCodec.encodeRequest and stores it under json/update/update_config. Every other field
     * is fixed, so the dialog text is always "new editor" and the download URL is always the
     * example APK.
     */
    private void storeConfig(int versionCode, boolean force) throws Exception {
        server.putObject("json/update/update_config", StringCodec.encodeRequest("{\"nature\":{\"version_code\":" + versionCode
                + ",\"version_name\":\"2.0.0\",\"update_text\":\"new editor\",\"is_force\":" + force
                + ",\"new_apk_url\":\"https://download.example/note.apk\"}}"));
    }

    @Test
    public void meTabRowSaysUpToDateThenOffersTheNewerVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Version code 1 equals the installed code, so this check finds nothing newer.
        storeConfig(1, false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragNew()).commitNow();
        host.findViewById(R.id.voice_mime_tab_update).performClick();
        MeTest.waitFor(() -> "当前已经是最新版本哦!".equals(MeTest.lastToast()));

        // The config is replaced on the same server between the two clicks, so the second check
        // sees version 2, which is greater than the installed 1.
        storeConfig(2, false);
        host.findViewById(R.id.voice_mime_tab_update).performClick();
        MeTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialogs);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("new editor", ((TextView) dialog.findViewById(R.id.voice_dialog_update_app_content_tv)).getText().toString());
        dialog.findViewById(R.id.voice_dialog_update_app_sure_tv).performClick();
        // The confirm button hands the download to another app: the next activity started on the
        // application is an ACTION_VIEW intent whose data is new_apk_url.
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://download.example/note.apk", download.getDataString());
    }

    @Test
    public void forcedUpdateAtStartClosesTheAppWhenRefused() throws Exception {
        // With is_force true and version 2, the check that runs when MainActivity2 starts shows
        // the dialog without any tap.
        storeConfig(2, true);
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 main = controller.get();
        MeTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialogs);
        // The dialog's context wraps the activity, so unwrapping one level must give this
        // MainActivity2 instance.
        assertSame(main, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext()); // shown on the home screen
        TextView cancel = ShadowDialog.getLatestDialog().findViewById(R.id.voice_dialog_update_app_cancel_tv);
        assertEquals("退出app", cancel.getText().toString());
        // In forced mode the cancel button carries the exit label, and clicking it finishes the
        // activity; the controller is destroyed afterwards so the activity does not outlive the
        // test.
        cancel.performClick();
        MeTest.waitFor(main::isFinishing);
        controller.destroy();
    }
}
