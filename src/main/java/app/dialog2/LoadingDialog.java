/*
 * Loading dialog with a transparent background that fills nearly the full screen height, with an
 * optional message and a close icon. create builds it, applies the cancel flags and calls
 * adjustWindow. adjustWindow shows the dialog and then resizes its window, so the dialog that
 * create returns is already visible.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taldera.inr.common.R;

import app.common.DisplayUtils;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context, String message) {
        super(context, R.style.common_request_loading_style);
        initView(context, message);
    }

    private void onCloseClick(View view) {
        // Dismisses directly, so the close icon closes the dialog even when create was given
        // isCancelable false.
        dismiss();
    }

    /**
     * isCancelable sets both back-press cancel and cancel on touching outside.
     */
    public static LoadingDialog create(Activity activity, boolean isCancelable, String message) {
        LoadingDialog loadingDialog = new LoadingDialog(activity, message);
        loadingDialog.setCancelable(isCancelable);
        loadingDialog.setCanceledOnTouchOutside(isCancelable);
        loadingDialog.adjustWindow();
        return loadingDialog;
    }

    public final void initView(Context context, String message) {
        View viewRoot = LayoutInflater.from(context).inflate(R.layout.sprint_dialog_layout_request_loading, null);
        TextView textView = (TextView) viewRoot.findViewById(R.id.voice_dialog_request_loading_tv);
        ((ImageView)viewRoot.findViewById(R.id.voice_dialog_request_loading_close_iv)).setOnClickListener(v->onCloseClick(v));
        // TextUtils.isEmpty treats null and an empty string alike, and either one hides the text
        // view instead of leaving a blank line.
        if(TextUtils.isEmpty(message)){
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(message);
            textView.setVisibility(View.VISIBLE);
        }
        setContentView(viewRoot);
    }

    public final void adjustWindow() {
        // Shows the dialog before changing its window layout, so calling adjustWindow displays the
        // dialog.
        show();
        Window window = getWindow();
        if(window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (null != layoutParams) {
                // The height is the screen height minus 60dp in pixels. For example, if
                // getScreenHeight gives 2000 and dp2px gives 180, the window is 1820 pixels tall.
                layoutParams.height = (int)(DisplayUtils.getScreenHeight(getContext()) - DisplayUtils.dp2px(getContext(), 60.0F));
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
