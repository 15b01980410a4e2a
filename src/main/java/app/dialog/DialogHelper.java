/*
 * Keeps one process-wide loading dialog and shows or dismisses it through a shared Handler, so
 * that rapid requests collapse into the latest one. Every show or dismiss request first removes
 * all pending callbacks, then posts its own: a show after 100 ms and a dismiss after 500 ms. A
 * dismiss that follows a show therefore cancels that show if it has not run yet. showDialog
 * decides whether to reuse or replace the dialog, using the dialog and lastOpaque fields.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;

import app.ui.dialog.LoadingDialog;

public class DialogHelper {
    /**
     * The dialog the helper currently owns; only the delayed dismiss sets it back to null.
     */
    public LoadingDialog dialog;
    /**
     * Opaque flag of the last dialog request; showDialog compares it to decide whether the dialog
     * has to be replaced.
     */
    public boolean lastOpaque = false;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the instance, which
     * is whichever thread first calls getInstance, because the holder class initializes at that
     * point.
     */
    public Handler handler = new Handler();


    public static DialogHelper getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        public static final DialogHelper instance = new DialogHelper();
    }

    public void dismissDelayed() {
        try {
            // Passing null removes every pending callback and message, so a dismiss also cancels a
            // show that is still waiting in the queue.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    } catch (Exception e) {
                    }
                }
            }, 500);
        } catch (Exception e) {
        }
    }

    public void show(final Activity activity) {
        showDelayed(activity, false, "");
    }

    public void showWithMessage(final Activity activity, final String msg) {
        showDelayed(activity, false, msg);
    }

    public void showDelayed(final Activity activity, final boolean opaque, final String msg) {
        try {
            // Same cancel-then-post pattern as dismissDelayed; only the last of several quick
            // calls takes effect.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        showDialog(activity, opaque, msg);
                    } catch (Exception e) {
                    }
                }
            }, 100);
        } catch (Exception e) {
        }
    }

    public final void showDialog(Activity activity, boolean opaque, String msg) {
        // Creating a dialog on a finishing activity would fail, so the request is dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // a change of the opaque flag always replaces the current dialog
        if (lastOpaque != opaque) {
            Dialog current = dialog;
            if (current != null && current.isShowing()) {
                dialog.dismiss();
            }
            // After the flag changes, control falls through to the final line, which always builds
            // a new dialog with the new flag.
            lastOpaque = opaque;
        } else {
            // With an unchanged flag, a new dialog is built only when there is none or when a
            // message is given. For example, show passes an empty message, so a dialog that is
            // already showing is kept and the next check returns.
            if (dialog == null || !TextUtils.isEmpty(msg)) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = LoadingDialog.createAndShow(activity, false, msg);
            }
            // If the dialog is not showing, control falls through and another dialog is created
            // below.
            if (dialog.isShowing()) {
                return;
            }
        }
        dialog = LoadingDialog.createAndShow(activity, opaque, msg);
    }
}
