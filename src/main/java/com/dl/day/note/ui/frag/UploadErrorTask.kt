/*
 * Closes the DialogHelper dialog and, only when an error is given, toasts its message. A null
 * error just closes the dialog.
 */
package com.dl.day.note.ui.frag

import app.common.ToastUtils
import app.dialog.DialogHelper
import com.dl.day.note.util.OkHttpException

class UploadErrorTask(private val error: OkHttpException?) : Runnable {
    override fun run() {
        DialogHelper.getInstance().dismissDelayed()
        if (error != null) {
            ToastUtils.showError("上传失败:" + error.getErrorMsgText())
        }
    }
}
