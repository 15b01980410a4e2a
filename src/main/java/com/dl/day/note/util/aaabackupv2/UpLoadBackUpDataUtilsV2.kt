/*
 * Backs up the local note and plan database to remote storage, then records the backup in a
 * server-side list. The public entry point checks the network and picks a random 16-character node
 * id. Under a per-user directory named by that id it uploads the note titles, then note details,
 * plan roots and plan children page by page, each page as its own object. Each stage starts the
 * next from its success callback, so steps run strictly in sequence and the first failure ends the
 * chain with onError. Two page counters are shared by the recursive paging methods and are reset
 * to zero whenever a stage finishes or fails.
 */
package com.dl.day.note.util.aaabackupv2

import android.text.TextUtils
import codec.json.compress.util.JsonUnZipUtils
import com.dl.day.note.app.base.request
import com.dl.day.note.bean.BackUpNodeDetailInfo
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.bean.PlanChildResponse
import com.dl.day.note.bean.PlanListResponse
import com.dl.day.note.bean.ServerNodeRecordBean
import com.dl.day.note.datas.repository.request.serverNodeApi
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.util.OkHttpException
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import org.json.JSONArray
import org.json.JSONObject
import com.dl.day.note.db.NoteDatabase
import shared.note.app.main.util.CosUploader
import shared.note.app.main.util.HttpCallback
import shared.note.app.main.util.HttpUtils
import shared.note.app.main.util.LocalPwdStore
import shared.note.app.main.util.LogUtils
import shared.note.app.main.util.NetUtils
import shared.note.app.main.util.PageSizeConfig
import shared.note.app.main.util.callback.UpLoadCallback
import shared.note.app.main.util.random.RandomUtils
import shared.pay.sdk.core.PaySdk

class UpLoadBackUpDataUtilsV2 : BaseViewModel() {

    /**
     * Zero-based page of plan rows being uploaded. The root and child stages both use it, so it is
     * reset to 0 between them and on failure.
     */
    private var planPageIndex = 0
    /**
     * Zero-based page of note details being uploaded. It also numbers the remote object name
     * (detail0, detail1, ...) and is reset to 0 when the stage ends either way.
     */
    private var notePageIndex = 0

    /**
     * Page sizes are read once when the object is built. Each page is fetched with limit = size
     * and offset = index * size.
     */
    private val planPageSize = PageSizeConfig.planPageSize()
    private val notePageSize = PageSizeConfig.notePageSize()

    /**
     * Serializes one page of plan children into the envelope every stage uses,
     * {"data":{"plan_child":[...]},"errorCode":0}, and passes the text through
     * JsonUnZipUtils.encodeJson before upload.
     */
    private fun zipPlanChildData(planChildData: List<PlanChildResponse>): String {
        val planChildArray = JSONArray()
        for (child in planChildData) {
            planChildArray.put(planChildToJson(child))
        }
        val root = JSONObject()
        val data = JSONObject()
        data.put("plan_child", planChildArray)
        root.put("data", data)
        root.put("errorCode", 0)
        return JsonUnZipUtils.encodeJson(root.toString())
    }


    /**
     * Same envelope with key note_detail. It is called once per page, so each uploaded object
     * holds at most notePageSize notes.
     */
    private fun zipNoteDetailData(allNoteDetailList: List<NoteDetailResponse>): String {
        val noteDetailArray = JSONArray()
        for (noteDetail in allNoteDetailList) {
            noteDetailArray.put(noteDetailToJson(noteDetail))
        }
        val root = JSONObject()
        val data = JSONObject()
        data.put("note_detail", noteDetailArray)
        root.put("data", data)
        root.put("errorCode", 0)
        return JsonUnZipUtils.encodeJson(root.toString())
    }


    /**
     * Reads every note title in one query, unpaged, unlike the detail and plan stages. The local
     * password is added under user_local_pwd only when it is non-empty, so an empty or unset
     * password leaves the key out entirely.
     */
    private fun zipNoteTitleData(): String {
        val noteTitleList = NoteDatabase.database().noteTitleDao().all
        val noteTitleArray = JSONArray()
        for (noteTitle in noteTitleList) {
            noteTitleArray.put(noteTitleToJson(noteTitle))
        }
        val root = JSONObject()
        val data = JSONObject()
        data.put("note_title", noteTitleArray)
        if (!TextUtils.isEmpty(LocalPwdStore.localPwd())) {
            data.put("user_local_pwd", LocalPwdStore.localPwd())
        }
        root.put("data", data)
        root.put("errorCode", 0)
        return JsonUnZipUtils.encodeJson(root.toString())
    }


