/*
 * Restores notes from a server backup node. recoveryNodeData runs RecoverNodeDataRequest through
 * launchRequest, sending the result to applyBackupData on success and to RecoverNodeErrorHandler
 * on failure.
 */
package com.dl.day.note.util.aaabackup

import com.dl.day.note.app.base.launchRequest
import com.dl.day.note.bean.BackUpNodeDetailInfo
import com.dl.day.note.bean.ServerNodeDetailInfoBean
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.ui.frag.TitleSettingFragment

import app.common.DevLog
import app.common.NotePasswordStore
import app.backup.BackUpProgressListener
import com.dl.day.note.db.NoteDatabase

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class RecoveryBackUpDataUtils : BaseViewModel() {

    fun recoveryNodeData(detailInfo: BackUpNodeDetailInfo, progressListener: BackUpProgressListener) {
        launchRequest(
            {
                RecoverNodeDataRequest(detailInfo).invoke()
            }
            ,
            {
                DevLog.developerDebug("-->>>recoveryNodeData 成功，data = $it")
                applyBackupData(progressListener, it)
            },
            RecoverNodeErrorHandler(progressListener)
        )


    }

    /**
     * 应用备份数据
     */
    fun applyBackupData(
        backUpProgressListener: BackUpProgressListener,
        serverNodeDetailInfoBean: ServerNodeDetailInfoBean
    ) {
        // Set before any data is touched, marking that a restore is under way.
        TitleSettingFragment.isRestoring = true
        // Posted rather than set directly, so the LiveData reset happens on the main thread
        // whatever thread runs this.
        GlobalMgr.mainHandler.post(ClearDataRunnable)
        //这里全部删除
        NoteDatabase.apply {
            getInstance().getNoteTitleDao().clearAll()
            getInstance().getNoteDetailDao().clearAll()
        }

        //将备份的本地密码设置进去
        NotePasswordStore.INSTANCE.setStoredKey(serverNodeDetailInfoBean.userLocalPwd)

        NoteDatabase.apply {
            // Inserts the backup's rows only after both clearAll calls; the spread turns each list
            // into the DAO's vararg argument.
            getInstance().getNoteTitleDao().insertAll(*serverNodeDetailInfoBean.getFixNoteTitleList().toTypedArray())
            getInstance().getNoteDetailDao().insertAll(*serverNodeDetailInfoBean.getFixNoteDetailList().toTypedArray())
        }

        // Completion is posted last, after both inserts, so the listener hears onFinished on the
        // main thread once the backup rows are written.
        GlobalMgr.mainHandler.post(ProgressDoneRunnable(backUpProgressListener))
    }
}
