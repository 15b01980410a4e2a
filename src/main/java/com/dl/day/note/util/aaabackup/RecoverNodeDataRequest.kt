/*
 * Suspending request that fetches one backup node's data from the server, keyed by the current
 * user's id and the node's backUpId. It needs a signed-in user, because the user is read with !!.
 */
package com.dl.day.note.util.aaabackup

import com.dl.day.note.bean.BackUpNodeDetailInfo
import com.dl.day.note.bean.ServerNodeDetailInfoBean
import com.dl.day.note.datas.repository.request.HttpRequestCoroutine

import app.payment.Analytics

class RecoverNodeDataRequest(private val mBackUpNodeDetail: BackUpNodeDetailInfo) {
    suspend operator fun invoke(): ServerNodeDetailInfoBean {
        return HttpRequestCoroutine.recoverNodeData(Analytics.getCurrentUser()!!.userId, mBackUpNodeDetail.backUpId)

    }
}
