/*
 * Maps the result of the node-data upload onto a BackUpProgressListener. A failure calls onFailed
 * with the exception's text, or a fixed network message when no exception is given. Success calls
 * onFinished.
 */
package com.dl.day.note.util.aaabackup

import com.dl.day.note.util.OkHttpException
import app.backup.BackUpProgressListener
import app.common.DisposeDataListener

class NodeDataResponseCallback(
    private val progressListener: BackUpProgressListener
) : DisposeDataListener<String>() {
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
    }
}
