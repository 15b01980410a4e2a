package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dl.day.note.R

/**
 * The user group's entries: every "join the group" tap copies the group number (AndroidUtils
 * puts it on the clipboard and says so), and sharing sends the app's store link.
 */
object ClipboardUtils {
    /** The group's number, a placeholder like the app's other account ids. */
    private const val GROUP_NUMBER = "YOUR_QQ_GROUP"

    @JvmStatic
    fun copyQqGroup(context: Context?) {
        AndroidUtils.copyQqGroup(GROUP_NUMBER)
    }

    @JvmStatic
    fun shareApp(activity: Activity) {
        val text = activity.getString(R.string.app_name) + " market://details?id=" + activity.packageName
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser makes the user pick the target app each time and is titled with the app
        // name.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.app_name)))
    }
}
