/*
 * Exercises NoteEditActivity on a note created under the third preset title before each test. Most
 * edits are checked in the database through stored(note). These are renaming from the title bar,
 * saving the text when the editor is paused, stopped and destroyed, and setting the word colour.
 * The others are the theme picked in NavCenterActivity, moving to another title, pinning, locking
 * with a new password and deleting from the toolbar menu. Two new notes in one title each get a
 * calendar reminder with their own key, and deleting one leaves only the other's event. Opening a
 * locked note from the home list asks for the password, and a second open right after skips the
 * dialog.
 */
package com.dl.day.note.notes

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.provider.CalendarContract.Events
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.common.NotePasswordStore
import app.ui.dialog.NoteRemindDialog
import com.android.calendar.CalendarStandIn
import com.dl.day.note.R
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.ui.act.NavCenterActivity
import com.dl.day.note.ui.act.NoteEditActivity
import com.dl.day.note.ui.view.aawmview.WMEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The editor: edit, leave, rename, colour, theme, move, reminders of new notes, pin, lock, delete (toolbar menu). */
@RunWith(RobolectricTestRunner::class)
class NoteEditTest {
    /**
     * Recreated in setUp, so each test edits its own row.
     */
    private lateinit var note: NoteDetailResponse

    @Before
    fun setUp() {
        fresh()
        note = note(presetTitles()[2].noteTitleId, "旧的内容")
    }

    /**
     * The RecyclerView binds items only after layout, so the helper waits for the holder at that
     * position to exist before clicking its item view.
     */
    private fun clickItem(dialogList: RecyclerView, position: Int) {
        waitFor("item $position") { dialogList.findViewHolderForAdapterPosition(position) != null }
        dialogList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The dialog's window as laid out on screen: its content is 300dp wide. */
    private fun assertShown300dpWide(dialog: Dialog) {
        idle(0)
        // Dividing the decor view's pixel width by the density gives dp, with 2 dp tolerance for
        // rounding; for example, 600 px at density 2 gives 300.
        assertEquals(300f, dialog.window!!.decorView.width / dialog.context.resources.displayMetrics.density, 2f)
    }

    @Test
    fun leavingWithChangesSavesAndTheTitleBarRenames() {
        val controller = editorOf(note)
        val editor = controller.get()
        editor.findViewById<View>(R.id.view_common_title_bar_tv).performClick()
        latestDialog().type(R.id.note_edit_title_et, "周报")
        latestDialog().click(R.id.dialog_edit_title_right_btn)
        // The rename is stored as soon as the dialog's right button is clicked, before any
        // lifecycle change.
        assertEquals("周报", stored(note)!!.title)
        assertEquals("周报", editor.findViewById<TextView>(R.id.view_common_title_bar_tv).text.toString())
        editor.findViewById<WMEditText>(R.id.note_edit_content_et).setText("新的内容")
        // The content is checked only after pause, stop and destroy, so this proves that leaving
        // the editor stores the typed text and keeps the renamed title.
        controller.pause().stop().destroy()
        assertEquals("新的内容", text(stored(note)!!.content))
        assertEquals("周报", stored(note)!!.title)
    }

    @Test
    fun colourThemeAndMove() {
        val editor = editorOf(note).get()
        editor.findViewById<View>(R.id.note_edit_fun_tv_color).performClick()
        assertShown300dpWide(latestDialog())
        val colours = latestDialog().findViewById<RecyclerView>(R.id.note_word_select_rlv)
        clickItem(colours, 2)
        // Clicking position 2 of the colour list stores #FF5269E2 as the content colour at once.
        assertEquals("#FF5269E2", stored(note)!!.contentColor)
        val fills = (0..1).map {
            (colours.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.item_note_select_color_rl).background as GradientDrawable).color
        }
        // The first two colour items must fill their backgrounds with different colours.
        assertNotEquals(fills[0], fills[1])

        editor.findViewById<View>(R.id.note_edit_fun_theme).performClick()
        // The theme button starts NavCenterActivity, which is built from that recorded intent.
        // Picking position 6 both stores theme 10020 and finishes that page.
        val themes = Robolectric.buildActivity(NavCenterActivity::class.java, nextStarted()).setup().get()
        clickItem(themes.findViewById(R.id.frag_note_theme_rlv), 6)
        assertEquals(10020, stored(note)!!.themeId)
        assertTrue(themes.isFinishing)

        editor.findViewById<View>(R.id.note_edit_fun_move).performClick()
        assertShown300dpWide(latestDialog())
        clickItem(latestDialog().findViewById(R.id.note_move_select_rlv), 0)
        assertEquals(presetTitles()[1].noteTitleId, stored(note)!!.noteId)
    }

    @Test
    fun themeOfANewNoteReachesTheEditor() {
        // noteWriteData true plus the title id opens the editor on a note not yet stored, so the
        // chosen theme can only be read from editor.viewModel.response.
        val editor = editor(Intent(RuntimeEnvironment.getApplication(), NoteEditActivity::class.java)
            .putExtra("noteWriteData", true).putExtra("noteId", note.noteId)).get()
        editor.findViewById<View>(R.id.note_edit_fun_theme).performClick()
        // recreate() checks that, after a configuration change, the theme page holds exactly one
        // fragment instead of stacking a second one.
        val themes = Robolectric.buildActivity(NavCenterActivity::class.java, nextStarted()).setup().recreate().get()
        assertEquals(1, themes.supportFragmentManager.fragments.size)
        clickItem(themes.findViewById(R.id.frag_note_theme_rlv), 1)
        idle(0)
        assertEquals(10011, editor.viewModel.response.themeId)
    }

