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
        host.findViewById<ViewPager2>(R.id.view_pager).currentItem = 7
        waitFor("7 titles and the add row") { list.adapter!!.itemCount == 8 }
    }

    private fun row(position: Int): View {
        waitFor("row $position") {
            list.scrollToPosition(position)
            list.isAttachedToWindow && list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun names() = db.getNoteTitleDao().getAllTitles().map { it.name }

    private fun edit(position: Int, name: String) {
        row(position).findViewById<EditText>(R.id.title_edit_et).apply { requestFocus(); setText(name) }
        row(position).findViewById<View>(R.id.title_edit_right_icon).performClick()
        idle(0)
    }

    @Test
    fun addAndRenameWithTheNameRules() {
        edit(7, "旅行")
        waitFor("旅行 added last") { names().last() == "旅行" }
        edit(1, "")
        assertEquals("标签页不能设置为空哦", toast())
        edit(1, "长".repeat(31))
        assertEquals("标签页最长为30个字哦", toast())
        assertEquals("纪念日", names()[1])
        edit(1, "节日")
        waitFor("renamed") { names()[1] == "节日" }
    }
}
