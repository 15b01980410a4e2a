/*
 * Tests the backup and restore screen against a StandInServer rooted in a temporary folder. setUp
 * marks privacy as agreed and enables GlobalMgr. It rebinds the payment module if it still holds
 * an earlier application, clears the user, resets the database and empties its notes; tearDown
 * stops the server. Records are seeded with server.putObject or made through BackupManager. decode
 * reads server objects back by reversing the JsonUnZipUtils encoding and returning the "data"
 * object. The private waitFor sleeps 20 ms between main-looper idles and throws after 30 seconds.
 */
package com.dl.day.note.ui.act

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.backup.BackUpProgressListener
import app.backup.BackupManager
import app.common.AndroidUtils
import app.common.MmkvStore
import app.common.NotePasswordStore
import app.payment.model.UserInfo
import app.payment.util.UserManager
import app.pay.core.PayManager
import app.startup.PaymentHelper
import androidx.fragment.app.FragmentActivity
import com.dl.day.note.ui.frag.MeFragNew
import com.dl.day.note.ui.frag.NoteDetailFragment
import com.dl.day.note.ui.frag.NoteMainFragment
import com.dl.day.note.R
import com.dl.day.note.bean.BackUpNodeDetailInfo
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.db.NoteDatabase
import com.dl.day.note.mgr.GlobalMgr
import com.sdk.globals.payment.ui.LoginActivity
import lib.json.zip.codec.JsonUnZipUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** 我的 → 备份与恢复, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackUpActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: StandInServer
    private val db get() = NoteDatabase.getInstance()

    @Before
    fun setUp() {
        server = StandInServer.start(folder.newFolder("server"))
        MmkvStore.INSTANCE.setPrivacyAgreed()
        GlobalMgr.enable()
        GlobalMgr.initDeferred()
        // statics outlive the Application made per test: bind the payment module to this one
        if (PayManager.getInstance().context !== RuntimeEnvironment.getApplication()) {
            PaymentHelper.Companion().startPayment()
        }
        UserManager.clearUserInfo()
        com.dl.day.note.notes.fresh()
        // Only the notes are cleared. The titles already in the database stay and are compared by
        // name in the tests.
        db.getNoteDetailDao().clearAll()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun meTabRow_opensBackUp_notLoggedIn_showsEmptyList_andBackUpAsksForLogin() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MeFragNew()).commitNow()
        host.findViewById<View>(R.id.voice_mime_tab_backup).performClick()
        // The row tap queues the intent on the application, and the test builds BackUpActivity
        // from it.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(BackUpActivity::class.java, opened).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.back_up_empty_view).visibility)
        activity.findViewById<View>(R.id.act_back_up_btn).performClick()
        ShadowLooper.idleMainLooper()
        // With no user logged in, the backup button shows this toast and then starts
        // LoginActivity.
        assertEquals("请先登录", lastToast())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun backUp_uploadsTitlesNotesAndPassword_andKeepsTheNewest20Records() {
        login("u1")
        saveNote("Work", "buy milk")
        NotePasswordStore.INSTANCE.setStoredKey("pw1")
        // Twenty records, old1 newest, fill the list before the new backup is added.
        server.putObject("back_up/record/u1", records((1..20).map { "old$it" }))
        val activity = Robolectric.buildActivity(BackUpActivity::class.java).setup().get()
        waitFor { rows(activity).adapter!!.itemCount == 20 }

        activity.findViewById<View>(R.id.act_back_up_btn).performClick()
        // Confirming the dialog starts the upload.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_sure).performClick()
        waitFor { lastToast() == "备份成功" }

        val list = decode("back_up/record/u1").getJSONArray("record_list")
        assertEquals(20, list.length())
        // The new record takes index 0 and the list keeps 20. So old1 moves to index 1, old19 to
        // index 19, and old20 is gone.
        assertEquals("old1", list.getJSONObject(1).getString("back_up_id"))
        assertEquals("old19", list.getJSONObject(19).getString("back_up_id"))
        val newest = list.getJSONObject(0)
        val node = decode("back_up/node_data/u1/" + newest.getString("back_up_id"))
        // The node's note_title array must match every local title, in the DAO's order.
        assertEquals(titleNames(), (0 until node.getJSONArray("note_title").length()).map {
            node.getJSONArray("note_title").getJSONObject(it).getString("name")
        })
        assertEquals("buy milk", node.getJSONArray("note_detail").getJSONObject(0).getString("content"))
        assertEquals("pw1", node.getString("user_local_pwd"))
        // The row's time text is the record's create_time passed through
        // AndroidUtils.formatDateTime.
        assertEquals(AndroidUtils.formatDateTime(newest.getLong("create_time")), rowTime(activity, 0))
    }

    @Test
    fun restore_replacesLocalTitlesNotesAndPassword_withTheBackup() {
        login("u1")
        saveNote("Work", "buy milk")
        NotePasswordStore.INSTANCE.setStoredKey("pw1")
        val titlesAtBackUp = titleNames()
        var backedUp = false
        // Uploads directly through BackupManager; the listener's onFailed throws, so any upload
        // error fails the test.
        BackupManager.INSTANCE.uploadBackUpData(listener { backedUp = true })
        waitFor { backedUp }
        // After the backup, the note and the password are both changed so that the restore has
        // something to replace.
        db.getNoteDetailDao().clearAll()
        saveNote("Home", "call mom")
        NotePasswordStore.INSTANCE.setStoredKey("pw2")
        // MainActivity2 stays open so the test can see its notes page pick up the restored titles
        // and notes.
        val home = Robolectric.buildActivity(MainActivity2::class.java).setup().get() // its notes tab stays open
        val notes = home.supportFragmentManager.fragments.filterIsInstance<NoteMainFragment>().single()

        val activity = Robolectric.buildActivity(BackUpActivity::class.java).setup().get()
        // One record: the backup made just above.
        waitFor { rows(activity).adapter!!.itemCount == 1 }
        row(activity, 0).findViewById<View>(R.id.item_back_up_btn).performClick()
        waitFor { lastToast() == "恢复成功" }
        assertEquals(titlesAtBackUp, titleNames())
        assertEquals(listOf("buy milk"), db.getNoteDetailDao().getAllDetails().map { it.content })
        assertEquals("pw1", NotePasswordStore.INSTANCE.storedKey)
        // The notes page lists the restored titles followed by the settings tab 设置.
        waitFor { notes.titles.map { it.name } == titlesAtBackUp + "设置" }
        waitFor { (notes.fragments[0] as NoteDetailFragment).noteDetailAdapter.data.map { it.content } == listOf("buy milk") }
    }

    @Test
    fun backUp_withoutNetwork_failsWithTheNetworkMessage() {
        login("u1")
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the backup fails with this toast and nothing is written under
        // the record key.
        shadowOf(cm).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(BackUpActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.act_back_up_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_sure).performClick()
        waitFor { lastToast() == "网络错误,请检查网络后再试" }
        assertEquals(null, server.readObject("back_up/record/u1"))
    }

    @Test
    fun restore_ofARecordWithoutData_failsAndKeepsTheLocalNotes() {
        login("u1")
        saveNote(null, "call mom")
        // "lost" appears in the record list, but no node data is stored for it, so the restore
        // cannot find the backup.
        server.putObject("back_up/record/u1", records(listOf("lost")))
        val activity = Robolectric.buildActivity(BackUpActivity::class.java).setup().get()
        waitFor { rows(activity).adapter!!.itemCount == 1 }
        row(activity, 0).findViewById<View>(R.id.item_back_up_btn).performClick()
        waitFor { lastToast() == "备份数据不存在，请尝试别的备份节点" }
        // The failed restore leaves the local note in place.
        assertEquals(listOf("call mom"), db.getNoteDetailDao().getAllDetails().map { it.content })
    }

    private fun titleNames() = db.getNoteTitleDao().getAllTitles().map { it.name }

    private fun login(userId: String) =
        UserManager.refreshUserInfo(UserInfo().apply { this.userId = userId }, "test")

    private fun saveNote(title: String?, content: String) {
        // A null title inserts no title row; nanoTime keeps each inserted title id unique.
        title?.let { db.getNoteTitleDao().insertAll(NoteTitleResponse().apply { noteTitleId = "t-$it-${System.nanoTime()}"; name = it }) }
        db.getNoteDetailDao().insertAll(NoteDetailResponse().apply {
            noteId = "n-$content"; this.content = content; createTime = 1L; updateTime = 1L
        })
    }

    // A record list as the app writes it, newest first.
    private fun records(ids: List<String>): String {
        // create_time drops by one per position: ids[0] gets 1000000 and ids[1] gets 999999, so
        // the first id is the newest.
        val list = ids.mapIndexed { i, id -> """{"back_up_id":"$id","create_time":${1_000_000L - i}}""" }
        // The list is wrapped in a data object with errorCode 0 and encoded with JsonUnZipUtils,
        // which decode reverses.
        return JsonUnZipUtils.encodeJson("""{"data":{"latest_backup_time":1000000,"record_list":[${list.joinToString(",")}]},"errorCode":0}""")
    }

    private fun decode(key: String) = JSONObject(JsonUnZipUtils.decodeJson(server.readObject(key))).getJSONObject("data")

    private fun listener(done: () -> Unit) = object : BackUpProgressListener {
        override fun onFinished() = done()
        override fun onFailed(error: String) = throw AssertionError(error)
        override fun onListLoaded(list: ArrayList<BackUpNodeDetailInfo>) {}
    }

    private fun rows(activity: BackUpActivity) = activity.findViewById<RecyclerView>(R.id.back_up_recyclerView)

    private fun row(activity: BackUpActivity, position: Int): View {
        val rows = rows(activity)
        // The list is measured and laid out at 1080 by 1920 by hand so its holders get bound;
        // without this, findViewHolderForAdapterPosition can return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun rowTime(activity: BackUpActivity, position: Int) =
        row(activity, position).findViewById<TextView>(R.id.item_back_up_time_tv).text.toString()

    private fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_msg)?.text?.toString()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // A condition that throws fails the test at once; on timeout, check throws an
        // IllegalStateException.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
