package com.dl.day.note.app.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.network.AppException
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs block off the main thread, then success with its result, or error with the failure as an
 * AppException, on the main thread. An HTTP error status gives errCode = the status, no message
 * and errorLog = "HTTP <status> ..."; a failed connection gives the network-error message.
 */
fun <T> BaseViewModel.launchRequest(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    val result = try {
        // Only block runs on the IO dispatcher. success and error run back on viewModelScope's
        // dispatcher.
        withContext(Dispatchers.IO) { block() }
    } catch (e: CancellationException) {
        // Rethrown so a cancelled scope ends quietly instead of reaching error.
        throw e
    } catch (e: Throwable) {
        error(e.toAppException())
        // Returns so that success is never called after error.
        return@launch
    }
    success(result)
}

private fun Throwable.toAppException(): AppException = when (this) {
    is AppException -> this
    is HttpException -> AppException(code(), null, message, this)
    is IOException -> AppException(-1, "网络错误,请检查网络后再试", toString(), this)
    else -> AppException(-1, message, toString(), this)
}
