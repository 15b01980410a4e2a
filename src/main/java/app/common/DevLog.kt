/*
 * Gates Logcat output behind a developer flag, computed once when the object is first used, by
 * checking whether an entry named "appFreeTools" exists in the external storage root. customLog
 * and customLogError add a prefix and send text through chunking helpers that split it into
 * 3000-character pieces. developerDebug and developerInfo call Log directly; developerError goes
 * through customLogError, so its text carries both prefixes. The flag is only set in init, so
 * creating or removing the entry takes effect after the process restarts.
 */
package app.common

import android.os.Environment
import android.text.TextUtils
import android.util.Log
import java.io.File

object DevLog {
    /**
     * 是否为开发者模式
     *
     *
     * 用于自定义日志打印
     */
    var isDeveloperMode: Boolean
        /**
         * Only init assigns this, so callers can read the flag but cannot switch it at runtime.
         */
        private set

    init {
        isDeveloperMode = checkDeveloperFile()
    }

    @JvmStatic
    fun customLog(tag: String, msg: String) {
        // Empty tag or message is dropped here; customLogError has no such check.
        if (isDeveloperMode
            && !TextUtils.isEmpty(tag)
            && !TextUtils.isEmpty(msg)
        ) {
            printLongDebug(tag, "[customLog]$msg")
        }
    }

    @JvmStatic
    fun developerDebug(msg: String) {
        if (isDeveloperMode) {
            Log.d(
                "developerMode",
                "[developerMode] $msg"
            )
        }
    }

    @JvmStatic
    fun developerError(msg: String) {
        if (isDeveloperMode) {
            customLogError(
                "developerMode",
                "[developerMode] $msg"
            )
        }
    }

    @JvmStatic
    fun developerInfo(msg: String) {
        if (isDeveloperMode) {
            Log.i(
                "developerMode",
                "[developerMode] $msg"
            )
        }
    }

    /**
     * For a 7000-character message this logs [0,3000) under tag+"0", [3000,6000) under tag+"1",
     * then the rest [6000,7000) under the plain tag. The loop runs at most 100 times, so past
     * 300000 characters the remainder is not logged.
     */
    private fun printLongDebug(tag: String, msg: String) {
        var start = 0
        var end = 3000
        var i = 0
        /*循环是为了避免字符串过长 Log无法显示完全的问题*/
        while (i <= 99) {
            //剩下的文本还是大于规定长度则继续重复截取并输出
            if (msg.length > end) {
                val logContent = msg.substring(start, end)
                Log.d(
                    tag + i,
                    logContent
                )
                start = end
                end += 3000
            } else {
                val logContent = msg.substring(start, msg.length)
                Log.d(tag, logContent)
                break
            }
            i++
        }
    }

    /**
     * Same chunking as printLongDebug, but each piece goes to Log.e.
     */
    private fun printLongError(tag: String, msg: String) {
        var start = 0
        var end = 3000
        var i = 0
        /*循环是为了避免字符串过长 Log无法显示完全的问题*/
        while (i <= 99) {
            //剩下的文本还是大于规定长度则继续重复截取并输出
            if (msg.length > end) {
                val logContent = msg.substring(start, end)
                Log.e(tag + i, logContent)
                start = end
                end += 3000
            } else {
                val logContent = msg.substring(start, msg.length)
                Log.e(tag, logContent)
                break
            }
            i++
        }
    }

    fun customLogError(tag: String, msg: String) {
        if (isDeveloperMode) {
            printLongError(tag, "[customLog]$msg")
        }
    }

    /**
     * Any exception while resolving storage or checking the path, such as a permission failure,
     * leaves the result false.
     */
    private fun checkDeveloperFile(): Boolean {
        var result = false
        try {
            val developerFile = File(Environment.getExternalStorageDirectory(), "appFreeTools")
            if (developerFile.exists()) {
                result = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
