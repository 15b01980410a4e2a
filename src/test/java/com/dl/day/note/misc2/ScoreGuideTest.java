/*
 * Checks the ScoreGuideDialog from two entry points, after consent. On the Me tab's score row,
 * choosing four stars and then the confirm button starts an ACTION_VIEW market intent for the
 * package and dismisses the dialog. Once the main looper idles, the score row is hidden. On
 * MainActivity2, posting the score guide event on GlobalMgr's event LiveData shows the dialog,
 * whose close button appears only after about a second. A second event posted right after closing
 * shows no new dialog.
 */
package com.dl.day.note.misc2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dl.day.note.R;
import com.dl.day.note.event.HomeEntry;
import com.dl.day.note.me.MeTest;
import com.dl.day.note.mgr.GlobalMgr;
import com.dl.day.note.ui.act.MainActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.dialog.ScoreGuideDialog;

/** The score guide: from the Me tab's score row, and from the main screen after new notes. */
@RunWith(RobolectricTestRunner.class)
public class ScoreGuideTest {

    @Before
    public void setUp() {
        MeTest.consent();
    }

    @Test
    public void fourStarsOpenTheStorePageAndHideTheScoreRow() {
        FragmentActivity host = MeTest.meTab();
        host.findViewById(R.id.voice_mime_tab_score).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ScoreGuideDialog && dialog.isShowing());

        // The star is chosen before voice_dialog_free_use_btn is clicked, so the button acts on a
        // four-star rating.
        dialog.findViewById(R.id.voice_dialog_star_four).performClick();
        dialog.findViewById(R.id.voice_dialog_free_use_btn).performClick();

        Intent store = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + host.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        // The row's visibility change is posted, so the looper must run before it is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, host.findViewById(R.id.voice_mime_tab_score).getVisibility());
    }

    @Test
    public void mainScreenOffersItOnceIn48Hours() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // what the editor posts after a new note once enough notes were written (NoteEditModel)
        GlobalMgr.INSTANCE.getEventViewModel().getEventLiveData().setValue(HomeEntry.getScoreGuideEvent());
        ShadowLooper.idleMainLooper();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof ScoreGuideDialog && first.isShowing());
        View close = first.findViewById(R.id.score_dialog_close);
        // close is hidden right after the dialog shows and becomes visible once 1100 ms of
        // main-looper time has passed.
        assertFalse(close.isShown());
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(close.isShown());
        close.performClick();

        GlobalMgr.INSTANCE.getEventViewModel().getEventLiveData().setValue(HomeEntry.getScoreGuideEvent());
        ShadowLooper.idleMainLooper();
        // assertSame proves the latest dialog is still the first one, so the second event created
        // no dialog.
        assertSame(first, ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }
}
