/*
 * Tests the plan page and the plan editor on a fresh database. PlanFragment is hosted in a bare
 * FragmentActivity, and its rows are read from laid-out views. PlanEditActivity is built either
 * directly or from the intent a row tap starts. Checks go to the plan and child DAOs for titles,
 * sort and state; in these tests a checked plan or child stores state 2 and an open one stores 1.
 * The private waitFor idles the main looper 20 ms at a time, up to 300 times, so it gives up after
 * six seconds of looper time.
 */
package com.dl.day.note.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.MmkvStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dl.day.note.R
import com.dl.day.note.bean.PlanListResponse
import com.dl.day.note.db.NoteDatabase
import com.dl.day.note.ui.act.PlanEditActivity
import com.dl.day.note.ui.adapter.PlanChildEditAdapter
import com.dl.day.note.ui.frag.PlanFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The 待办 page (PlanFragment) and the plan editor, from a first start. */
@RunWith(RobolectricTestRunner::class)
class PlanTest {
    /**
     * Read on each access, since fresh() replaces the singleton between tests.
     */
    private val db get() = NoteDatabase.getInstance()

    @Before
    fun freshDatabase() {
        // The database singleton outlives each test's Application: reopen it in this test's files.
        com.dl.day.note.notes.fresh()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Unlike the shared waitFor, a condition that throws here fails the test at once.
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun openPlans(): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches PlanFragment before the caller looks up its views.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, PlanFragment()).commitNow()
        return host
    }

    private fun FragmentActivity.rootAdapter() =
        (findViewById<SwipeRecyclerView>(R.id.recyclerView).originAdapter as BaseQuickAdapter<*, *>)

    /**
     * findViewByPosition returns only laid-out rows, so the !! throws for a row that is off screen
     * or not yet bound.
     */
    private fun RecyclerView.row(position: Int): View = layoutManager!!.findViewByPosition(position)!!

    /** Plan rows as laid out: each plan's title and its children's titles. */
    private fun FragmentActivity.shownPlans(): List<Pair<String, List<String>>> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // Walks the rows by adapter count, and each row's nested child list by that list's own
        // count, so every plan and child row must be laid out.
        return (0 until rootAdapter().itemCount).map { i ->
            val row = list.row(i)
            val children = row.findViewById<RecyclerView>(R.id.item_plan_root_child_rlv)
            row.findViewById<TextView>(R.id.item_plan_root_title).text.toString() to
                (0 until children.adapter!!.itemCount).map {
                    children.row(it).findViewById<TextView>(R.id.item_plan_child_title).text.toString()
                }
        }
    }

    /** Taps view [id] of plan row [plan] (or of its child row [child]) and waits for the list to reload. */
    private fun FragmentActivity.tapAndReload(plan: Int, child: Int?, id: Int) {
        val before = rootAdapter().data[plan]
        var row = findViewById<RecyclerView>(R.id.recyclerView).row(plan)
        if (child != null) row = row.findViewById<RecyclerView>(R.id.item_plan_root_child_rlv).row(child)
        row.findViewById<View>(id).performClick()
        // A reload puts a new item object at that position, so an identity change shows the reload
        // has happened. The extra 100 ms then lets the nested child lists rebind.
        waitFor("the list to reload") { rootAdapter().data[plan] !== before }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Reads up to 100 plans from offset 0, more than these tests ever create.
     */
    private fun storedPlans() = db.getPlanListDao().getPage(100, 0)

    private fun storedPlan(title: String) = storedPlans().single { it.title == title }

    private fun storedChildren(plan: PlanListResponse) = db.getPlanChildDao().getByGroupId(plan.groupId)

    /**
     * Calling toString on a null text gives "null", so a missing toast fails the equality check
     * with a readable value.
     */
    private fun lastToast() =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_msg)?.text.toString()

    private fun editor(intent: Intent = Intent()): PlanEditActivity =
        Robolectric.buildActivity(PlanEditActivity::class.java, intent).setup().get()

    private fun PlanEditActivity.childRow(position: Int) =
        findViewById<RecyclerView>(R.id.act_plan_edit_child_rlv).row(position)

    private fun PlanEditActivity.saveAndWait() {
        findViewById<View>(R.id.act_plan_edit_save).performClick()
        // Saving finishes the editor, possibly after background work, so the test polls
        // isFinishing.
        waitFor("the editor to close") { isFinishing }
    }

    @Test
    fun firstStartShowsTheTwoSamplePlansWithTheirChildren() {
        val host = openPlans()
        waitFor("two plans") { host.rootAdapter().itemCount == 2 }
        assertEquals(
            listOf(
                host.getString(R.string.app_name) to listOf(
                    "待办清单帮助我们通过集中管理任务、合理规划安排、提供提醒功能等方式",
                    "有效提高效率、减轻心理负担、增强对事务的掌控感，同时提升记忆力和专注力"
                ),
                "本周生活计划" to listOf("进行2小时以上的有氧运动", "准备3顿营养丰富的晚餐", "练习书法或绘画1个小时", "观看一部期待已久的电影或喜欢的电视剧")
            ),
            host.shownPlans()
        )
        // Only the first start adds them.
        val again = openPlans()
        // Waiting for this list lets its load finish before the stored count is read.
        waitFor("the list") { again.rootAdapter().itemCount > 0 }
        assertEquals(2, storedPlans().size)
    }

    @Test
    fun addingAPlanNeedsATitleAndAChildAndKeepsTheDraggedOrder() {
        val edit = editor()
        edit.findViewById<View>(R.id.act_plan_edit_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先输入一个标题哦~", lastToast())
        // The spaces around the title are trimmed on save; the stored title is 周末.
        edit.findViewById<EditText>(R.id.act_plan_edit_title).setText(" 周末 ")
        edit.findViewById<View>(R.id.act_plan_edit_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("至少需要一个待办哦~", lastToast())

        // Three children left blank still produce the same toast as having no children at all.
        repeat(3) { edit.findViewById<View>(R.id.act_plan_edit_add_child).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        // Blank children are not saved, so they don't count.
        ShadowToast.reset()
        edit.findViewById<View>(R.id.act_plan_edit_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("至少需要一个待办哦~", lastToast())
        listOf("洗车", "买菜", "跑步").forEachIndexed { i, title ->
            edit.childRow(i).findViewById<EditText>(R.id.item_plan_child_title).apply { requestFocus(); setText(title) }
        }
        // The middle one is deleted while it has the focus.
        edit.childRow(1).findViewById<View>(R.id.item_plan_child_title).requestFocus()
        // Deleting the focused middle child (买菜) leaves 洗车 at position 0 and 跑步 at position 1.
        edit.childRow(1).findViewById<View>(R.id.item_plan_child_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rv = edit.findViewById<RecyclerView>(R.id.act_plan_edit_child_rlv)
        // What the touch helper does when the last row is dragged over the first one.
        val drag = (rv.adapter as PlanChildEditAdapter).draggableModule.itemTouchHelperCallback
        val from = rv.findViewHolderForAdapterPosition(1)!!
        val to = rv.findViewHolderForAdapterPosition(0)!!
        // onMove must accept the move and long-press drag must be on; onMoved then applies the
        // move the way the touch helper would.
        assertTrue(drag.isLongPressDragEnabled && drag.onMove(rv, from, to))
        // Moves 跑步 from position 1 to 0, so the saved sort is 跑步 at 0, then 洗车 at 1.
        drag.onMoved(rv, from, 1, to, 0, 0, 0)
        edit.saveAndWait()

        val plan = storedPlans().single()
        // No child was checked, so the plan is stored with state 1.
        assertEquals("周末" to 1, plan.title to plan.state)
        assertEquals(listOf("跑步" to 0, "洗车" to 1), storedChildren(plan).map { it.title to it.sort })
    }

    @Test
    fun checkingEveryChildCompletesThePlanAndUncheckingOneReopensIt() {
        val host = openPlans()
        waitFor("two plans") { host.rootAdapter().itemCount == 2 }
        val row = host.findViewById<RecyclerView>(R.id.recyclerView).row(0)
        row.findViewById<RecyclerView>(R.id.item_plan_root_child_rlv).row(0)
            .findViewById<View>(R.id.item_plan_cb_root).performClick()
        val name = host.getString(R.string.app_name)
        // Checking only the first of two children leaves the plan at 1.
        assertEquals(1, storedPlan(name).state)
        // Checking the second child completes them all: the plan becomes 2 and the toast appears.
        host.tapAndReload(0, 1, R.id.item_plan_cb_root)
        assertEquals("待办全部完成", lastToast())
        assertEquals(2, storedPlan(name).state)

        // Unchecking the first child reopens the plan, leaving the children at 1 and 2.
        host.tapAndReload(0, 0, R.id.item_plan_cb_root)
        val plan = storedPlan(name)
        assertEquals(1, plan.state)
        assertEquals(listOf(1, 2), storedChildren(plan).map { it.state })
    }

    @Test
    fun checkingAPlanChecksAllItsChildrenAndUncheckingReopensThem() {
        val host = openPlans()
        waitFor("two plans") { host.rootAdapter().itemCount == 2 }
        // Tapping the plan's own checkbox (no child given) sets the plan and all four children to
        // 2. The second tap below sets them all back to 1.
        host.tapAndReload(1, null, R.id.item_plan_cb_root)
        var plan = storedPlan("本周生活计划")
        assertEquals(2, plan.state)
        assertEquals(listOf(2, 2, 2, 2), storedChildren(plan).map { it.state })

        host.tapAndReload(1, null, R.id.item_plan_cb_root)
        plan = storedPlan("本周生活计划")
        assertEquals(1, plan.state)
        assertEquals(listOf(1, 1, 1, 1), storedChildren(plan).map { it.state })
    }

    @Test
    fun openingAPlanEditsItAndDeletingItRemovesAllItsChildren() {
        val host = openPlans()
        waitFor("two plans") { host.rootAdapter().itemCount == 2 }
        host.findViewById<RecyclerView>(R.id.recyclerView).row(1).findViewById<View>(R.id.item_root).performClick()
        val opened = shadowOf(host).nextStartedActivity
        // The row tap starts PlanEditActivity with the plan in the "data" extra; its groupId is
        // used below to find the saved plan.
        assertEquals(PlanEditActivity::class.java.name, opened.component!!.className)

        var edit = editor(opened)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("本周生活计划", edit.findViewById<EditText>(R.id.act_plan_edit_title).text.toString())
        edit.findViewById<EditText>(R.id.act_plan_edit_title).setText("本周计划")
        edit.saveAndWait()
        val plan = storedPlans().single { it.groupId == (opened.getSerializableExtra("data") as PlanListResponse).groupId }
        assertEquals("本周计划", plan.title)
        // The rename keeps all four children.
        assertEquals(4, storedChildren(plan).size)

        // A child removed on the page before the plan is deleted goes too.
        edit = editor(Intent().putExtra("data", plan))
        shadowOf(Looper.getMainLooper()).idle()
        // This child is removed only on screen, yet the delete must still remove every stored
        // child of the plan, leaving 0.
        edit.childRow(0).findViewById<View>(R.id.item_plan_child_delete).performClick()
        edit.findViewById<View>(R.id.act_plan_edit_delete).performClick()
        // Confirms the delete dialog with its right button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_common_right_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("删除成功", lastToast())
        assertTrue(edit.isFinishing)
        // Of the two sample plans, only the first remains.
        assertEquals(1, storedPlans().size)
        assertEquals(0, storedChildren(plan).size)
    }

    @Test
    fun emptyListShowsTheAddPlanViewWhichOpensTheEditor() {
        // With this flag set to false, the page opens with no plans, as the empty view checked
        // next shows.
        MmkvStore.INSTANCE.writeBoolean("is_first_show_plan", false)
        val host = openPlans()
        waitFor("the empty view") { host.findViewById<TextView>(R.id.loading_title)?.isShown == true }
        val title = host.findViewById<TextView>(R.id.loading_title)
        assertEquals("添加新的待办", title.text.toString())
        (title.parent.parent as View).performClick()
        assertEquals(PlanEditActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun typingAfterAnotherChildIsDraggedAboveRenamesTheChildTyped() {
        val host = openPlans()
        waitFor("two plans") { host.rootAdapter().itemCount == 2 }
        val edit = editor(Intent().putExtra("data", storedPlan("本周生活计划")))
        shadowOf(Looper.getMainLooper()).idle()
        // The field is taken before the drag; it belongs to the first child's row, 进行2小时以上的有氧运动.
        val title = edit.childRow(0).findViewById<EditText>(R.id.item_plan_child_title)
        title.requestFocus()
        // The second row dragged over the focused first one, as the touch helper does it.
        val rv = edit.findViewById<RecyclerView>(R.id.act_plan_edit_child_rlv)
        val drag = (rv.adapter as PlanChildEditAdapter).draggableModule.itemTouchHelperCallback
        val from = rv.findViewHolderForAdapterPosition(1)!!
        val to = rv.findViewHolderForAdapterPosition(0)!!
        drag.onMove(rv, from, to)
        drag.onMoved(rv, from, 1, to, 0, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // After the drag, that child is at position 1. So 跑步 replaces its title, and not the title
        // of the child dragged above it, which gives the expected order.
        title.setText("跑步")
        edit.saveAndWait()
        assertEquals(
            listOf("准备3顿营养丰富的晚餐", "跑步", "练习书法或绘画1个小时", "观看一部期待已久的电影或喜欢的电视剧"),
            storedChildren(storedPlan("本周生活计划")).map { it.title }
        )
    }

    @Test
    fun aPlanIsSavedDoneWhenEveryNamedChildIsCheckedAndBlankChildrenAreDropped() {
        val edit = editor()
        edit.findViewById<EditText>(R.id.act_plan_edit_title).setText("读书")
        repeat(2) { edit.findViewById<View>(R.id.act_plan_edit_add_child).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        // Only the first of the two new children is named and checked. The blank second one is
        // dropped, so every saved child is checked and the plan is stored with state 2.
        edit.childRow(0).findViewById<EditText>(R.id.item_plan_child_title).apply { requestFocus(); setText("第一章") }
        edit.childRow(0).findViewById<View>(R.id.item_plan_cb_root).performClick()
        edit.saveAndWait()

        val plan = storedPlans().single()
        assertEquals(2, plan.state)
        assertEquals(listOf("第一章" to 2), storedChildren(plan).map { it.title to it.state })
    }
}
