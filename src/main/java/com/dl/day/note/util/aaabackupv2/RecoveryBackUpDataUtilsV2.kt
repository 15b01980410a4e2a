/*
 * Restores a cloud backup into the local database through a chain of asynchronous steps.
 * recoverBackUpData builds the backup folder path and starts with note details. Once every detail
 * file is saved, the title data is fetched from the API and written. After that, plan roots and
 * then plan children are listed and downloaded from the same folder. Each step clears its table
 * only after a non-empty listing, and the counter fields track how many detail and child files
 * have arrived, so each batch reports success once; any listing or download failure goes to the
 * caller's onFailed.
 */
package com.dl.day.note.util.aaabackupv2

import com.dl.day.note.app.base.launchOnlyResult
import com.dl.day.note.bean.BackUpNodeDetailInfo
import com.dl.day.note.bean.ServerNoteDetailInfoBean
import com.dl.day.note.bean.ServerNoteTitleInfoBean
import com.dl.day.note.datas.repository.request.apiService
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.ui.frag.TitleSettingFragment
import com.dl.day.note.util.OkHttpException

import app.note.common.base.data.DataCache
import com.dl.day.note.db.NoteDatabase
import app.data.dao.NoteDetailDao
import app.data.dao.NoteTitleDao
import app.note.common.base.util.listener.BackUpProgressListener
import app.note.common.base.util.CosFileUtil
import app.note.common.base.util.LogUtil
import app.note.common.base.util.RequestCallback
import app.note.common.base.util.PasswordManager

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

import sdk.pay.core.api.PaySdk

class RecoveryBackUpDataUtilsV2 : BaseViewModel() {

    private var loadedPlanChildCount = 0//下载的子计划数量
    /**
     * Starts at -1 so the loaded count, which starts at 0, can't match it before a listing sets
     * the real size.
     */
    private var totalPlanChildCount = -1//应下载的子计划数量

    private var loadedNoteDetailCount = 0//下载的笔记详情数量
    /**
     * Uses the same -1 guard as the plan counters; it is set from the size of the note_detail
     * listing.
     */
    private var totalNoteDetailCount = -1//应下载的笔记详情数量

    /**
     * 恢复标题目录数据
     */
    private fun saveNoteTitles(noteTitles: ServerNoteTitleInfoBean) {
        // This flag is switched on whenever titles are restored, whatever userLocalPwd the backup
        // holds.
        TitleSettingFragment.isOpenSecurityPwd = true

        GlobalMgr.mainHandler
            .post(RefreshLiveDataRunnable)

        val noteTitleDao: NoteTitleDao = NoteDatabase.getDbInstance().noteTitleDao()
        // Wipes all titles first, so the table ends up holding exactly the backup's list with no
        // local titles mixed in.
        noteTitleDao.clearAllNoteTitleData()
        noteTitleDao.insertNoteTitleDetail(*noteTitles.fixNoteTitleList.toTypedArray())
        PasswordManager.saveLocalPwd(noteTitles.userLocalPwd)
    }

    /**
     * 恢复笔记给该日期数据
     */
    private fun saveNoteDetails(noteDetail: ServerNoteDetailInfoBean) {
        val noteDetailDao: NoteDetailDao = NoteDatabase.getDbInstance().noteDetailDao()
        // There is no clear here because parseNoteDetail empties the table once before the
        // downloads, so each file's rows are added to those already saved.
        noteDetailDao.insertNoteDetail(*noteDetail.fixNoteDetailList.toTypedArray())
    }