    /** Taps an entry of the toolbar's overflow menu. */
    private fun overflow(editor: NoteEditActivity, title: String) {
        // showOverflowMenu opens a popup. After idling, the popup's ListView is searched for the
        // item with the matching title and clicked, and first throws if no item matches.
        assertTrue(editor.findViewById<Toolbar>(R.id.include_toolbar).showOverflowMenu())
        idle(0)
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        list.performItemClick(null, (0 until list.count).first { (list.getItemAtPosition(it) as MenuItem).title == title }, 0)
    }

    @Test
    fun pinAndLockFromTheToolbarThenDelete() {
        val (_, main) = home()
        // The note is looked up by id in the first page's list, because its row position depends
        // on the list order.
        val position = page(main, 0).noteDetailAdapter.data.indexOfFirst { it.id == note.id }
        row(page(main, 0), position).performClick()
        val editor = editor(nextStarted()).get()
        overflow(editor, "固定到顶部")
        // An unpinned note has sort -1, so any other value means the note is pinned.
        assertNotEquals(-1L, stored(note)!!.sort)
        waitFor("the pin mark") { row(page(main, 0), 0).findViewById<View>(R.id.note_detail_top_iv).visibility == View.VISIBLE }

        editor.findViewById<View>(R.id.action_note_unlock_group).performClick()
        val set = latestDialog()
        // Confirming with both fields empty keeps the dialog open and the note unlocked.
        set.click(R.id.dialog_common_pwd_set_btn)
        idle(0)
        assertTrue(set.isShowing)
        assertEquals(0, stored(note)!!.unlock)
        set.type(R.id.pwd_set_first, "1234")
        set.type(R.id.pwd_set_second, "1234")
        set.click(R.id.dialog_common_pwd_set_btn)
        idle(0)
        // After matching entries, the password is kept in NotePasswordStore and unlock becomes 1.
        assertEquals("1234", NotePasswordStore.INSTANCE.storedKey)
        assertEquals(1, stored(note)!!.unlock)

        // A new editor on the stored copy reads the state back: the pin item now offers to unpin,
        // and the lock item shows the locked icon.
        val again = editorOf(stored(note)!!).get()
        val menu = again.findViewById<Toolbar>(R.id.include_toolbar).menu
        assertEquals("取消固定", menu.findItem(R.id.action_note_edit_fix_top).title)
        assertEquals(R.mipmap.note_edit_state_lock, shadowOf(menu.findItem(R.id.action_note_unlock_group).icon).createdFromResId)
        // Deleting from the overflow removes the row and finishes the editor.
        overflow(again, "删除")
        assertNull(stored(note))
        assertTrue(again.isFinishing)
    }

    @Test
    fun twoNewNotesInOneTitleKeepTheirOwnReminders() {
        // CalendarStandIn is registered under the com.android.calendar authority, and both
        // calendar permissions are granted, so the reminder dialog can write events there.
        Robolectric.setupContentProvider(CalendarStandIn::class.java, "com.android.calendar")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        fun remind(editor: NoteEditActivity): Dialog {
            editor.findViewById<View>(R.id.note_edit_fun_remind).performClick()
            return latestDialog()
        }
        val keys = listOf("洗车", "买菜").map { content ->
            val controller = editor(Intent(RuntimeEnvironment.getApplication(), NoteEditActivity::class.java)
                .putExtra("noteWriteData", true).putExtra("noteId", note.noteId))
            controller.get().findViewById<WMEditText>(R.id.note_edit_content_et).setText(content)
            val dialog = remind(controller.get()) as NoteRemindDialog
            // A note without a reminder hides the reminder delete button.
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.note_remind_delete).visibility)
            dialog.click(R.id.dialog_note_remind_right_btn)
            waitFor("the reminder of $content") { !dialog.isShowing }
            // Destroying the editor saves the note. The map collects each dialog's noteKey in
            // input order, so keys[1] belongs to the second note.
            controller.pause().stop().destroy()
            dialog.noteKey
        }
        val first = db.getNoteDetailDao().getByTitleId(note.noteId).single { text(it.content) == "洗车" }
        // Reopening the first note's reminder and deleting it must leave only the second note's
        // event, whose ORIGINAL_ID equals the second key.
        remind(editorOf(first).get()).click(R.id.note_remind_delete)
        val events = RuntimeEnvironment.getApplication().contentResolver.query(Events.CONTENT_URI, null, null, null, null)!!
        events.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(keys[1], it.getLong(it.getColumnIndexOrThrow(Events.ORIGINAL_ID)))
        }
    }

    @Test
    fun aLockedNoteOpensAfterThePasswordThenWithinTenMinutesWithout() {
        NotePasswordStore.INSTANCE.setStoredKey("1234")
        db.getNoteDetailDao().update(note.apply { unlock = 1 })
        val (host, main) = home()
        val position = page(main, 0).noteDetailAdapter.data.indexOfFirst { it.id == note.id }
        row(page(main, 0), position).performClick()
        val unlock = latestDialog()
        // A wrong password shows the error text and starts no activity.
        unlock.type(R.id.pwd_unlock_et, "4321")
        unlock.click(R.id.pwd_unlock_sure)
        assertEquals(View.VISIBLE, unlock.findViewById<View>(R.id.pwd_unlock_next_error_tv).visibility)
        assertNull(shadowOf(host).nextStartedActivity)
        unlock.type(R.id.pwd_unlock_et, "1234")
        unlock.click(R.id.pwd_unlock_sure)
        assertEquals(note.id, (nextStarted().getSerializableExtra("noteDetailData") as NoteDetailResponse).id)
        // The correct password opened the editor. Counting the shown dialogs then proves that the
        // next tap on the same row opens it without a new unlock dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        row(page(main, 0), position).performClick()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals(note.id, (nextStarted().getSerializableExtra("noteDetailData") as NoteDetailResponse).id)
    }
}
