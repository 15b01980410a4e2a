/*
 * Opens WebViewActivity the way the about page and privacy dialogs do: it calls the companion
 * start method, takes the intent recorded on the application and builds the activity from it. The
 * first test checks several things in turn: the title, the local loading page in a second WebView,
 * the loading overlay hiding at progress 100, and the back button walking the WebView history
 * before it finishes the page. The second test removes the active network so the error view
 * replaces the page. It then restores the network and shows that a click on the error view reloads
 * the original URL.
 */
package com.dl.day.note.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dl.day.note.R;
import com.dl.day.note.ui.act.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web page (WebViewActivity) as the about page and the privacy dialogs open it. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * Used as the start argument, as the expected last loaded URL and as the first history entry.
     */
    private static final String URL = "https://app-docs.example/web/privacy/user_privacy/jianyue_notepad_app_privacy.html";

    private static WebViewActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        WebViewActivity.Companion.start(app, URL, "隐私协议");
        // start only records an intent on the application, so the activity is built from that
        // intent; this is how the URL and title reach it.
        return Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTitleAndLoadingPageThenGoesBackThroughItsHistory() throws Exception {
        WebViewActivity page = open();
        assertEquals("隐私协议", ((TextView) page.findViewById(R.id.voice_activity_web_title_iv)).getText().toString());
        WebView loading = page.findViewById(R.id.voice_webview_loading_wv);
        assertEquals("file:///android_asset/web/loading/loadingHide.html", shadowOf(loading).getLastLoadedUrl());
        // Opening the asset proves that the loading page named in the URL is packaged, because
        // open throws if the file is absent.
        page.getAssets().open("web/loading/loadingHide.html").close();

        WebView web = page.findViewById(R.id.voice_default_wb);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(URL, shadow.getLastLoadedUrl());
        // The WebChromeClient the activity installed is called directly with progress 100, which
        // is what hides the loading view.
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, page.findViewById(R.id.voice_webview_loading_view).getVisibility());

        // the page, then a link followed from it
        shadow.pushEntryToHistory(URL);
        shadow.pushEntryToHistory("https://app-docs.example/web/privacy/more.html");
        page.findViewById(R.id.voice_activity_web_back_iv).performClick();
        assertEquals(URL, web.getOriginalUrl());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.voice_activity_web_back_iv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutNetworkShowsTheErrorPageWhichRetriesOnceConnected() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // Passing null makes the device look offline before the activity opens, so onCreate shows
        // the error view. The connected info is kept so it can be restored later.
        shadowOf(cm).setActiveNetworkInfo(null);
        WebViewActivity page = open();
        WebView web = page.findViewById(R.id.voice_default_wb);
        View error = page.findViewById(R.id.voice_network_bad_tip_ll);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.INVISIBLE, web.getVisibility());

        // While still offline, a click on the error view only shows a toast and leaves the view
        // visible.
        error.performClick();
        assertEquals("网络不可用，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, error.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(connected);
        // Loading about:blank changes the last loaded URL, so the final assertion shows that the
        // retry loaded URL again rather than reading the earlier value.
        web.loadUrl("about:blank");
        error.performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
    }
}
