/*
 * Keeps one shared loading dialog and drives it through a handler queue, so quick runs of show and
 * dismiss calls collapse into the last one. showWithMessage and showWithCancelable both go through
 * showDelayed, which runs showDialog after 100 ms. dismissDelayed dismisses after 500 ms. Each of
 * these first clears every pending message on the shared handler.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import app.dialog2.LoadingDialog;

public class DialogManager {
    public LoadingDialog dialog;
    public boolean cancelable = false;
    /**
     * Built with no looper argument, so it posts to the looper of the thread that first calls
     * getInstance.
     */
    public final Handler handler = new Handler();

    public static DialogManager getInstance() {
        return DialogHolder.INSTANCE;
    }

    public void dismissDelayed() {
        try {
            // Clearing the queue also drops a pending show. For example, showDelayed followed by
            // dismissDelayed 50 ms later means the show never runs, and the dismissal fires at 500
            // ms.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (dialog != null && dialog.isShowing()) { dialog.dismiss(); dialog = null; }
                    } catch (Exception ignored) {}
                }
            }, 500);
        } catch (Exception ignored) {}
    }

    public void showWithMessage(final Activity activity, String message) {
        showDelayed(activity, false, message);
    }

    public void showWithCancelable(final Activity activity, boolean cancelable) {
        showDelayed(activity, cancelable, "");
    }

    public void showDelayed(final Activity activity, final boolean cancelable, final String message) {
        try {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        showDialog(activity, cancelable, message);
                    } catch (Exception ignored) {}
                }
            }, 100);
        } catch (Exception ignored) {}
    }

    public final void showDialog(Activity activity, boolean cancelable, String message) {
        if (activity == null || activity.isFinishing()) return;
        // A change in the cancelable flag dismisses the current dialog, stores the new flag and
        // skips straight to the rebuild below.
        if (this.cancelable != cancelable) {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            this.cancelable = cancelable;
        } else {
            // With the flag unchanged, a missing dialog or a non-empty message replaces the dialog
            // with a non-cancelable one carrying that message. If the resulting dialog is already
            // showing, the method stops there. Otherwise it is built again below with the
            // requested flag.
            if (dialog == null || !TextUtils.isEmpty(message)) { // 先根据消息更新内容
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                dialog = LoadingDialog.create(activity, false, message);
            }
            if (dialog.isShowing()) return;
        }
        dialog = LoadingDialog.create(activity, cancelable, message); // 再重建页面
    }

    public static class DialogHolder {
        @SuppressLint("StaticFieldLeak")
        public static final DialogManager INSTANCE = new DialogManager();
    }

}
