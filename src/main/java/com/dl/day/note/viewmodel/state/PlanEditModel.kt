/*
 * Edits one plan and its child items through the shared NoteDatabase DAOs. loadPlan sets
 * currentPlan and posts its stored children. saveData then works on a background coroutine: it
 * fills in fields for a new plan, writes the children, which also sets the plan's state, writes
 * the plan, deletes removed children and posts true to saveResult. currentPlan is shared state, so
 * saveChildren, savePlan and deleteChildren depend on it having been set or created first.
 */
package com.dl.day.note.viewmodel.state

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dl.day.note.db.NoteDatabase
import app.data.dao.PlanChildDao
import app.data.dao.PlanListDao
import app.common.AndroidUtils
import app.common.DevLog
import com.dl.day.note.bean.PlanChildResponse
import com.dl.day.note.bean.PlanListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.BooleanLiveData
import java.util.Locale

class PlanEditModel : BaseViewModel() {
    /**
     * Null means a new plan; saveData creates one on demand.
     */
    var currentPlan: PlanListResponse? = null
    var planRepository: PlanListDao
    private var childRepository: PlanChildDao
    var saveResult = BooleanLiveData()
    var childListLiveData = MutableLiveData<List<PlanChildResponse>>()


    /**
     * Both DAOs come from the same NoteDatabase instance, so constructing the model touches that
     * database.
     */
    init {
        NoteDatabase.run {
            planRepository = getInstance().getPlanListDao()
            childRepository = getInstance().getPlanChildDao()
        }
    }


    fun saveData(fTitle: String, fDesc: String,
                 childList: List<PlanChildResponse>, deleteList: ArrayList<PlanChildResponse>) {
        // GlobalScope is not tied to this view model, so the save keeps running after the model is
        // cleared.
        GlobalScope.launch(Dispatchers.Default) {
                if (currentPlan == null) {
                    currentPlan = PlanListResponse()
                }
                val updateTime = System.currentTimeMillis()
                // An id of 0 marks a plan that was never inserted; only then are the creation
                // time, a lowercase GUID groupId and initial state 1 assigned.
                if (currentPlan!!.id == 0) {
//                    绑定时间
                    currentPlan!!.createTime = updateTime
//                    设置id
                    currentPlan!!.groupId =AndroidUtils.getGUID().toLowerCase(Locale.ROOT)
//                    状态
                    currentPlan!!.state = 1
                }
                
                currentPlan!!.updateTime = updateTime

//                    设置标题和描述
                currentPlan!!.title = fTitle
                currentPlan!!.desc = fDesc
                DevLog.developerError("root = $currentPlan")

//            保存子节点
                saveChildren(childList)
//            保存根节点
                savePlan()

//                删除无用的节点
                deleteList.forEach {
                    // Children removed in the editor are deleted by id after the saves, so they
                    // are gone even if they were updated above.
                    childRepository.deleteById(it.id)
                }
//            子节点列表
                var size = childList.size
                DevLog.developerError("插入子列表 size  = " + size +" , groupId = "+ currentPlan!!.groupId);
                withContext(Dispatchers.Main) {
                    // Runs after the plan, the children and the deletions have all been written.
                    saveResult.postValue(true)
                }
        }
    }

    /**
     * Stamps each child with the plan's groupId and its list position as sort. Children with an
     * empty title are neither inserted nor updated. The plan's state becomes 1 if any saved child
     * has state 1, else 2; for example, children with states [2, 1] give 1, and an empty list
     * gives 2.
     */
    private fun saveChildren(treeNodes: List<PlanChildResponse>) {
        var existParentId = false
        treeNodes.forEachIndexed { index, treeNodeBean ->
            treeNodeBean.groupId = this.currentPlan!!.groupId
            treeNodeBean.sort = index
            if (!TextUtils.isEmpty(treeNodeBean.title)) {
                if (treeNodeBean.id == 0) {
                    childRepository.insert(treeNodeBean)
                    DevLog.developerError("child = 插入 ----------- " + treeNodeBean)
                } else {
                    DevLog.developerError("child = 更新 -----------" + treeNodeBean)
                    childRepository.update(treeNodeBean)
                }
                if (treeNodeBean.state == 1) {
                    existParentId = true
                }
            }
        }
        currentPlan!!.state = if (existParentId) 1 else 2
    }

    /**
     * Uses id 0 to choose insert over update, the same check saveData uses.
     */
    private fun savePlan() {
        if (currentPlan!!.id == 0) {
            this.planRepository.insert(currentPlan!!)
        } else {
            this.planRepository.update(currentPlan!!)
        }
    }

    /**
     * Accepts null for a new plan; then nothing is queried and childListLiveData keeps its old
     * value. The query runs on the caller's thread.
     */
    fun loadPlan(playRootData: PlanListResponse?) {
        this.currentPlan = playRootData
        playRootData?.run {
            val list = childRepository.getByGroupId(this.groupId)
            childListLiveData.postValue(list)
            DevLog.developerError("initData size  = " + list.size + " , groupId = " + groupId);
        }
    }

    /**
     * Requires currentPlan to be set; removes every plan row with its groupId, then each listed
     * child by id.
     */
    fun deleteChildren(childList: List<PlanChildResponse>) {
        planRepository.deleteByGroupId(currentPlan!!.groupId)
        childList.forEach {
            childRepository.deleteById(it.id)
        }
    }
}
