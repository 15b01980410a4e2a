package com.dl.day.note.notes

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.UnknownSuccessStore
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

/** The editor of a saved note: edit, leave, rename, colour, theme, move, pin, lock, delete. */
@RunWith(RobolectricTestRunner::class)
class NoteEditTest {
    private lateinit var note: NoteDetailResponse

    @Before
    fun setUp() {
        fresh()
        note = note(presetTitles()[2].noteTitleId, "旧的内容")
    }

    private fun clickItem(dialogList: RecyclerView, position: Int) {
        waitFor("item $position") { dialogList.findViewHolderForAdapterPosition(position) != null }
        dialogList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The dialog's window as laid out on screen: its content is 300dp wide. */
    private fun assertShown300dpWide(dialog: Dialog) {
        idle(0)
        assertEquals(300f, dialog.window!!.decorView.width / dialog.context.resources.displayMetrics.density, 2f)
    }

    @Test
    fun leavingWithChangesSavesAndTheTitleBarRenames() {
        val controller = editorOf(note)
        val editor = controller.get()
        editor.findViewById<View>(R.id.view_common_title_bar_tv).performClick()
        latestDialog().type(R.id.note_edit_title_et, "周报")
        latestDialog().click(R.id.dialog_edit_title_right_btn)
        assertEquals("周报", stored(note)!!.title)
        assertEquals("周报", editor.findViewById<TextView>(R.id.view_common_title_bar_tv).text.toString())
        editor.findViewById<WMEditText>(R.id.note_edit_content_et).setText("新的内容")
        controller.pause().stop().destroy()
        assertEquals("新的内容", text(stored(note)!!.content))
        assertEquals("周报", stored(note)!!.title)
    }

    @Test
    fun colourThemeAndMove() {
        val editor = editorOf(note).get()
        editor.findViewById<View>(R.id.note_edit_fun_tv_color).performClick()
        assertShown300dpWide(latestDialog())
        clickItem(latestDialog().findViewById(R.id.note_word_select_rlv), 2)
        assertEquals("#FF5269E2", stored(note)!!.contentColor)

        editor.findViewById<View>(R.id.note_edit_fun_theme).performClick()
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
        val editor = editor(Intent(RuntimeEnvironment.getApplication(), NoteEditActivity::class.java)
            .putExtra("noteWriteData", true).putExtra("noteId", note.noteId)).get()
        editor.findViewById<View>(R.id.note_edit_fun_theme).performClick()
        val themes = Robolectric.buildActivity(NavCenterActivity::class.java, nextStarted()).setup().get()
        clickItem(themes.findViewById(R.id.frag_note_theme_rlv), 1)
        idle(0)
        assertEquals(10011, editor.viewModel.response.themeId)
    }

    @Test
    fun pinLockWithANewPasswordAndDelete() {
        val editor = editorOf(note).get()
        shadowOf(editor).clickMenuItem(R.id.action_note_edit_fix_top)
        assertNotEquals(-1L, stored(note)!!.sort)

        shadowOf(editor).clickMenuItem(R.id.action_note_unlock_group)
        val set = latestDialog()
        set.type(R.id.pwd_set_first, "1234")
        set.type(R.id.pwd_set_second, "1234")
        set.click(R.id.dialog_common_pwd_set_btn)
        idle(0)
        assertEquals("1234", UnknownSuccessStore.INSTANCE.storedKey)
        assertEquals(1, stored(note)!!.unlock)

        shadowOf(editor).clickMenuItem(R.id.action_note_edit_delete)
        assertNull(stored(note))
        assertTrue(editor.isFinishing)
    }

    @Test
    fun aLockedNoteOpensAfterThePasswordThenWithinTenMinutesWithout() {
        UnknownSuccessStore.INSTANCE.setStoredKey("1234")
        db.getNoteDetailDao().update(note.apply { unlock = 1 })
        val (host, main) = home()
        val position = page(main, 0).noteDetailAdapter.data.indexOfFirst { it.id == note.id }
        row(page(main, 0), position).performClick()
        val unlock = latestDialog()
        unlock.type(R.id.pwd_unlock_et, "4321")
        unlock.click(R.id.pwd_unlock_sure)
        assertEquals(View.VISIBLE, unlock.findViewById<View>(R.id.pwd_unlock_next_error_tv).visibility)
        assertNull(shadowOf(host).nextStartedActivity)
        unlock.type(R.id.pwd_unlock_et, "1234")
        unlock.click(R.id.pwd_unlock_sure)
        assertEquals(note.id, (nextStarted().getSerializableExtra("noteDetailData") as NoteDetailResponse).id)
        val dialogs = ShadowDialog.getShownDialogs().size
        row(page(main, 0), position).performClick()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals(note.id, (nextStarted().getSerializableExtra("noteDetailData") as NoteDetailResponse).id)
    }
}
