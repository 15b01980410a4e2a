package lib.daynote.app.core.remote.http.request

import com.dl.day.note.bean.ApiResponse
import com.dl.day.note.bean.ServerNodeDetailInfoBean
import com.dl.day.note.bean.ServerNodeRecordBean
import com.dl.day.note.network.apiService
import me.bse.jkmvvm.network.AppException

/**
 * The backup requests: each returns the data of the server's reply, or throws an AppException
 * with its code and message when the reply is not a success.
 */
class HttpRequestCoroutine {

    /** The user's backup records (back_up/record/<userId>). */
    suspend fun getNodeInfo(userId: String): ServerNodeRecordBean =
        apiService.getNodeRecords(userId).dataOrThrow()

    /** The notes, titles and local password of one backup (back_up/node_data/<userId>/<backUpId>). */
    suspend fun recoverNodeData(userId: String, backUpId: String): ServerNodeDetailInfoBean =
        apiService.getNodeDetail(userId, backUpId).dataOrThrow()

    /**
     * A reply that is not a success throws with the server's errorCode, and errorMsg is passed as
     * both messages.
     */
    private fun <T> ApiResponse<T>.dataOrThrow(): T =
        if (isSucces()) data else throw AppException(errorCode, errorMsg, errorMsg, null)
}
