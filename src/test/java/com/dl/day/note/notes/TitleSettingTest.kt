/*
 * Drives the title settings page, the last of NoteMainFragment's pages, which lists the titles
 * followed by an add row. Before each test, the database is reset, the notes page is built and the
 * pager is moved to item 7. Changing the titles rebuilds the pages, so the list property looks up
 * the current TitleSettingFragment on every read instead of keeping a view. Adds, renames,
 * recolouring, drag reordering and deletes are then checked against the title DAO and the note
 * DAO.
 */
package com.dl.day.note.notes

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dl.day.note.R
import com.dl.day.note.ui.adapter.NoteEditAdapter
import com.dl.day.note.ui.frag.NoteMainFragment
import com.dl.day.note.ui.frag.TitleSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The last tab (设置): the title list with its add row. */
@RunWith(RobolectricTestRunner::class)
class TitleSettingTest {
    private lateinit var main: NoteMainFragment

    /** The list of the settings page shown now: a change of the titles rebuilds the pages. */
    private val list: RecyclerView
        get() = (main.fragments.last() as TitleSettingFragment).requireView().findViewById(R.id.recyclerView)

    @Before
    fun setUp() {
        fresh()
        val (host, home) = home()
        main = home
        // Item 7 is the settings page, after the seven title pages.
        host.findViewById<ViewPager2>(R.id.view_pager).currentItem = 7
        // Seven title rows plus the add row at position 7.
        waitFor("7 titles and the add row") { list.adapter!!.itemCount == 8 }
    }

    private fun row(position: Int): View {
        waitFor("row $position") {
            list.scrollToPosition(position)
            // isAttachedToWindow rules out the list of a page that has just been replaced.
            list.isAttachedToWindow && list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun names() = db.getNoteTitleDao().getAllTitles().map { it.name }

    private fun edit(position: Int, name: String) {
        // The name is typed with focus on the field and committed with the right icon. idle(0)
        // then runs the toast or the save that the click posts.
        row(position).findViewById<EditText>(R.id.title_edit_et).apply { requestFocus(); setText(name) }
        row(position).findViewById<View>(R.id.title_edit_right_icon).performClick()
        idle(0)
    }

    @Test
    fun addAndRenameWithTheNameRules() {
        // Position 7 is the add row, so the new title is appended last.
        edit(7, "旅行")
        waitFor("旅行 added last") { names().last() == "旅行" }
        edit(1, "")
        assertEquals("标签页不能设置为空哦", toast())
        // 31 characters is one over the limit the toast names; the rejected rename leaves 纪念日 at
        // row 1.
        edit(1, "长".repeat(31))
        assertEquals("标签页最长为30个字哦", toast())
        assertEquals("纪念日", names()[1])
        edit(1, "节日")
        waitFor("renamed") { names()[1] == "节日" }
    }

    @Test
    fun recolourReorderAndDeleteWithOrWithoutNotes() {
        val titles = db.getNoteTitleDao().getAllTitles()
        note(titles[2].noteTitleId, "工作笔记")
        note(titles[3].noteTitleId, "生活笔记")
        val page = main.fragments.last()
        row(1).findViewById<View>(R.id.title_edit_title_color_root).performClick()
        val colors = latestDialog().findViewById<RecyclerView>(R.id.note_word_select_rlv)
        // The colour list is a RecyclerView, so position 7 must be bound before it can be tapped.
        waitFor("colours") { colors.findViewHolderForAdapterPosition(7) != null }
        colors.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        waitFor("recoloured") { db.getNoteTitleDao().getAllTitles()[1].bgColor == "#FFE74C3C" }
        // Recolouring replaces the settings fragment, which is why page is compared by identity.
        waitFor("the page rebuilt with the new colour") { main.fragments.last() !== page }

        // drag 娱乐 (row 5) up to row 2
        row(5)
        // Binding rows 5 and 2 first makes every holder that the drag steps read available.
        row(2)
        val rows = list // the page is rebuilt after the drop: read the list anew after it
        val drag = (rows.adapter as NoteEditAdapter).draggableModule
        drag.onItemDragStart(rows.findViewHolderForAdapterPosition(5)!!)
        // The dragged row moves one step per call (5 over 4, 4 over 3, 3 over 2), matching the
        // neighbouring moves a real drag reports.
        for (to in 4 downTo 2) drag.onItemDragMoving(rows.findViewHolderForAdapterPosition(to + 1)!!, rows.findViewHolderForAdapterPosition(to)!!)
        idle(0)
        drag.onItemDragEnd(rows.findViewHolderForAdapterPosition(2)!!)
        waitFor("moved") { names() == listOf("全部", "纪念日", "娱乐", "工作", "生活", "学习", "账号密码") }

        // After the move, 工作 is at row 3. Choosing the all-select option deletes its notes along
        // with it.
        row(3).findViewById<View>(R.id.title_edit_left_root).performClick() // 工作, with its notes
        latestDialog().click(R.id.dialog_delete_title_all_select)
        latestDialog().click(R.id.dialog_delete_title_right_btn)
        waitFor("工作 gone with its note") { "工作" !in names() && db.getNoteDetailDao().getAllDetails().none { it.content == "工作笔记" } }
        waitFor("the list") { list.adapter!!.itemCount == 7 }
        // Without that option, the note of 生活 is moved to the first title instead of deleted.
        row(3).findViewById<View>(R.id.title_edit_left_root).performClick() // 生活, its notes kept
        latestDialog().click(R.id.dialog_delete_title_right_btn)
        waitFor("生活 gone, its note moved to the first title") {
            "生活" !in names() && db.getNoteDetailDao().getByTitleId(titles[0].noteTitleId).any { it.content == "生活笔记" }
        }
        // Seven titles, minus the two deleted.
        assertTrue(names().size == 5)
    }
}
