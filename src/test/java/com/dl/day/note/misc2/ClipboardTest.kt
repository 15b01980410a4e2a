/*
 * Checks two rows that hand data outside the app. The share row on NotesHost starts a chooser
 * wrapping an ACTION_SEND intent whose text ends in the market link for the app's own package. The
 * join-group row on the Me tab puts the group number text on the system clipboard. consent runs
 * before each test.
 */
package com.dl.day.note.misc2

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.dl.day.note.R
import com.dl.day.note.me.MeTest
import com.dl.day.note.notes.NotesHost
import com.dl.day.note.notes.fresh
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Share the app (notes page) and join the user group (Me tab), through ClipboardUtils. */
@RunWith(RobolectricTestRunner::class)
class ClipboardTest {
    @Before
    fun setUp() = MeTest.consent()

    @Test
    fun shareRowSendsTheStoreLink() {
        fresh()
        val host = Robolectric.buildActivity(NotesHost::class.java).setup().get()
        // Idling the main looper lets posted setup work finish before the share row is clicked.
        ShadowLooper.idleMainLooper()
        host.findViewById<android.view.View>(R.id.main_nav_share_app).performClick()

        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("market://details?id=" + host.packageName))
    }

    @Test
    fun joinGroupRowCopiesTheGroupNumber() {
        val host = MeTest.meTab()
        host.findViewById<android.view.View>(R.id.app_mime_tab_add_zone).performClick()

        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first item of the primary clip is read; it must be exactly the group number
        // text.
        assertEquals("YOUR_QQ_GROUP", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
