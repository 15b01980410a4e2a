/*
 * The app-level toast API. Each styled method inflates a layout against the application context
 * with no parent, writes the message into its tv_msg TextView, and passes the view to ToastShower.
 * Success toasts appear at the bottom, while error, info and custom toasts are centred;
 * showWithDuration shows plain text. An empty message still inflates the view, but ToastShower
 * then shows nothing.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dl.day.note.R;
import com.dl.day.note.mgr.GlobalMgr;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class ToastUtils {
    @JvmStatic
    public static final void showSuccess(@NotNull String msg) {
        View view = LayoutInflater.from(GlobalMgr.INSTANCE.getAppContext()).inflate(R.layout.view_toast_common_tips2, null);
        // Every layout used here must contain a TextView with id tv_msg. Otherwise findViewById
        // returns null or the cast fails, and the method throws.
        View msgView = view.findViewById(R.id.tv_msg);
        ((TextView)msgView).setText((CharSequence)msg);
        ToastShower.showBottom(msg, view);
    }

    @JvmStatic
    public static final void showError(@NotNull String msg) {
        View view = LayoutInflater.from(GlobalMgr.INSTANCE.getAppContext()).inflate(R.layout.view_toast_common_tips_fail, null);
        View msgView = view.findViewById(R.id.tv_msg);
        ((TextView)msgView).setText((CharSequence)msg);
        ToastShower.showCenter(msg, view);
    }

    @JvmStatic
    public static final void showWithDuration(@NotNull String msg, int durationMillis) {
        // The duration only chooses between a short and a long toast; see ToastShower.showText.
        ToastShower.showText(msg, durationMillis);
    }

    @JvmStatic
    public static final void showInfo(@NotNull String msg) {
        View view = LayoutInflater.from(GlobalMgr.INSTANCE.getAppContext()).inflate(R.layout.view_toast_common_tips, null);
        View msgView = view.findViewById(R.id.tv_msg);
        ((TextView)msgView).setText((CharSequence)msg);
        ToastShower.showCenter(msg, view);
    }

    /**
     * Like showInfo, with a layout of the caller's that holds a tv_msg.
     */
    @JvmStatic
    public static final void showCustom(@NotNull String msg, int layoutId) {
        View view = LayoutInflater.from(GlobalMgr.INSTANCE.getAppContext()).inflate(layoutId, null);
        // If layoutId has no tv_msg TextView, the following line throws.
        View msgView = view.findViewById(R.id.tv_msg);
        ((TextView)msgView).setText((CharSequence)msg);
        ToastShower.showCenter(msg, view);
    }
}
