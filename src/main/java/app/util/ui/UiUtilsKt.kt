/*
 * Small UI helpers: one shows and hides the loading dialog through the DialogHelper singleton, and
 * one hides the keyboard for the focused view.
 */
package app.util.ui

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.dialog.DialogHelper

fun hideLoading() {
    DialogHelper.getInstance().dismissDelayed()
}

fun hideKeyboard(activity: Activity?) {
    // Returns without action when there is no activity or no focused view, since the window token
    // comes from that view.
    activity ?: return
    val currentFocus = activity.currentFocus ?: return
    val servicesManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    servicesManager.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun AppCompatActivity.showLoadingExt(message: String) {
    if (isFinishing) {
        return
    }
    DialogHelper.getInstance()
        .showDelayed(this, true, message)
}

fun Fragment.showLoadingExt(message: String) {
    // A fragment with no activity is skipped, and so is a host that is finishing.
    val actualActivity = activity ?: return
    if (actualActivity.isFinishing) {
        return
    }
    DialogHelper.getInstance()
        .showDelayed(actualActivity, true, message)
}
