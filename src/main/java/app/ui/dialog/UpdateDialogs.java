/*
 * A full-screen update prompt built from an UpdateInfoBean; the back key and outside taps do not
 * close it. The constructor inflates the layout and finds the three TextViews before wiring the
 * buttons and filling in the text, because both of those steps use the fields findViews sets.
 * Cancel dismisses the dialog, and for a forced update it first posts Status.HomeEntry to the
 * app's event LiveData. Confirm opens the APK URL, or shows an error toast when there is none, and
 * dismisses in both cases.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dl.day.note.R;
import com.dl.day.note.bean.UpdateInfoBean;
import com.dl.day.note.mgr.GlobalMgr;

import app.common.DevLog;
import app.common.ToastUtils;
import app.constant.Status;

public class UpdateDialogs extends Dialog {
    private View contentView;
    private TextView cancelButton;
    private TextView sureButton;
    private TextView contentText;
    private Activity activity;
    private UpdateInfoBean updateInfo;

    public static void showUpdateTips(Activity activity, UpdateInfoBean updateInfo) {
        DevLog.developerDebug("UpdateTipsDialog show  = " + activity);
        // Returns silently for a null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        UpdateDialogs dialog = new UpdateDialogs(activity,updateInfo);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showFullScreen();
    }

    public UpdateDialogs(@NonNull Activity context, UpdateInfoBean updateInfo) {
        super(context);
        this.activity = context;
        this.updateInfo=updateInfo;
        initView();
        // Also set here, so callers that use the constructor directly get a dialog the back key
        // cannot close.
        setCancelable(false);
    }

    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_update_tips, null);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        // Must run first: bindClickListeners and bindContent would otherwise see null fields.
        findViews();
        bindClickListeners();
        bindContent();
        setContentView(contentView);
    }

    private void bindClickListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitIfForced();
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUpdateClicked();
            }
        });
    }

    private void exitIfForced(){
        if (updateInfo.isForce()){
            // setValue is the main-thread LiveData setter, and click listeners run on the main
            // thread.
            GlobalMgr.INSTANCE.getEventViewModel().getEventLiveData().setValue(Status.HomeEntry.getValue());
        }
        dismiss();
    }

    private void onUpdateClicked(){
        String url=updateInfo.getNewApkUrl();
        if (TextUtils.isEmpty(url)){
            ToastUtils.showError("服务器异常，请稍后再试");
        }else {
            openUrl(url);
        }
        // Dismisses even after the error toast, so the prompt closes either way. On this path a
        // forced update does not post HomeEntry.
        dismiss();
    }

    /**
     * The NEW_TASK flag lets the application context start the viewer. An
     * ActivityNotFoundException from a URL nothing can view is not caught here.
     */
    private void openUrl(String url) {
        Context context = GlobalMgr.INSTANCE.getAppContext();
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.VIEW");
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        context.startActivity(intent);
    }

    private void bindContent() {
        if (updateInfo.isForce()){
            // For a forced update, the cancel button is relabelled 退出app.
            cancelButton.setText("退出app");
        }
        String updateText=updateInfo.getUpdateText();
        // A null or empty update text hides the content view completely (GONE), so it takes no
        // space in the layout.
        if (TextUtils.isEmpty(updateText)){
            contentText.setVisibility(View.GONE);
        }else {
            contentText.setText(updateText);
        }
    }

    private void findViews() {
        contentText=contentView.findViewById(R.id.voice_dialog_update_app_content_tv);
        cancelButton =contentView.findViewById(R.id.voice_dialog_update_app_cancel_tv);
        sureButton= contentView.findViewById(R.id.voice_dialog_update_app_sure_tv);
    }

    /**
     * Shows the dialog, then stretches the window to MATCH_PARENT both ways. It returns early,
     * leaving the default size, if the window or its attributes are null.
     */
    private void showFullScreen() {
        show();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) {
            return;
        }
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width =ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
