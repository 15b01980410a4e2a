/*
 * Checks the DAO rules the note screens rely on, with each test starting from fresh(). A new
 * database holds seven preset titles in a fixed order and later gets three welcome notes under the
 * first. getByTitleId lists a note with a sort value ahead of newer ones. updateAll both inserts
 * and updates, and delete removes a row. getAllTitles orders by sort, putting the sort-10001 title
 * right after the first preset and the sort-1 title last.
 */
package com.dl.day.note.notes

import app.common.NoteFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The database rules the note screens rest on. */
@RunWith(RobolectricTestRunner::class)
class NoteDaoTest {
    @Before
    fun setUp() {
        fresh()
    }

    @Test
    fun aNewDatabaseGetsThePresetTitlesAndTheWelcomeNotes() {
        assertEquals(listOf("全部", "纪念日", "工作", "生活", "学习", "娱乐", "账号密码"), presetTitles().map { it.name })
        // The welcome notes are written after a delay, so time is advanced before waiting for
        // them.
        idle(1600)
        waitFor("3 welcome notes under 全部") { db.getNoteDetailDao().getByTitleId(presetTitles()[0].noteTitleId).size == 3 }
    }

    @Test
    fun pinnedNotesFirstThenTheLatestUpdated() {
        val title = presetTitles()[2].noteTitleId
        val dao = db.getNoteDetailDao()
        val (a, b, c) = listOf("a", "b", "c").map { note(title, it) }
        dao.update(a.apply { updateTime = 1 })
        dao.update(b.apply { updateTime = 3 })
        // c has the middle update time but a sort of 5, so it comes first. After it, b (time 3)
        // precedes a (time 1).
        dao.update(c.apply { updateTime = 2; sort = 5 })
        assertEquals(listOf("c", "b", "a"), dao.getByTitleId(title).map { it.content })
    }

    @Test
    fun updateAllStoresANewNoteAndDeleteRemovesIt() {
        val dao = db.getNoteDetailDao()
        val title = presetTitles()[3].noteTitleId
        dao.updateAll(NoteFactory.createNote(title, "新"))
        val stored = dao.getByTitleId(title).single()
        // The same call that inserted the note now updates it, found by its id.
        dao.updateAll(stored.apply { content = "改" })
        assertEquals("改", dao.getById(stored.id).content)
        dao.delete(stored)
        assertNull(dao.getById(stored.id))
    }

    @Test
    fun titlesInTabOrderAnUnsortedOneLast() {
        val dao = db.getNoteTitleDao()
        presetTitles()
        dao.insertAll(NoteFactory.createNoteTitle("新标签", "#000000", 1), NoteFactory.createNoteTitle("置前", "#000000", 10001))
        assertEquals(listOf("全部", "置前", "纪念日", "工作", "生活", "学习", "娱乐", "账号密码", "新标签"), dao.getAllTitles().map { it.name })
    }
}