    /**
     * Same envelope with key plan_root, called once per page of roots.
     */
    private fun zipPlanRootData(planRootData: List<PlanListResponse>): String {
        val planRootArray = JSONArray()
        for (root in planRootData) {
            planRootArray.put(planRootToJson(root))
        }
        val root = JSONObject()
        val data = JSONObject()
        data.put("plan_root", planRootArray)
        root.put("data", data)
        root.put("errorCode", 0)
        return JsonUnZipUtils.encodeJson(root.toString())
    }

    /**
     * Shape of one entry in record_list; the same three keys are written for every entry,
     * including the newest.
     */
    private fun backUpNodeDetailToJson(backUpNodeDetailInfo: BackUpNodeDetailInfo): JSONObject {
        val obj = JSONObject()
        obj.put("back_up_id", backUpNodeDetailInfo.backUpId)
        obj.put("create_time", backUpNodeDetailInfo.createTime)
        obj.put("version", backUpNodeDetailInfo.version)
        return obj
    }

    /**
     * Note keys use snake_case, while the plan mappers write groupId in camelCase, so anything
     * reading the backup must match these exact keys.
     */
    private fun noteDetailToJson(noteDetailResponse: NoteDetailResponse): JSONObject {
        val obj = JSONObject()
        obj.put("note_id", noteDetailResponse.noteId)
        obj.put("title", noteDetailResponse.title)
        obj.put("content", noteDetailResponse.content)
        obj.put("create_time", noteDetailResponse.createTime)
        obj.put("update_time", noteDetailResponse.updateTime)
        obj.put("theme_id", noteDetailResponse.themeId)
        obj.put("sort", noteDetailResponse.sort)
        obj.put("unlock", noteDetailResponse.unlock)
        obj.put("content_color", noteDetailResponse.contentColor)
        return obj
    }

    private fun noteTitleToJson(noteTitleResponse: NoteTitleResponse): JSONObject {
        val obj = JSONObject()
        obj.put("sort", noteTitleResponse.sort)
        obj.put("note_title_id", noteTitleResponse.noteTitleId)
        obj.put("bg_color", noteTitleResponse.bgColor)
        obj.put("name", noteTitleResponse.name)
        return obj
    }

    /**
     * Writes groupId under the same key that planRootToJson uses for roots.
     */
    private fun planChildToJson(planChild: PlanChildResponse): JSONObject {
        val planChildObj = JSONObject()
        planChildObj.put("groupId", planChild.groupId)
        planChildObj.put("title", planChild.title)
        planChildObj.put("state", planChild.state)
        planChildObj.put("sort", planChild.sort)
        return planChildObj
    }

    private fun planRootToJson(planRoot: PlanListResponse): JSONObject {
        val planRootObj = JSONObject()
        planRootObj.put("title", planRoot.title)
        planRootObj.put("desc", planRoot.desc)
        planRootObj.put("groupId", planRoot.groupId)
        planRootObj.put("state", planRoot.state)
        planRootObj.put("create_time", planRoot.createTime)
        planRootObj.put("update_time", planRoot.updateTime)
        return planRootObj
    }

    /**
     * Wraps the tree upload so its outcome reaches progressListener on the main thread through the
     * main handler. onResult from the tree is ignored, because only uploadNodeRecord produces a
     * record list.
     */
    private fun uploadNodeData(nodeId: String, progressListener: UpLoadCallback) {
        uploadNodeTree(nodeId, object : UpLoadCallback {
            override fun onResult(allNodeList: ArrayList<BackUpNodeDetailInfo>) {

            }

            override fun onSuccess() {
                LogUtils.i("----------------->>>upLoadLocalDbData onSuccess")
                GlobalMgr.mainHandler().post {
                    progressListener.onSuccess()
                }
            }

            override fun onError(msg: String) {
                LogUtils.i("----------------->>>upLoadLocalDbData onError msg = $msg")
                GlobalMgr.mainHandler().post {
                    progressListener.onError(msg)
                }
            }
        })
    }

