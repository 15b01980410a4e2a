/*
 * Writes timestamped debug messages to logcat, but only when a file or directory named inrCommon
 * exists at the root of external storage. That check runs once, when the object is first used.
 * HTTP messages go out as one line, while tagged messages are split into pieces of bounded length.
 */
package app.common.util

import android.annotation.SuppressLint
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat

object LogUtil {

    /**
     * 是否HTTP交互日志输出
     */
    private val debugEnabled: Boolean = isDebugFileExists()

    @SuppressLint("SimpleDateFormat")
    fun formatMessage(any: Any?): String {
        // HH表示24小时制 如果换成hh表示12小时制
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        val dateString = formatter.format(System.currentTimeMillis())
        val accountId = "?"
        return if (TextUtils.isEmpty(accountId)) {
            "[$dateString] $any"
        } else {
            "[$dateString] [$accountId] $any"
        }
    }

    /**
     * 是否存在调试文件
     */
    private fun isDebugFileExists(): Boolean {
        try {
            val file = File(Environment.getExternalStorageDirectory(), "inrCommon")
            return file.exists()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * HTTP 日志以行为单位输出
     * @param msg
     */
    fun logHttp(msg: String) {
        if (debugEnabled) {
            Log.d("CommonHttpLog", formatMessage(msg))
        }
    }

    /**
     * 调试日志
     * @param msg 日志文本
     */
    fun logTagged(msg: String) {
        if (debugEnabled) {
            val formatMessage = formatMessage(msg)
            val tag = "CommonSdk"
            val newMsg = "[Sprint]$formatMessage"
            logChunked(tag, newMsg)
        }
    }

    /**
     * 处理日志长度问题
     * @param tag
     * @param content
     */
    private fun logChunked(tag: String, content: String) {
        var newContent = content
        var i = 0     //新字符串中读取开始位置
        val p = 3000 //每行限制的字符数
        var j = i + p   //新字符串中读取结束位置
        val times = 99     //最大行数

        val nLen = newContent.length
        // Pieces of 3000 characters go out under tag0, tag1 and so on, and the remainder goes out
        // under the bare tag. For example, 7000 characters give tag0 [0,3000), tag1 [3000,6000)
        // and CommonSdk [6000,7000). After 100 full pieces the loop ends, and any remaining text
        // is not logged.
        for (n in 0..times) {
            if (nLen > j) {
                Log.d("$tag$n", newContent.substring(i, j))
                i = j
                j += p
            } else {
                Log.d("$tag", newContent.substring(i, nLen))
                break
            }
        }
    }
}
