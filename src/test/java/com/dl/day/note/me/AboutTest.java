/*
 * Opens the About page from MeFragNew, hosted in a bare FragmentActivity, and checks what it shows
 * and which pages its entries start. Each click's result is taken from the application's shadow,
 * which records every activity start. The About page itself is built from the intent the Me page's
 * tap recorded.
 */
package com.dl.day.note.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dl.day.note.R;
import com.dl.day.note.ui.act.AboutUsActivity;
import com.dl.day.note.ui.act.WebViewActivity;
import com.dl.day.note.ui.frag.MeFragNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 我的 → 关于我们. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void showsTheVersionAndOpensThePrivacyPagesAndTheContactLink() {
        MeTest.consent();
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragNew()).commitNow();
        host.findViewById(R.id.voice_mime_tab_about_us).performClick();
        // The intent the Me page started is used to build the About page, as the system would.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.act_about_us_app_version)).getText().toString());
        assertEquals(View.GONE, about.findViewById(R.id.about_app_test).getVisibility()); // not in developer mode

        about.findViewById(R.id.act_about_us_app_privacy).performClick();
        // getNextStartedActivity removes the intent it returns, so each click below is checked
        // against its own start.
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私协议", privacy.getStringExtra("web_title"));
        // Both agreement entries open WebViewActivity; they differ only in the web_title and
        // web_url extras.
        about.findViewById(R.id.act_about_us_user_privacy).performClick();
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals("用户协议", agreement.getStringExtra("web_title"));
        assertEquals("https://notepad-site.example/web/privacy/user_privacy/user_privacy.html", agreement.getStringExtra("web_url"));

        about.findViewById(R.id.act_about_us_contact).performClick();
        Intent contact = shadowOf(app).getNextStartedActivity();
        // The contact entry hands its link to the system with ACTION_VIEW instead of opening
        // WebViewActivity.
        assertEquals(Intent.ACTION_VIEW, contact.getAction());
        assertEquals("https://work.weixin.qq.com/kfid/YOUR_KF_ID", contact.getDataString());
    }
}