    // Uploads one page per call and recurses until the dao returns an empty page
    private fun uploadNoteDetail(dir: String, callback: UpLoadCallback) {
        // Example: with a page size of 20 and notePageIndex 2, the object goes to
        // dir/note_detail/detail2 and holds rows from offset 40 to 59.
        val noteContentDir = "$dir/note_detail/detail$notePageIndex"
        val noteDetailList = NoteDatabase.database().noteDetailDao()
            .getPage(notePageSize, notePageIndex * notePageSize)
        // An empty page ends the stage. An empty table ends at index 0 and uploads no note_detail
        // object at all.
        if (noteDetailList.isEmpty()) {
            LogUtils.i("-->>>上传记事本数据，全部上传完毕，共${notePageIndex}页")
            notePageIndex = 0
            callback.onSuccess()
            return
        }
        val zipNoteDetailData = zipNoteDetailData(noteDetailList)
        LogUtils.d("-->>>正在上传记事本数据，当前第${notePageIndex + 1}页")
        LogUtils.d("-->>>noteContentDir=$noteContentDir")
        LogUtils.d("-->>>zipNoteDetailData=$zipNoteDetailData")
        CosUploader().upload(noteContentDir, zipNoteDetailData, 3, 2000, object :
            HttpCallback<String>() {
            override fun onSuccess(result: String?) {
                LogUtils.d("-->>>上传记事本数据成功，当前第${notePageIndex + 1}页")
                // The counter advances only after the upload succeeds, so the next call reads the
                // next offset and writes the next object name.
                notePageIndex++
                uploadNoteDetail(dir, callback)
            }

            override fun onFailure(e: OkHttpException?) {
                LogUtils.i("-->>>上传记事本数据失败，当前第${notePageIndex + 1}页")
                // Reset so that a later backup starts again at the first page.
                notePageIndex = 0
                // A null exception gets a fixed message, so the caller always receives a non-null
                // text.
                if (e == null) {
                    callback.onError("备份失败，请检查网络后再试~")
                } else {
                    callback.onError(e.errorMsg)
                }
            }
        })
    }

    private fun uploadNodeRecord(
        serverNodeInfoBean: ServerNodeRecordBean?, nodeId: String, progressListener: UpLoadCallback
    ) {
        // A null bean, as passed on a 404 from loadServerNodeInfo, is replaced by a
        // default-constructed ServerNodeRecordBean.
        val realRecordNodeInfoBean = serverNodeInfoBean ?: ServerNodeRecordBean()
        var recordList = realRecordNodeInfoBean.fixRecordList
        // The new node goes to index 0, ahead of the records already stored.
        recordList.add(0, BackUpNodeDetailInfo(System.currentTimeMillis(), nodeId, 1))
        LogUtils.i("------------------->>> recordList size = ${recordList.size}")
        // Keep only the five latest backup records
        if (recordList.size > 5) {
            val cutRecordList = ArrayList<BackUpNodeDetailInfo>()
            // Example: 5 stored records plus the new one give 6. Indices 0 to 4 are copied, which
            // keeps the new entry and drops the one at index 5.
            for (i in 0 until 5) {
                cutRecordList.add(i, recordList[i])
            }
            recordList = cutRecordList
        }
        LogUtils.i("------------------->>> recordList size = ${recordList.size}")
        val root = JSONObject()
        val data = JSONObject()
        val recordJsonArray = JSONArray()
        for (backUpNodeDetail in recordList) {
            recordJsonArray.put(backUpNodeDetailToJson(backUpNodeDetail))
        }
        // latest_backup_time comes from a separate clock read, not the one used for the new entry
        // above.
        data.put("latest_backup_time", System.currentTimeMillis())
        data.put("record_list", recordJsonArray)
        root.put("data", data)
        root.put("errorCode", 0)
        // Needs PaySdk.getUserInfo() to be non-null; the !! throws otherwise.
        HttpUtils.post(
            "back_up/record/${PaySdk.getUserInfo()!!.userId}",
            JsonUnZipUtils.encodeJson(root.toString()),
            object : HttpCallback<String>() {
                // onResult delivers the trimmed list before onSuccess, and both are posted to the
                // main thread in that order.
                override fun onSuccess(result: String?) {
                    GlobalMgr.mainHandler().post {
                        progressListener.onResult(recordList)
                        progressListener.onSuccess()
                    }
                }

                // Unlike the success path, errors here are reported on the callback's own thread
                // and are not posted to the main handler.
                override fun onFailure(e: OkHttpException?) {
                    e?.let {
                        progressListener.onError(it.errorMsg)
                    } ?: run {
                        progressListener.onError("备份失败，请检查网络后再试~")

                    }
                }
            })
    }

