/*
 * Tests the home notes page that home() builds: one ViewPager2 page per title, with tabs from a
 * MagicIndicator CommonNavigator, starting each test from fresh(). It checks the tab labels, each
 * page's list, a locked note's placeholder text and the empty page of a title with no notes. It
 * also checks that a new note is saved under the current tab's title. Long-press select mode
 * deletes every note only after the password is given for a locked one. The pages follow the title
 * table when every title id is swapped or all titles are removed.
 */
package com.dl.day.note.notes

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.common.NotePasswordStore
import com.dl.day.note.R
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.ui.act.NoteEditActivity
import com.dl.day.note.ui.view.aawmview.WMEditText
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The 笔记 page: title tabs, the note list of each tab, new note, select mode. */
@RunWith(RobolectricTestRunner::class)
class NoteMainTest {
    @Before
    fun setUp() {
        fresh()
    }

    @Test
    fun eachTitleTabListsItsNotes() {
        val titles = presetTitles()
        note(titles[1].noteTitleId, "纪念日的秘密", locked = true)
        val (host, main) = home()
        val tabs = (host.findViewById<MagicIndicator>(R.id.magic_indicator).navigator as CommonNavigator)
        // Seven preset titles plus a trailing settings tab make eight tab views, read in order.
        assertEquals(titles.map { it.name } + "设置", (0 until 8).map {
            (tabs.getPagerTitleView(it) as View).findViewById<TextView>(R.id.magic_indicator_tv).text.toString()
        })
        // 全部 lists every note; a locked note hides its text
        host.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        assertEquals("该条备忘录已加密...", row(page(main, 1), 0).findViewById<TextView>(R.id.note_detail_content_tv).text.toString())
        // a title without notes shows its empty page
        assertEquals("添加工作笔记", page(main, 2).requireView().findViewById<TextView>(R.id.loading_title).text.toString())
    }

    @Test
    fun newNoteIsSavedUnderTheCurrentTitle() {
        val (host, main) = home()
        host.findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        // The float button opens the editor for the current page's title, here the one at index 2.
        host.findViewById<View>(R.id.note_main_floatbtn).performClick()
        val editor = editor(nextStarted()).get()
        editor.findViewById<WMEditText>(R.id.note_edit_content_et).setText("买牛奶")
        editor.findViewById<View>(R.id.note_edit_fun_save).performClick()
        // Idling 300 ms lets the save finish the editor. The page at index 2 must then list only
        // the new note.
        idle(300)
        assertTrue(editor.isFinishing)
        waitFor("the note in 工作") { page(main, 2).noteDetailAdapter.data.map { text(it.content) } == listOf("买牛奶") }
    }

    @Test
    fun longPressSelectAllAndDeleteAsksThePasswordForLockedNotes() {
        NotePasswordStore.INSTANCE.setStoredKey("1234")
        note(presetTitles()[1].noteTitleId, "加锁的", locked = true)
        val (host, main) = home()
        // Long-pressing row 1 of the first page enters select mode with that row as the only
        // selection.
        row(page(main, 0), 1).performLongClick()
        idle(0)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.app_main_item_function).visibility)
        assertEquals(listOf(1), page(main, 0).getSelectedNotes().map { page(main, 0).noteDetailAdapter.data.indexOf(it) })
        host.findViewById<View>(R.id.app_main_item_select_iv).performClick()
        // Select-all followed by delete includes the locked note, so the password dialog appears,
        // and a wrong entry keeps it open.
        host.findViewById<View>(R.id.app_main_item_delete_iv).performClick()
        val unlock = latestDialog()
        assertEquals("删除备忘录", unlock.findViewById<TextView>(R.id.pwd_unlock_title_tv).text.toString())
        unlock.type(R.id.pwd_unlock_et, "0000")
        unlock.click(R.id.pwd_unlock_sure)
        assertTrue(unlock.isShowing)
        unlock.type(R.id.pwd_unlock_et, "1234")
        unlock.click(R.id.pwd_unlock_sure)
        // The right password deletes every note and then closes select mode.
        waitFor("no notes left") { db.getNoteDetailDao().getAllDetails().isEmpty() }
        waitFor("select mode closed") { host.findViewById<View>(R.id.app_main_item_function).visibility == View.GONE }
    }

    @Test
    fun titlesSwappedOneForOneOrEmptiedKeepThePagesInStep() {
        val (host, main) = home()
        val old = db.getNoteTitleDao().getAllTitles()
        // Replacing every title in one transaction keeps the count but changes each id, so the
        // pages must rebind to the new ids instead of treating the set as unchanged.
        db.runInTransaction { // as many titles as before, the first one new (as a restore brings)
            db.getNoteTitleDao().clearAll()
            db.getNoteTitleDao().insertAll(*old.map { NoteTitleResponse().apply { noteTitleId = "r" + it.noteTitleId; name = it.name; sort = it.sort } }.toTypedArray())
        }
        note("r" + old[2].noteTitleId, "新工作")
        waitFor("the new pages") { page(main, 2).titleData.noteTitleId == "r" + old[2].noteTitleId && page(main, 2).noteDetailAdapter.data.size == 1 }
        host.findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        assertEquals("新工作", text(row(page(main, 2), 0).findViewById<TextView>(R.id.note_detail_content_tv).text.toString()))

        // Clearing all titles empties the adapter, and after 500 ms the pager is hidden.
        db.getNoteTitleDao().clearAll()
        waitFor("no pages") { host.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount == 0 }
        idle(500)
        assertEquals(View.INVISIBLE, host.findViewById<View>(R.id.view_pager).visibility)
        host.findViewById<View>(R.id.note_main_floatbtn).performClick() // no title to write under: nothing opens
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
