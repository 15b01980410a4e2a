/*
 * Creates and updates plan records in the note database and exposes all plans as observable data.
 * Both create methods build a plan with identical create and update times and a fresh lowercase
 * GUID as group id. Each inserts the plan at once and returns it.
 */
package app.note.title

import androidx.lifecycle.LiveData
import com.dl.day.note.R
import com.dl.day.note.bean.PlanListResponse
import com.dl.day.note.mgr.GlobalMgr
import app.common.AndroidUtils
import com.dl.day.note.db.NoteDatabase
import java.util.Locale

/**
 * 计划管理器
 */
class PlanManager {

    var planDao = NoteDatabase.getInstance().getPlanListDao()
    /**
     * Stays null until loadPlans runs.
     */
    var plans: LiveData<List<PlanListResponse>>? = null

    fun loadPlans() {
        plans = planDao.getAllLiveData()
    }

    fun createDefaultPlan(): PlanListResponse {
        val plan = PlanListResponse()
        val timer = System.currentTimeMillis()
        plan.updateTime = timer
        plan.createTime = timer
        plan.title = GlobalMgr.context.getString(R.string.app_name)
        plan.desc = "功能强大不收费：立即加入官方社群➡️,功能你来定义"
        plan.groupId = AndroidUtils.getGUID().toLowerCase(Locale.ROOT)
        plan.state = 1
        // The DAO insert is called directly on the calling thread, and the returned object is the
        // same instance passed to it.
        planDao.insert(plan)
        return plan
    }

    fun createWeeklyPlan(): PlanListResponse {
        //一周生活计划
        val plan = PlanListResponse()
        val timer = System.currentTimeMillis()
        plan.updateTime = timer
        plan.createTime = timer
        plan.title = "本周生活计划"
        plan.desc = "坚持就是胜利！"
        plan.groupId = AndroidUtils.getGUID().toLowerCase(Locale.ROOT)
        plan.state = 1
        planDao.insert(plan)
        return plan
    }

    fun updatePlan(item: PlanListResponse) {
        planDao.update(item)
    }

}
