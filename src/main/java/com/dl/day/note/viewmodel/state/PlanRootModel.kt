/*
 * Loads plans and their children for display and saves state changes. initRootRep seeds a weekly
 * sample plan and a default plan on the first run, as tracked by a stored flag, then loads plans
 * and posts rootLoaded. getChildList fills childListCache per groupId and posts childListLoaded.
 * updatePlan relies on that cache to copy a plan's state onto its children.
 */
package com.dl.day.note.viewmodel.state

import app.note.title.PlanManager
import app.note.title.PlanViewModel
import app.common.DevLog
import app.common.MmkvStore
import com.dl.day.note.bean.PlanChildResponse
import com.dl.day.note.bean.PlanListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.BooleanLiveData

class PlanRootModel : BaseViewModel() {
    var planRepository = PlanManager()
    var childRepository = PlanViewModel()
    val childListLoaded = BooleanLiveData()
    val rootLoaded = BooleanLiveData()
    
    /**
     * Keyed by groupId; each getChildList run replaces the entry for every root it is given.
     */
    val childListCache = HashMap<String,MutableList<PlanChildResponse>>()
    
    fun getChildList(rootList: List<PlanListResponse>) {
        // Fetches each root's children one after another on a background coroutine.
        GlobalScope.launch(Dispatchers.Default) {
            rootList.forEach {
                val childList = childRepository.getPlanChildren(it.groupId)
                childListCache[it.groupId] = childList
                DevLog.developerError( "------------------->>> 刷新 子列表 it.groupId = " + it.groupId);
                DevLog.developerError( "------------------->>> 刷新 子列表 size = " + childList.size);
            }
            withContext(Dispatchers.Main){
                childListLoaded.postValue(true)
            }
        }
    }

    /**
     * 第一次进入初始化
     */
    fun initRootRep() {
        GlobalScope.launch(Dispatchers.Default) {
            with(MmkvStore.INSTANCE) {
                // The flag defaults to true and is written false before seeding, so the seed plans
                // are created only once.
                if (readBoolean("is_first_show_plan", true)) {
                    writeBoolean("is_first_show_plan", false)
                    planRepository.createWeeklyPlan().run {
                        childRepository.createSamplePlan(this)
                    }
                    planRepository.createDefaultPlan().run {
                        childRepository.createDefaultPlan(this)
                    }
                }
            }
            planRepository.loadPlans()
            // postValue is needed because this still runs on the background dispatcher.
            rootLoaded.postValue(true)
        }

    }

    fun savePlanChild(item: PlanChildResponse) {
        childRepository.savePlanChild(item)
    }

    fun updatePlan(item: PlanListResponse, needUpdateChild: Boolean) {
        item.updateTime = System.currentTimeMillis()
        if (needUpdateChild) {
            // Children change only if getChildList has cached this groupId; otherwise only the
            // plan row is saved. Each cached child takes the plan's state; for example, a plan
            // with state 2 sets all its children to 2.
            childListCache[item.groupId]?.run {
                this.forEach {
                    it.state = item.state
                }
                childRepository.savePlanChildren(this)
            }
        }
        planRepository.updatePlan(item)
    }
}