    /**
     * Public entry point. It fails fast without a network. Otherwise the random nodeId names the
     * backup directory and is later written into the record list, so both steps must receive the
     * same id.
     */
    fun uploadNodeRecordInfo(progressListener: UpLoadCallback) {
        if (!NetUtils.isNetworkAvailable()) {
            progressListener.onError("网络错误,请检查网络后再试")
            return
        }
        val nodeId = RandomUtils.randomString(16)
        uploadNodeData(nodeId, object : UpLoadCallback {
            override fun onResult(allNodeList: ArrayList<BackUpNodeDetailInfo>) {
                progressListener.onResult(allNodeList)
            }

            // The record list is updated only after the whole tree has uploaded. A failed tree
            // upload never reaches loadServerNodeInfo.
            override fun onSuccess() {
                LogUtils.i("----------------->>>upLoadNodeRecordInfo onSuccess")
                loadServerNodeInfo(nodeId, progressListener)
            }

            override fun onError(msg: String) {
                LogUtils.i("----------------->>>upLoadNodeRecordInfo onError msg = $msg")
                progressListener.onError(msg)
            }
        })
    }

    private fun uploadNodeTree(nodeId: String, progressListener: UpLoadCallback) {
        // Every object for this backup sits under back_up/node_data_v2/<userId>/<nodeId>, so each
        // run writes into a directory named by its new id. The !! requires a non-null user info.
        val nodeDir = "back_up/node_data_v2/${PaySdk.getUserInfo()!!.userId}/${nodeId}"
        // Titles go first; details, roots and children follow only from its success.
        uploadNoteTitle(nodeDir, object : UpLoadCallback {
            override fun onResult(allNodeList: ArrayList<BackUpNodeDetailInfo>) {

            }

            override fun onSuccess() {
                uploadNoteDetailThenRoot(nodeDir, progressListener)
            }

            override fun onError(msg: String) {
                progressListener.onError(msg)
            }
        })
    }

    /**
     * Fetches the current server record list so the new node can be added to it before posting.
     */
    private fun loadServerNodeInfo(nodeId: String, callback: UpLoadCallback) {
        request(
            block = {
                serverNodeApi().getServerNodeInfo(PaySdk.getUserInfo()!!.userId)
            },
            success = { serverNodeInfo ->
                LogUtils.d("-->>>getServerNodeInfo 成功，data = $serverNodeInfo")
                uploadNodeRecord(serverNodeInfo, nodeId, callback)
            },
            error = { error ->
                LogUtils.d("-->>>getServerNodeInfo 失败 error ，data = $error")
                // 404 means no backup yet, as the backup list reads it; other failures keep the records
                if (error.errorLog?.contains("404") == true) uploadNodeRecord(null, nodeId, callback)
                else callback.onError("网络错误,请检查网络后再试")
            })
    }

    /**
     * Chains the note detail stage to the plan stages. uploadPlanRoot itself continues into
     * uploadPlanChild, so progressListener.onSuccess fires only after the plan children finish.
     */
    private fun uploadNoteDetailThenRoot(dir: String, progressListener: UpLoadCallback) {
        uploadNoteDetail(dir, object : UpLoadCallback {
            override fun onResult(allNodeList: ArrayList<BackUpNodeDetailInfo>) {

            }

            override fun onSuccess() {
                uploadPlanRoot(dir, progressListener)
            }

            override fun onError(msg: String) {
                progressListener.onError(msg)
            }
        })
    }

