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
    @Test
    fun searchByTextOrTitleAndOpenAResult() {
        fresh()
        val titles = presetTitles()
        note(titles[2].noteTitleId, "<b>周一</b>开会")
        val titled = note(titles[3].noteTitleId, "买菜").apply { title = "周末" }
        db.getNoteDetailDao().update(titled)
        val (host, _) = home()
        host.findViewById<View>(R.id.note_main_title_search).performClick()
        val search = Robolectric.buildActivity(NoteSearchActivity::class.java, nextStarted()).setup().get()
        search.findViewById<EditText>(R.id.act_search_input_et).setText("周")
        idle(500)
        val list = search.findViewById<SwipeRecyclerView>(R.id.recyclerView)
        val adapter = list.originAdapter as NoteDetailAdapter
        waitFor("2 results") { adapter.data.size == 2 }
        search.findViewById<EditText>(R.id.act_search_input_et).setText("b")
        idle(500)
        waitFor("no result for markup") { adapter.data.isEmpty() }
        search.findViewById<EditText>(R.id.act_search_input_et).setText("周末")
        idle(500)
        waitFor("the titled note") { adapter.data.map { it.id } == listOf(titled.id) }
        waitFor("its row") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(titled.id, (nextStarted().getSerializableExtra("noteDetailData") as NoteDetailResponse).id)
    }

    @Test
    fun aLockedResultOpensItselfAfterThePasswordThoughTheResultsChanged() {
        fresh()
        NotePasswordStore.INSTANCE.setStoredKey("1234")
        val locked = note(presetTitles()[2].noteTitleId, "周报", locked = true)
        note(presetTitles()[2].noteTitleId, "周会")
        val (host, _) = home()
        host.findViewById<View>(R.id.note_main_title_search).performClick()
        val search = Robolectric.buildActivity(NoteSearchActivity::class.java, nextStarted()).setup().get()
        search.findViewById<EditText>(R.id.act_search_input_et).setText("周")
        idle(500)
        val list = search.findViewById<SwipeRecyclerView>(R.id.recyclerView)
        val adapter = list.originAdapter as NoteDetailAdapter
        waitFor("2 results") { adapter.data.size == 2 }
        val position = adapter.data.indexOfFirst { it.id == locked.id }
        waitFor("its row") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val unlock = latestDialog()
        search.findViewById<EditText>(R.id.act_search_input_et).setText("周会")
        idle(500)
        waitFor("1 result") { adapter.data.size == 1 }
        unlock.type(R.id.pwd_unlock_et, "1234")
        unlock.click(R.id.pwd_unlock_sure)
        assertEquals(locked.id, (nextStarted().getSerializableExtra("noteDetailData") as NoteDetailResponse).id)
    }
}
