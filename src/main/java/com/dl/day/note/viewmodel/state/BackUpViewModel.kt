/*
 * Loads the last backup's record list and publishes it through nodeInfo as a ListDataUiState.
 * loadNodeInfo shows a loading dialog and stops when no user is signed in. Otherwise it requests
 * the user's records. Every exit path dismisses the dialog and posts exactly one state.
 */
package com.dl.day.note.viewmodel.state

import androidx.lifecycle.MutableLiveData
import app.payment.util.SdkInitializer
import com.dl.day.note.app.base.launchRequest
import com.dl.day.note.bean.BackUpNodeDetailInfo
import com.dl.day.note.datas.repository.request.HttpRequestCoroutine
import app.dialog.DialogHelper
import app.model.state.ListDataUiState
import app.common.DevLog
import app.payment.Analytics
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class BackUpViewModel : BaseViewModel() {
    /**
     * Observers get a fresh state on each load; all list states carry a non-null list, empty when
     * nothing was fetched.
     */
    var nodeInfo = MutableLiveData<ListDataUiState<BackUpNodeDetailInfo>>()

    //加载上次备份的数据
    fun loadNodeInfo() {
        // The dialog is shown before the user check, so the early return below must also dismiss
        // it.
        DialogHelper.getInstance().show(SdkInitializer.getInstance().getCurrentActivity())
        var userInfo = Analytics.getCurrentUser()
        // No request is made without a user; an empty success state is posted so the UI shows its
        // empty view instead of an error.
        if (userInfo == null) {
            DevLog.developerError("----------------------->>>用户未登录")
            DialogHelper.getInstance().dismissDelayed()
            nodeInfo.value =
                ListDataUiState(true, "", true, true, false, true, arrayListOf<BackUpNodeDetailInfo>())
            return
        }
        // The three arguments are the request block, the success callback and the failure
        // callback.
        launchRequest({
            HttpRequestCoroutine.getNodeInfo(userInfo!!.userId)
        }, {
            DialogHelper.getInstance().dismissDelayed()
            DevLog.developerDebug("-->>>getNodeInfo 成功，data = $it")
            // An empty fixRecordList is still a success; isEmpty and isFirstEmpty flag it so the
            // UI can show an empty view.
            nodeInfo.value = ListDataUiState(
                true, "", true, it.getFixRecordList().isEmpty(), false, it.getFixRecordList().isEmpty(), it.getFixRecordList()
            )
        }, {
            DialogHelper.getInstance().dismissDelayed()
            DevLog.developerDebug("-->>>getNodeInfo 失败 error ，data = $it")

            var message = it.errorLog
            // An errorLog mentioning 404 is treated as "no backup yet" and gets the same empty
            // success state as the signed-out case.
            if (null != message && message.contains("404")) {
                //对于失败请求
                nodeInfo.value =
                    ListDataUiState(true, "", true, true, false, true, arrayListOf<BackUpNodeDetailInfo>())
            } else {
                // Any other failure posts a failed state carrying errorMsg and an empty list.
                nodeInfo.value =
                    ListDataUiState(false, it.errorMsg, true, false, false, false, arrayListOf<BackUpNodeDetailInfo>())
            }
        })
    }

}