    /**
     * 解析笔记详情
     */
    private fun parseNoteDetail(cosDir: String, listener: BackUpProgressListener) {
        val realDir = "$cosDir/note_detail"
        LogUtil.info("parseNoteDetail#$realDir")
        CosFileUtil.getAllFolderFileAsyc(realDir, object : RequestCallback<List<String>> {
            override fun onSuccess(list: List<String>?) {
                // An empty note_detail folder is treated as a broken node, unlike the plan
                // folders, where empty just means nothing to restore.
                if (list.isNullOrEmpty()) {
                    listener.onFailed("当前节点异常,请更换节点后再试")
                    return
                }
                // The table is cleared only after a non-empty listing, so a failed or empty
                // listing leaves the existing notes in place.
                NoteDatabase.getDbInstance().noteDetailDao().clearAllNoteData()

                LogUtil.info("parseNoteDetail#getAllFolderFileAsyc#size=${list.size}")

                // Example: a listing of 4 files sets the total to 4, and the fourth successful
                // save makes loaded 4 and fires onSuccess, which moves on to the titles.
                loadedNoteDetailCount = 0
                totalNoteDetailCount = list.size
                // The chain goes on once every file is saved; a failed file fails the restore.
                for (detail in list) {
                    downloadNoteDetail(detail, listener)
                }

            }

            override fun onFailure(e: OkHttpException?) {
                LogUtil.info("parseNoteDetail#onFailure")
                listener.onFailed("网络异常，请稍后再试")
            }

        })
    }

    /**
     * 获取标题json，初始化之前的数据
     */
    private fun parseNoteTitle(
        cosDir: String,
        node: BackUpNodeDetailInfo,
        listener: BackUpProgressListener
    ) {
        LogUtil.info("parseNoteTitle#start")
        launchOnlyResult(
            {
                // Title data comes from the API by user id and backUpId, not from the cos folder
                // used for the other parts.
                apiService
                    .getBackUpNoteTitle(PaySdk.getUserInfo()!!.userId, node.backUpId)
            },
            {
                LogUtil.debug("parseNoteTitle 成功，data = $it")
                saveNoteTitles(it)

                // The plan restore starts only after the titles are saved.
                parsePlanRoot(cosDir, node, listener)

            },
            {
                LogUtil.debug("parseNoteTitle 失败 error ，data = $it")
                GlobalMgr.mainHandler
                    .post(Runnable {
                        listener.onFailed(it.message ?: "网络异常,请检查或者更换其他节点再试")
                    })
            }
        )


    }


    /**
     * 下载笔记详情
     */
    private fun downloadNoteDetail(path: String, listener: BackUpProgressListener) {
        LogUtil.info("triggerDownLoadNoteDetail#path=$path")
        launchOnlyResult(
            {
                apiService
                    .getBackUpNoteDetail(
                        path
                    )
            },
            {
                LogUtil.debug("-->>>triggerDownLoadNoteDetail 成功，data = $it")
                saveNoteDetails(it)
                // If any file fails, loaded never reaches the total, so onSuccess is never called
                // and only onFailed reaches the listener.
                loadedNoteDetailCount++
                if (loadedNoteDetailCount == totalNoteDetailCount) {
                    listener.onSuccess()
                }
            },
            {
                GlobalMgr.mainHandler.post { listener.onFailed(it.message ?: "网络异常,请检查或者更换其他节点再试") }
            }
        )
    }

    private object RefreshLiveDataRunnable : Runnable {
        override fun run() {
            // Pushes whatever DataCache holds when the runnable runs into the shared refresh
            // LiveData.
            GlobalMgr.getShareViewModel().getRefreshLiveData().value = DataCache.getData()
        }

    }

    /**
     * 解析待办内容
     */
    private fun parsePlanChild(
        cosDir: String,
        node: BackUpNodeDetailInfo,
        listener: BackUpProgressListener
    ) {
        LogUtil.debug("-->>>parsePlanChild#开始查找待办子数据")

        val realDir = "$cosDir/plan_child"

        CosFileUtil.getAllFolderFileAsyc(realDir, object : RequestCallback<List<String>> {

            override fun onSuccess(list: List<String>?) {
                if (list.isNullOrEmpty()) {
                    // No child files means nothing is left to restore, so the whole chain ends
                    // successfully here.
                    listener.onSuccess()
                    return
                }
                // Children are cleared only when the backup has child files, and the counters are
                // reset for this batch.
                NoteDatabase.getDbInstance().planChildDao().clearAllPlanChild()
                loadedPlanChildCount = 0
                totalPlanChildCount = list.size
                for (detailPath in list) {
                    downloadPlanChild(detailPath, listener)
                }

            }

            override fun onFailure(e: OkHttpException?) {
                listener.onFailed("网络异常，请稍后再试")
            }

        })
    }

