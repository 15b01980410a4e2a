/*
 * Checks note search under Robolectric. Each test resets the database and seeds notes through the
 * shared helpers. It then clicks the notes page's search icon and builds the search activity from
 * the intent that click queued. Queries are typed into the input, and the adapter's data is polled
 * until it matches. Tapping a row starts another activity, and openedId reads the note id from
 * that intent's "noteDetailData" extra.
 */
package com.dl.day.note.notes

import android.view.View
import android.widget.EditText
import app.common.NotePasswordStore
import com.dl.day.note.R
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.ui.act.NoteSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.dl.day.note.ui.adapter.NoteDetailAdapter

@RunWith(RobolectricTestRunner::class)
class NoteSearchTest {
    /** Opens search from the notes page, as the search icon does. */
    private fun openSearch(): NoteSearchActivity {
        val (host, _) = home()
        host.findViewById<View>(R.id.note_main_title_search).performClick()
        // nextStarted pops the intent the search icon queued, so openSearch must run after the
        // click and uses up that intent.
        return Robolectric.buildActivity(NoteSearchActivity::class.java, nextStarted()).setup().get()
    }

    private fun NoteSearchActivity.query(text: String) {
        findViewById<EditText>(R.id.act_search_input_et).setText(text)
        // Half a second of main-looper time lets the search run after the text change. Results may
        // still land later, which is why the tests also poll with waitFor.
        idle(500)
    }

    private val NoteSearchActivity.list get() = findViewById<SwipeRecyclerView>(R.id.recyclerView)

    private val NoteSearchActivity.results get() = list.originAdapter as NoteDetailAdapter

    /** Taps the result row at position once it is laid out. */
    private fun NoteSearchActivity.tap(position: Int) {
        waitFor("its row") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * This pops the next started intent, so it works once per tap; with no intent queued, the !!
     * in nextStarted throws.
     */
    private fun openedId() = (nextStarted().getSerializableExtra("noteDetailData") as NoteDetailResponse).id

    @Test
    fun searchByTextOrTitleAndOpenAResult() {
        fresh()
        val titles = presetTitles()
        // The markup checks that only the note text is matched: "周" finds this note, but "b" from
        // the tag finds nothing.
        note(titles[2].noteTitleId, "<b>周一</b>开会")
        // Setting a title and then updating makes this note findable by title alone, since its
        // content holds no 周.
        val titled = note(titles[3].noteTitleId, "买菜").apply { title = "周末" }
        db.getNoteDetailDao().update(titled)
        val search = openSearch()
        search.query("周")
        waitFor("2 results") { search.results.data.size == 2 }
        search.query("b")
        waitFor("no result for markup") { search.results.data.isEmpty() }
        search.query("周末")
        waitFor("the titled note") { search.results.data.map { it.id } == listOf(titled.id) }
        search.tap(0)
        assertEquals(titled.id, openedId())
    }

    @Test
    fun aLockedResultOpensItselfAfterThePasswordThoughTheResultsChanged() {
        fresh()
        NotePasswordStore.INSTANCE.setStoredKey("1234")
        val locked = note(presetTitles()[2].noteTitleId, "周报", locked = true)
        note(presetTitles()[2].noteTitleId, "周会")
        val search = openSearch()
        search.query("周")
        waitFor("2 results") { search.results.data.size == 2 }
        // The row is looked up by id because the order of the two results is not fixed by the
        // test.
        search.tap(search.results.data.indexOfFirst { it.id == locked.id })
        val unlock = latestDialog()
        // Changing the query while the unlock dialog is open changes the rows. The assertion
        // checks that the dialog still opens the note that was tapped, not whichever note now sits
        // at that position.
        search.query("周会")
        waitFor("1 result") { search.results.data.size == 1 }
        unlock.type(R.id.pwd_unlock_et, "1234")
        unlock.click(R.id.pwd_unlock_sure)
        assertEquals(locked.id, openedId())
    }
}
