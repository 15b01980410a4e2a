/*
 * Stateless static helpers that ask the Android context for the package's install time and version
 * name, the current locale as a lowercase tag, and whether an active network is available.
 */
package app.common.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build

object DeviceInfo {

    @JvmStatic
    fun getInstallTime(ctx: Context): Long {
        val packageManager = ctx.packageManager as PackageManager
        // Throws PackageManager.NameNotFoundException to the caller if the lookup fails. The
        // result is in milliseconds since the epoch.
        val packInfo = packageManager.getPackageInfo(ctx.packageName, 0)
        return packInfo.firstInstallTime
    }

    @JvmStatic
    fun getLocaleTag(context: Context): String {
        val sdk = Build.VERSION.SDK_INT
        // On API 24 and later, the first entry of the locale list is used. Older versions fall
        // back to the single configuration locale.
        val locale = if (sdk >= 24) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
        // For example, language "zh" and country "CN" give "zh-cn". An empty country leaves a
        // trailing hyphen.
        return "${locale.language.toLowerCase()}-${locale.country.toLowerCase()}"
    }

    @JvmStatic
    fun getVersionName(context: Context): String? {
        val packageManager = context.packageManager
        val packInfo: PackageInfo
        // Stays "" if the package lookup fails, but becomes null when the package has no version
        // name.
        var version: String? = ""
        try {
            packInfo = packageManager.getPackageInfo(context.packageName, 0)
            version = packInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    /**
     * 是否有网络可用
     * @param ctx
     * @return true 有网络
     */
    @JvmStatic
    fun isNetworkAvailable(ctx: Context): Boolean {
        return try {
            val manager = ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            info?.isAvailable ?: false
        } catch (expcetion: Exception) {
            false
        }
    }
}
