/*
 * Backs up the local note database in two steps. upLoadNodeRecordInfo checks the network, draws a
 * random node id and uploads all note titles and details under that id. The result comes back
 * through MainThreadProgressListener, so the next step starts on the main thread. On success, the
 * server's record list is fetched, the new node is put at its head, the list is cut to 20 and
 * posted back, and BackUpResponseCallback reports to the caller's listener. A failure at any step
 * ends the chain with onFailed, and no later step runs.
 */
package com.dl.day.note.util.aaabackup

import android.text.TextUtils
import com.dl.day.note.app.base.launchRequest
import com.dl.day.note.bean.BackUpNodeDetailInfo
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.bean.ServerNodeRecordBean
import com.dl.day.note.datas.repository.request.HttpRequestCoroutine
import app.backup.BackUpProgressListener
import app.common.AndroidUtils
import app.common.DevLog
import app.payment.util.RandomUtil
import app.common.NetHelper
import app.common.RetryRequest
import app.common.NotePasswordStore
import com.dl.day.note.db.NoteDatabase
import app.payment.Analytics
import lib.json.zip.codec.JsonUnZipUtils
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import org.json.JSONArray
import org.json.JSONObject

class UpLoadBackUpDataUtils : BaseViewModel() {

    fun upLoadNodeRecordInfo(progressListener: BackUpProgressListener) {
        // Without a network nothing is read or sent, and the caller gets onFailed at once on the
        // calling thread.
        if (!AndroidUtils.isNetworkAvailable()) {
            val msg = "网络错误,请检查网络后再试"
            progressListener.onFailed(msg)
            return
        }
        // The same id names this backup in the node-data URL and in the new record entry, so it
        // links the two steps.
        val nodeId = RandomUtil.generateRandomCode()
        // the node's data goes up before the record lists it, so no record names a node whose upload failed
        uploadLocalDbData(
            nodeId,
            object : BackUpProgressListener {
                // This runs on the main thread because MainThreadProgressListener posts it there.
                // It starts the record step only after the node data has been accepted.
                override fun onFinished() {
                    DevLog.developerError("----------------->>>upLoadNodeRecordInfo onSuccess")
                    fetchServerNodeRecord(nodeId, progressListener)
                }

                override fun onListLoaded(list: ArrayList<BackUpNodeDetailInfo>) {
                    progressListener.onListLoaded(list)
                }

                override fun onFailed(msg: String) {
                    DevLog.developerError("----------------->>>upLoadNodeRecordInfo onError msg = $msg")
                    progressListener.onFailed(msg)
                }

            }
        )
    }

    private fun uploadLocalDbData(
        nodeId: String,
        progressListener: BackUpProgressListener
    ) {
        // Wrapping the listener makes every node-upload result reach the anonymous listener by way
        // of the main handler.
        val mainListener = MainThreadProgressListener(progressListener)
        uploadNodeData(nodeId, mainListener)
    }

    private fun uploadNodeData(
        nodeId: String,
        progressListener: BackUpProgressListener
    ) {
        // The whole database is read and encoded here, on the calling thread, before the request
        // is made.
        val data = buildLocalDbPayload()
        // A signed-in user is required: with none, the !! throws NullPointerException before any
        // request is sent.
        val url = "back_up/node_data/${Analytics.getCurrentUser()!!.userId}/$nodeId"
        // requestWithRetry gets the payload along with 3 and 2000L. NodeDataResponseCallback turns
        // its outcome into onFinished or onFailed.
        RetryRequest().requestWithRetry(
            url,
            data,
            3,
            2000L,
            NodeDataResponseCallback(progressListener)
        )
    }

    private fun fetchServerNodeRecord(
        nodeId: String,
        progressListener: BackUpProgressListener
    ) {
        launchRequest(
            {
                HttpRequestCoroutine.getNodeInfo(Analytics.getCurrentUser()!!.userId)
            },
            {
                DevLog.developerDebug("-->>>getServerNodeInfo 成功，data = $it")
                // A successful fetch passes on the server's current record list, so the new entry
                // is merged into it rather than replacing it.
                uploadNodeRecordList(it, nodeId, progressListener)
            },
            {
                DevLog.developerDebug("-->>>getServerNodeInfo 失败 error ，data = $it")
                // 404 means no backup yet, as the backup list reads it; other failures keep the records
                if (it.errorLog?.contains("404") == true) uploadNodeRecordList(null, nodeId, progressListener)
                else progressListener.onFailed("网络错误,请检查网络后再试")
            }
        )
    }

