/*
 * Turns the result of posting the backup record list into listener calls. A failure gives onFailed
 * with the exception's text, or a fixed network message when the exception is null. Success gives
 * onFinished, then onListLoaded.
 */
package com.dl.day.note.util.aaabackup

import com.dl.day.note.bean.BackUpNodeDetailInfo
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.util.OkHttpException
import app.backup.BackUpProgressListener
import app.common.DisposeDataListener

class BackUpResponseCallback(
    private val progressListener: BackUpProgressListener,
    private val recordList: ArrayList<BackUpNodeDetailInfo>
) :
    DisposeDataListener<String>() {
    override fun onFailure(e: OkHttpException?) {
        if (e == null) {
            val msg = "备份失败，请检查网络后再试~"
            progressListener.onFailed(msg)
            return
        }
        val msg = e.errorMsgText
        progressListener.onFailed(msg)
    }

    override fun onSuccess(result: String?) {
        progressListener.onFinished();
        // This is posted only after onFinished has returned, so the main thread gets the list once
        // onFinished is done.
        GlobalMgr.mainHandler.post{
            progressListener.onListLoaded(recordList)
        }
    }
}
