/*
 * Wraps a BackUpProgressListener so that onFinished and onFailed are logged and then passed to the
 * wrapped listener through the main handler. In the backup flow, this moves the node-upload result
 * onto the main thread before the record step starts.
 */
package com.dl.day.note.util.aaabackup

import com.dl.day.note.bean.BackUpNodeDetailInfo
import com.dl.day.note.mgr.GlobalMgr
import app.backup.BackUpProgressListener
import app.common.DevLog
import java.util.ArrayList

class MainThreadProgressListener(val progressListener: BackUpProgressListener) :
    BackUpProgressListener {

    override fun onFinished() {
        DevLog.developerError("----------------->>>upLoadLocalDbData onSuccess")
        GlobalMgr.mainHandler.post {
            progressListener.onFinished();
        }
    }

    override fun onListLoaded(list: ArrayList<BackUpNodeDetailInfo>) {
    }

    override fun onFailed(msg: String) {
        DevLog.developerError("----------------->>>upLoadLocalDbData onError msg = $msg")
        GlobalMgr.mainHandler.post {
            progressListener.onFailed(msg);
        }
    }
}