    private fun uploadNodeRecordList(
        serverNodeInfoBean: ServerNodeRecordBean?,
        nodeId: String,
        progressListener: BackUpProgressListener
    ) {
        // A null bean, as in the 404 case, is replaced by a default one, so the list is built from
        // that bean's getFixRecordList.
        val bean = serverNodeInfoBean ?: ServerNodeRecordBean()
        var recordList: ArrayList<BackUpNodeDetailInfo> = bean.getFixRecordList()
        val info = BackUpNodeDetailInfo(System.currentTimeMillis(), nodeId)
        // Index 0 puts the new backup first. For example, with 20 records on the server the list
        // grows to 21, and the trim below drops the entry at index 20.
        recordList.add(0, info)
        DevLog.developerError("------------------->>> recordList size = ${recordList.size}")
        // only the 20 newest records are kept
        if (recordList.size > 20) {
            val record20 = arrayListOf<BackUpNodeDetailInfo>()
            for (i in 0 until 20) {
                record20.add(i, recordList[i])
            }
            recordList = record20
        }
        DevLog.developerError("------------------->>> recordList size = ${recordList.size}")
        val array = JSONArray()
        for (i in 0 until recordList.size) {
            val obj = backUpInfoToJson(recordList[i])
            array.put(obj)
        }
        // The time is read again here, so latest_backup_time can differ by a few milliseconds from
        // the new record's create_time.
        val data = JSONObject().apply {
            put("latest_backup_time", System.currentTimeMillis())
            put("record_list", array)
        }
        val root = JSONObject().apply {
            put("data", data)
            put("errorCode", 0)
        }
        // Like the node payload, this wraps its content in data with errorCode 0 and passes it
        // through JsonUnZipUtils.encodeJson.
        val dataStr = JsonUnZipUtils.encodeJson(root.toString())
        val url = "back_up/record/${Analytics.getCurrentUser()!!.userId}"
        // This uses the caller's own listener, not the main-thread wrapper, and recordList is the
        // trimmed list that is actually sent.
        NetHelper.postJson(
            url,
            dataStr,
            BackUpResponseCallback(progressListener, recordList)
        )
    }

    private fun backUpInfoToJson(backUpInfo: BackUpNodeDetailInfo): JSONObject {
        val itemObj = JSONObject().apply {
            put("back_up_id", backUpInfo.backUpId)
            put("create_time", backUpInfo.createTime)
        }
        return itemObj
    }

    private fun buildLocalDbPayload(): String {
        val db = NoteDatabase
        val noteTitleList = db.getInstance().getNoteTitleDao().getAllTitles()
        val noteDetailList = db.getInstance().getNoteDetailDao().getAllDetails()
        val noteTitleArray = JSONArray()
        val noteDetailArray = JSONArray()

        for (titleBean in noteTitleList) {
            val titleObj = noteTitleToJson(titleBean)
            noteTitleArray.put(titleObj)
        }
        for (detailBean in noteDetailList) {
            val detailObj = noteDetailToJson(detailBean)
            noteDetailArray.put(detailObj)
        }
        val data = JSONObject().apply {
            put("note_title", noteTitleArray)
            put("note_detail", noteDetailArray)
            // The stored key is added only when it is non-empty; otherwise the payload has no
            // user_local_pwd field.
            if (!TextUtils.isEmpty(NotePasswordStore.INSTANCE.storedKey)) {
                put("user_local_pwd", NotePasswordStore.INSTANCE.storedKey)
            }
        }
        val root = JSONObject().apply {
            put("data", data)
            put("errorCode", 0)
        }
        val dataStr = JsonUnZipUtils.encodeJson(root.toString())
        return dataStr
    }

    /**
     * Each title becomes one object in note_title, with its values copied unchanged.
     */
    private fun noteTitleToJson(titleBean: NoteTitleResponse): JSONObject {
        val titleObj = JSONObject().apply {
            put("sort", titleBean.sort)
            put("note_title_id", titleBean.noteTitleId)
            put("bg_color", titleBean.bgColor)
            put("name", titleBean.name)
        }
        return titleObj
    }

    /**
     * Each detail becomes one object in note_detail with nine fields, including unlock and
     * content_color, copied unchanged.
     */
    private fun noteDetailToJson(detailBean: NoteDetailResponse): JSONObject {
        val detailObj = JSONObject().apply {
            put("note_id", detailBean.noteId)
            put("title", detailBean.title)
            put("content", detailBean.content)
            put("create_time", detailBean.createTime)
            put("update_time", detailBean.updateTime)
            put("theme_id", detailBean.themeId)
            put("sort", detailBean.sort)
            put("unlock", detailBean.unlock)
            put("content_color", detailBean.contentColor)
        }
        return detailObj
    }


}
