/*
 * Shared Robolectric helpers for the notes tests. fresh drops the NoteDatabase singleton so that
 * the next getInstance opens the database in the current test's application. home hosts
 * NoteMainFragment in NotesHost and waits for the preset titles, the welcome notes and the pages.
 * The other helpers read rows, started intents, toasts and dialogs. Most go through waitFor, which
 * advances the main looper one 16 ms frame at a time and sleeps between checks so background work
 * can finish; it fails after 30 seconds. Call fresh before touching db, since db resolves the
 * singleton on every read.
 */
package com.dl.day.note.notes

import android.app.Dialog
import android.content.Intent
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import com.dl.day.note.ui.act.NoteEditActivity
import com.dl.day.note.ui.frag.NoteDetailFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.common.NotePasswordStore
import com.dl.day.note.R
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.db.NoteDatabase
import com.dl.day.note.ui.frag.NoteMainFragment
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Hosts the notes page as MainActivity2 does (its page 0). */
class NotesHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().add(android.R.id.content, NoteMainFragment()).commitNow()
    }
}

/**
 * What a new process has: the database of this test's application (the singleton would keep the
 * previous test's one) and no open unlock window.
 */
fun fresh() {
    // Reflection reaches the static field. Closing the old instance before nulling it releases the
    // previous test's connection.
    val field = NoteDatabase::class.java.getDeclaredField("sInstance").apply { isAccessible = true }
    (field.get(null) as NoteDatabase?)?.close()
    field.set(null, null)
    // Clearing the success time means a locked note asks for the password again.
    NotePasswordStore.INSTANCE.resetSuccessTime()
}

val db: NoteDatabase get() = NoteDatabase.getInstance()

/** Runs the main looper (and lets background work finish) until cond holds. */
fun waitFor(what: String, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) // a frame: pending layouts run
        // runCatching treats a condition that throws, such as a view or holder not ready yet, as
        // false rather than failing the wait.
        if (runCatching(cond).getOrDefault(false)) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

/** The preset titles (from the first creation of the database), in tab order. */
fun presetTitles(): List<NoteTitleResponse> {
    // This polls until all seven titles exist, since they may be written after the database opens.
    waitFor("preset titles") { db.getNoteTitleDao().getAllTitles().size == 7 }
    return db.getNoteTitleDao().getAllTitles()
}

fun note(titleId: String, content: String, locked: Boolean = false): NoteDetailResponse {
    val note = app.common.NoteFactory.createNote(titleId, content)
    if (locked) note.unlock = 1
    db.getNoteDetailDao().insert(note)
    // The note is read back by title id and content, so the returned object carries the stored id.
    // With duplicate content under one title, the first match is returned.
    return db.getNoteDetailDao().getByTitleId(titleId).first { it.content == content }
}

fun home(): Pair<NotesHost, NoteMainFragment> {
    val host = Robolectric.buildActivity(NotesHost::class.java).setup().get()
    val main = host.supportFragmentManager.fragments[0] as NoteMainFragment
    val first = presetTitles()[0].noteTitleId
    idle(1600) // the welcome notes follow the titles by 1.5 s
    // The page is ready when the first title holds three notes, the main fragment has eight pages,
    // and page 0 shows every stored note.
    waitFor("the pages and welcome notes") {
        db.getNoteDetailDao().getByTitleId(first).size == 3 && main.fragments.size == 8 &&
            page(main, 0).noteDetailAdapter.data.size == db.getNoteDetailDao().getAllDetails().size
    }
    return host to main
}

fun page(main: NoteMainFragment, index: Int) = main.fragments[index] as NoteDetailFragment

/** The bound row at position of a note list. */
fun row(page: NoteDetailFragment, position: Int): View {
    val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    waitFor("row $position") {
        // Scrolling on each pass makes the list bind the row even if it starts off screen.
        list.scrollToPosition(position)
        list.findViewHolderForAdapterPosition(position) != null
    }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!

fun editor(intent: Intent): ActivityController<NoteEditActivity> {
    val controller = Robolectric.buildActivity(NoteEditActivity::class.java, intent).setup()
    // The editor's note arrives asynchronously; idle(0) then runs whatever was posted with it.
    waitFor("the note in the editor") { controller.get().viewModel.noteDetailData.value != null }
    idle(0)
    return controller
}

fun editorOf(note: NoteDetailResponse): ActivityController<NoteEditActivity> = editor(
    Intent(RuntimeEnvironment.getApplication(), NoteEditActivity::class.java)
        .putExtra("noteDetailData", note).putExtra("titleData", db.getNoteTitleDao().getTitleById(note.noteId))
)

fun stored(note: NoteDetailResponse): NoteDetailResponse? = db.getNoteDetailDao().getById(note.id)

/**
 * Strips HTML so stored rich content compares as plain text: "<b>周一</b>开会" gives "周一开会".
 */
fun text(html: String) = Html.fromHtml(html).toString().trim()

/** The text of the latest toast (the app's toasts are custom views with a tv_msg). */
fun toast(): String? {
    idle(0)
    val toast = ShadowToast.getLatestToast() ?: return null
    // Falls back to the toast's plain text when the toast has no tv_msg view.
    return toast.view?.findViewById<TextView>(R.id.tv_msg)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
}

/**
 * getLatestDialog can return a dialog that was already dismissed, so a dialog that is not showing
 * fails the test.
 */
fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { if (!it.isShowing) fail("no dialog shown") }

fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Dialog.click(id: Int) = findViewById<View>(id).performClick()
