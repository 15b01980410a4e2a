/*
 * Failure callback for the recovery request. It logs the AppException, then posts onFailed to the
 * main handler. When the exception has no message, it passes a fixed message saying the backup
 * data does not exist and suggesting another backup node.
 */
package com.dl.day.note.util.aaabackup

import com.dl.day.note.mgr.GlobalMgr

import app.common.DevLog
import app.backup.BackUpProgressListener

import me.bse.jkmvvm.network.AppException

class RecoverNodeErrorHandler(private val backUpProgressListener: BackUpProgressListener) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        DevLog.developerDebug("-->>>recoveryNodeData 失败 error ，data = $it")
        GlobalMgr.mainHandler.post(object : Runnable {
            override fun run() {
                backUpProgressListener.onFailed(it.message ?: "备份数据不存在，请尝试别的备份节点")
            }

        })
    }
}
