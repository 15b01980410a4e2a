/*
 * Handles the two buttons of the calendar-permission tip dialog: the right one requests read and
 * write calendar permissions together, the left one does nothing.
 */
package app.ui.dialog;

import android.Manifest;
import android.annotation.SuppressLint;

import com.blankj.utilcode.util.PermissionUtils;

public final class PermissionCallback implements CommonTipsDialog.Listener {

    @SuppressLint("WrongConstant")
    @Override
    public void onRightClicked() {
        PermissionUtils.permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).request();
    }

    @Override
    public void onLeftClicked() {
    }
}
