/*
 * Opens AppTestActivity on a freshly reset database and taps its two insert buttons in order. The
 * first adds twenty titles, title0 to title19, all with colour #5269e2 and sort 10001. The second
 * adds fifty notes, each under one of the existing titles. fresh() runs again at the end so the
 * bulk rows do not stay in the database.
 */
package com.dl.day.note.misc2

import com.dl.day.note.R
import com.dl.day.note.me.MeTest
import com.dl.day.note.notes.db
import com.dl.day.note.notes.fresh
import com.dl.day.note.ui.act.AppTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The developer test page (About page's test entry): fills the database with titles and notes. */
@RunWith(RobolectricTestRunner::class)
class AppTestActivityTest {
    @Test
    fun insertsTwentyTitlesThenFiftyNotesUnderThem() {
        MeTest.consent()
        fresh()
        val page = Robolectric.buildActivity(AppTestActivity::class.java).setup().get()

        page.findViewById<android.view.View>(R.id.insert_detail_title).performClick()
        // The regex keeps only the inserted titles and leaves out the preset ones.
        val titles = db.getNoteTitleDao().getAllSync().filter { it.name!!.matches(Regex("title\\d+")) }
        assertEquals((0 until 20).map { "title$it" }.toSet(), titles.map { it.name }.toSet())
        assertTrue(titles.all { it.bgColor == "#5269e2" && it.sort == 10001L })

        page.findViewById<android.view.View>(R.id.insert_detail_data).performClick()
        val ids = db.getNoteTitleDao().getAllSync().map { it.noteTitleId }.toSet()
        val notes = db.getNoteDetailDao().getAllDetails().filter { it.content!!.startsWith("content---->") }
        assertEquals(50, notes.size)
        // Every inserted note must point at an existing title id, so none is left without a title.
        assertTrue(notes.all { it.noteId in ids })
        fresh() // the bulk stays out of the next test class's database
    }
}
