/*
 * Adapts a server reply's code, message and payload to the network base response type.
 */
package com.dl.day.note.bean

import app.network.base.response.BaseResponse

data class ApiResponse<T>(val errorCode:Int,val errorMsg:String,val data:T):
    BaseResponse<T>() {
    /**
     * Only an errorCode of exactly 0 counts as success.
     */
    override fun isSucces()=   errorCode == 0

    override fun getResponseCode(): Int = errorCode

    override fun getResponseData(): T = data

    override fun getResponseMsg(): String = errorMsg

}
