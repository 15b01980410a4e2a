/*
 * Declares Retrofit suspend endpoints for backup data: one fetches a user's record list and the
 * other fetches one note's detail, both wrapped in ApiResponse, so callers must run in a
 * coroutine.
 */
package app.api

import com.dl.day.note.bean.ApiResponse
import com.dl.day.note.bean.ServerNodeDetailInfoBean
import com.dl.day.note.bean.ServerNodeRecordBean
import retrofit2.http.GET
import retrofit2.http.Path

interface BackupApi {
    @GET("back_up/record/{userId}")
    suspend fun getNodeRecords(
        @Path("userId") userId: String,
    ): ApiResponse<ServerNodeRecordBean>

    @GET("back_up/node_data/{userId}/{noteId}")
    suspend fun getNodeDetail(
        @Path("userId") userId: String,
        @Path("noteId") noteId: String,
    ): ApiResponse<ServerNodeDetailInfoBean>
}