    /**
     * Title data is a single object with no paging, so no page counter is involved.
     */
    private fun uploadNoteTitle(cosDir: String, progressListener: UpLoadCallback) {
        LogUtils.i("-->>>准备上传记事本标题")
        val noteTitleContentDir = "$cosDir/note_title"
        //list to string
        val noteTitleListString = zipNoteTitleData()
        CosUploader().upload(noteTitleContentDir, noteTitleListString, 3, 2000,
            object : HttpCallback<String>() {
                override fun onFailure(e: OkHttpException?) {
                    LogUtils.i("-->>>准备上传记事本标题失败")
                    if (e == null) {
                        progressListener.onError("备份失败，请检查网络后再试~")
                    } else {
                        progressListener.onError(e.errorMsg)
                    }
                }

                override fun onSuccess(result: String?) {
                    LogUtils.d("-->>>准备上传记事本标题成功")
                    progressListener.onSuccess()
                }
            })
    }

    private fun uploadPlanRoot(dir: String, callback: UpLoadCallback) {
        LogUtils.d("-->>>准备上传待办计划：root数据")
        // Uses planPageIndex, which uploadPlanChild reuses after this stage resets it.
        val planContentDir = "$dir/plan_root/detail$planPageIndex"
        val planRootList = NoteDatabase.database()
            .planRootDao().getPage(planPageSize, planPageIndex * planPageSize)
        if (planRootList.isEmpty()) {
            LogUtils.i("-->>>上传待办计划：root数据，全部上传完毕，共${planPageIndex}页")
            // Must be reset before uploadPlanChild reads the same counter. Without it, children
            // would start at the page where the roots ended and skip earlier rows.
            planPageIndex = 0
            uploadPlanChild(dir, callback)
            return
        }
        val zipPlanRootData = zipPlanRootData(planRootList)
        LogUtils.d("-->>>正在上传待办计划：root数据，当前第${planPageIndex + 1}页")
        LogUtils.d("-->>>planContentDir=$planContentDir")
        LogUtils.d("-->>>zipPlanRootData=$zipPlanRootData")
        CosUploader().upload(planContentDir, zipPlanRootData, 3, 2000, object :
            HttpCallback<String>() {
            override fun onSuccess(result: String?) {
                LogUtils.d("-->>>上传待办计划：root数据，当前第${planPageIndex + 1}页")
                planPageIndex++
                uploadPlanRoot(dir, callback)
            }

            override fun onFailure(e: OkHttpException?) {
                LogUtils.i("-->>>上传待办计划：root数据，当前第${planPageIndex + 1}页")
                planPageIndex = 0
                if (e == null) {
                    callback.onError("备份失败，请检查网络后再试~")
                } else {
                    callback.onError(e.errorMsg)
                }
            }
        })
    }

    /**
     * Last stage of the tree. Its empty page is what finally calls the chain's onSuccess.
     */
    private fun uploadPlanChild(dir: String, callback: UpLoadCallback) {
        LogUtils.d("-->>>准备上传待办计划：child数据")
        val planContentDir = "$dir/plan_child/detail$planPageIndex"
        val planChildList = NoteDatabase.database().planChildDao()
            .getPage(planPageSize, planPageIndex * planPageSize)
        if (planChildList.isEmpty()) {
            LogUtils.i("-->>>上传待办计划：child数据，全部上传完毕，共${planPageIndex}页")
            planPageIndex = 0
            callback.onSuccess()
            return
        }
        val zipPlanChildData = zipPlanChildData(planChildList)
        LogUtils.d("-->>>正在上传待办计划：child数据，当前第${planPageIndex + 1}页")
        LogUtils.d("-->>>planContentDir=$planContentDir")
        LogUtils.d("-->>>zipPlanChildData=$zipPlanChildData")
        CosUploader().upload(planContentDir, zipPlanChildData, 3, 2000, object :
            HttpCallback<String>() {
            override fun onSuccess(result: String?) {
                LogUtils.d("-->>>上传待办计划：child数据，当前第${planPageIndex + 1}页")
                planPageIndex++
                uploadPlanChild(dir, callback)
            }

            override fun onFailure(e: OkHttpException?) {
                LogUtils.i("-->>>上传待办计划：child数据，当前第${planPageIndex + 1}页")
                // Also reset on failure, so a retried backup begins again from detail0.
                planPageIndex = 0
                if (e == null) {
                    callback.onError("备份失败，请检查网络后再试~")
                } else {
                    callback.onError(e.errorMsg)
                }
            }
        })
    }
}
