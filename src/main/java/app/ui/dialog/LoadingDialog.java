/*
 * Loading indicator dialog with an optional message and a close icon, styled by a dedicated theme.
 * createAndShow builds one for an activity, makes it cancelable by back press and outside touch,
 * then shows it sized by showFullWidth.
 */
package app.ui.dialog;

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

import com.dl.day.note.R;

import app.common.DisplayUtils;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context, String loadingTips) {
        super(context, R.style.app_common_request_loading_style);
        initView(context, loadingTips);
    }

    /**
     * 创建并展示loading窗口
     */
    public static LoadingDialog createAndShow(Activity activity, boolean isFullScreen, String loadingTips) {
        LoadingDialog voiceTextDialog = new LoadingDialog(activity, loadingTips);
        voiceTextDialog.setCancelable(true);
        voiceTextDialog.setCanceledOnTouchOutside(true);
        voiceTextDialog.showFullWidth();
        return voiceTextDialog;
    }

    public final void initView(Context context, String loadingTips) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View dialogView = mLayoutInflater.inflate(R.layout.dialog_layout_request_loading, null);

        TextView textView = dialogView.findViewById(R.id.voice_dialog_request_loading_tv);
        ImageView closeIv = dialogView.findViewById(R.id.voice_dialog_request_loading_close_iv);
        closeIv.setOnClickListener((view) -> {
            onCloseClicked(view);
        });

        // TextUtils.isEmpty is true for both null and "", so either one hides the message view
        // instead of showing blank text.
        if (TextUtils.isEmpty(loadingTips)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(loadingTips);
            textView.setVisibility(View.VISIBLE);
        }

        this.setContentView(dialogView);
    }

    public final void showFullWidth() {
        // show() comes first so the window attributes changed below apply to the displayed window.
        this.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                int screenHeight = (int) DisplayUtils.getScreenHeight(getContext());
                // Height is the screen height minus 60dp, truncated to int; e.g. with a 2000 px
                // screen and dp2px returning 180, the window is 1820 px tall. Width is
                // WRAP_CONTENT.
                int height = (int) (screenHeight - DisplayUtils.dp2px(getContext(), 60f));
                layoutParams.height = height;
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
            // 黑色透明背景
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * 关闭
     */
    private void onCloseClicked(View view) {
        this.dismiss();
    }

}
