/*
 * Walks the feedback page from the Me tab through to a stored submission. The page is opened from
 * MeFragNew, and the advice counter and submit button are checked while typing. Three pictures are
 * fed in through the picker's result path and the first is deleted. The submission is then read
 * back from the StandInServer's object files. The server lives in a JUnit temporary folder, and
 * setUp signs in user1234, whose id the stored keys carry.
 */
package com.dl.day.note.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dl.day.note.R;
import com.dl.day.note.ui.act.FeedBackActivity;
import com.dl.day.note.ui.act.ImagePreviewActivity;
import com.dl.day.note.ui.frag.MeFragNew;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** 我的 → 意见反馈: advice, phone, three pictures (one deleted), submit to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * A fresh folder for each test, deleted afterwards, so the server's object list holds only
     * this test's uploads.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(folder.newFolder("server"));
        MeTest.consent();
        MeTest.login("user1234", 0, 0, 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void adviceWithPicturesIsStoredAndDeletingOnePictureKeepsTheOthers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragNew()).commitNow();
        host.findViewById(R.id.app_mime_tab_feed_back).performClick();
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        View commit = page.findViewById(R.id.voice_activity_feed_back_commit_btn);
        EditText advice = page.findViewById(R.id.voice_activity_feed_back_advice_et);
        advice.setText("crash");
        // The counter shows the advice length against a limit of 200; "crash" has five characters.
        assertEquals("5/200", ((TextView) page.findViewById(R.id.voice_activity_feed_back_advice_count_tv)).getText().toString());
        assertTrue(commit.isEnabled());
        advice.setText("");
        assertFalse(commit.isEnabled()); // empty advice can't be sent
        advice.setText("it crashes on save");
        ((EditText) page.findViewById(R.id.voice_activity_feed_back_phone_et)).setText("13800000000");

        // Granted in advance, so a tap on a picture slot goes straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int[] places = {R.id.voice_activity_feed_back_add_pic_place_first,
                R.id.voice_activity_feed_back_add_pic_place_second, R.id.voice_activity_feed_back_add_pic_place_third};
        List<String> paths = new ArrayList<>();
        // slot runs from 1 to 3 and is also the request code each picker start must carry.
        for (int slot = 1; slot <= 3; slot++) {
            page.findViewById(places[slot - 1]).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
            assertEquals(slot, pick.requestCode);
            File picture = picture(page, "p" + slot + ".png");
            paths.add(picture.getAbsolutePath());
            // receiveResult sends the picked file's Uri back to the page as the result of that
            // request.
            shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        }

        // Deleting the first picture shifts the rest down: the second and third paths move to
        // slots 1 and 2, slot 3 is emptied, and its add button shows again.
        page.findViewById(R.id.voice_activity_feed_back_add_pic_delete_first).performClick();
        assertEquals(paths.get(1), page.getPresenter().getImagePath(1));
        assertEquals(paths.get(2), page.getPresenter().getImagePath(2));
        assertNull(page.getPresenter().getImagePath(3));
        assertEquals(View.VISIBLE, page.findViewById(R.id.voice_activity_feed_back_add_pic_second_rl).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.voice_activity_feed_back_add_pic_place_third).getVisibility());

        // Tapping a filled slot opens a preview; slot 1 now holds what was the second picture.
        page.findViewById(R.id.voice_activity_feed_back_add_pic_first_rl).performClick();
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(paths.get(1), preview.getStringExtra("image"));

        commit.performClick();
        // Success both shows the toast and finishes the page, so the test polls for both.
        MeTest.waitFor(() -> "反馈成功".equals(MeTest.lastToast()) && page.isFinishing());
        List<String> keys = keys();
        String json = null;
        for (String key : keys) {
            // Keeps the last key shaped like feed_back/…/user1234_….json. If none was stored, json
            // stays null and building the JSONObject below fails.
            if (key.startsWith("feed_back/") && key.contains("/user1234_") && key.endsWith(".json")) json = server.readObject(key);
        }
        JSONObject info = new JSONObject(json);
        assertEquals("it crashes on save", info.getString("advice"));
        assertEquals("13800000000", info.getString("phoneNumber"));
        // Uploaded pictures are named by slot number, so the two kept pictures end in 1.png and
        // 2.png.
        assertTrue(info.getString("firstImageUrl").endsWith("/1.png"));
        assertTrue(info.getString("secondImageUrl").endsWith("/2.png"));
        assertFalse(info.has("thirdImageUrl"));
        // Only two pictures reach the server; the deleted one is never uploaded.
        assertEquals(2, keys.stream().filter(k -> k.startsWith("feed_back/img/user1234/")).count());
    }

    /**
     * Writes a real 40×40 PNG into the page's cache directory, so the page can open it by its file
     * Uri.
     */
    private static File picture(Activity page, String name) throws Exception {
        File file = new File(page.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private List<String> keys() throws Exception {
        List<String> keys = new ArrayList<>();
        // The server keeps each key as a URL-encoded file name under objects/, and decoding the
        // names gives back keys with their slashes.
        for (String name : new File(server.root(), "objects").list()) keys.add(URLDecoder.decode(name, "UTF-8"));
        return keys;
    }
}