    /**
     * 解析待办计划
     */
    private fun parsePlanRoot(
        cosDir: String,
        node: BackUpNodeDetailInfo,
        listener: BackUpProgressListener
    ) {
        LogUtil.debug("-->>>parsePlanRoot#开始查找待办根数据")

        val realDir = "$cosDir/plan_root"

        CosFileUtil.getAllFolderFileAsyc(realDir, object : RequestCallback<List<String>> {
            override fun onSuccess(list: List<String>?) {
                // An empty plan_root folder also ends the chain with success, so plan_child is not
                // listed in that case.
                if (list.isNullOrEmpty()) {
                    listener.onSuccess()
                    return
                }
                NoteDatabase.getDbInstance().planRootDao().clearAllPlanRoot()

                // Root downloads are launched without a counter, and parsePlanChild starts right
                // away, so final success waits only on the child files.
                for (detailPath in list) {
                    downloadPlanRoot(detailPath, listener)
                }

                parsePlanChild(cosDir, node, listener)

            }

            override fun onFailure(e: OkHttpException?) {
                listener.onFailed("网络异常，请稍后再试")
            }

        })
    }

    /**
     * 恢复备份数据
     */
    fun recoverBackUpData(
        detailInfo: BackUpNodeDetailInfo,
        progressListener: BackUpProgressListener
    ) {
        val cosDir =
            "back_up/node_data_v2/${PaySdk.getUserInfo()!!.userId}/${detailInfo.backUpId}"
        // Note details go first, with their success continuing into titles, then plan roots, then
        // plan children.
        parseNoteDetail(cosDir, object :
            BackUpProgressListener {
            override fun onSuccess() {
                parseNoteTitle(cosDir, detailInfo, progressListener)
            }

            // Node lists are not part of the restore chain, so this callback is ignored.
            override fun onNodeListLoaded(list: ArrayList<BackUpNodeDetailInfo>) {
            }

            override fun onFailed(msg: String) {
                progressListener.onFailed(msg)
            }
        })


    }

    /**
     * 下载子计划
     */
    private fun downloadPlanChild(path: String, listener: BackUpProgressListener) {
        LogUtil.info("triggerDownLoadPlanChild#path=$path")
        launchOnlyResult(
            {
                apiService
                    .getBackUpPlanChild(
                        path
                    )
            },
            {
                LogUtil.debug("-->>>triggerDownLoadPlanChild 成功，data = ${it.fixPlanChildList.size}")
                // insertPlanChild takes the list directly, while the other inserts spread an array
                // into varargs.
                NoteDatabase.getDbInstance()
                    .planChildDao()
                    .insertPlanChild(it.fixPlanChildList)

                loadedPlanChildCount++
                if (loadedPlanChildCount == totalPlanChildCount) {
                    listener.onSuccess()
                }
            },
            {
                // A failed file fails the restore, as its plans are gone from the cleared table.
                LogUtil.debug("-->>>triggerDownLoadPlanChild#error#path$path")
                GlobalMgr.mainHandler.post { listener.onFailed(it.message ?: "网络异常,请检查或者更换其他节点再试") }
            }
        )
    }

    /**
     * 下载待办根计划
     */
    private fun downloadPlanRoot(path: String, listener: BackUpProgressListener) {
        LogUtil.info("triggerDownLoadPlanRoot#path=$path")
        launchOnlyResult(
            {
                apiService
                    .getBackUpPlanRoot(
                        path
                    )
            },
            {
                LogUtil.debug("-->>>triggerDownLoadPlanRoot 成功，data = $it")

                // Rows from every root file accumulate in the table that parsePlanRoot cleared.
                NoteDatabase.getDbInstance().planRootDao()
                    .insertPlanInfo(*it.fixPlanRootList.toTypedArray())


            },
            {
                // A failed root file fails the restore.
                LogUtil.debug("-->>>triggerDownLoadPlanRoot#error#path$path")
                GlobalMgr.mainHandler.post { listener.onFailed(it.message ?: "网络异常,请检查或者更换其他节点再试") }
            }
        )
    }

}
