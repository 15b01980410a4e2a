/*
 * Shows newly registered account credentials and lets the user save a screenshot of them to the
 * gallery. The confirm button saves at once when write storage permission is held. Otherwise it
 * opens a CommonTipsDialog that explains why the permission is needed and, on its right button,
 * requests the permissions. The cancel button dismisses, unless the guest tip is enabled in
 * config, in which case it opens GuestLoginSuccessDialog. That dialog's confirm runs the same
 * permission-and-save path and closes only when the save ran.
 */
package app.dialog3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sdk.payment.R;

import app.pay.core.PayManager;
import app.payment.util.ImageSaver;
import app.payment.util.Logger;
import app.payment.util.ToastUtil;

public class RegisterSuccessDialog extends Dialog {

    /**
     * Both permissions are requested together, but only WRITE_EXTERNAL_STORAGE is checked before
     * saving.
     */
    public static String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public Activity activity;

    public RegisterSuccessDialog(@NonNull Activity activity, String account, String password) {
        super(activity);
        this.activity = activity;
        this.initView(activity, account, password);
    }

    public static RegisterSuccessDialog showRegisterSuccess(Activity activity, String account, String password) {
        RegisterSuccessDialog dialog = new RegisterSuccessDialog(activity, account, password);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    @SuppressLint("SetTextI18n")
    public final void initView(Context context, String account, String password) {
        View contentView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.pay_dialog_layout_register_success_tip, null);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }

        ((TextView) contentView.findViewById(R.id.pay_dialog_tip_register_tip_account)).setText("账号：" + account);
        ((TextView) contentView.findViewById(R.id.pay_dialog_tip_register_tip_pwd)).setText("密码：" + password);

        contentView.findViewById(R.id.pay_dialog_tip_register_tip_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without dismissing, so this dialog stays beneath the guest dialog; that
                // dialog's cancel callback later dismisses this one.
                if (!PayManager.getInstance().getConfig().isGuestTipDisabled()) {
                    showGuestLoginSuccessFor(RegisterSuccessDialog.this, getActivity(RegisterSuccessDialog.this));
                    return;
                }
                dismiss();
            }
        });
        contentView.findViewById(R.id.pay_dialog_tip_register_tip_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean result is ignored here; checkPermissionAndSave dismisses this dialog
                // itself when it saves.
                checkStoragePermission(RegisterSuccessDialog.this);
            }
        });
        setContentView(contentView);
        Logger.debug("------------------>>> 注册成功-----");
    }

    public static Activity getActivity(RegisterSuccessDialog dialog) {
        return dialog.activity;
    }

    public void saveScreenshotIfGranted() {
        // When permission is not granted, nothing happens and the dialog stays open.
        boolean granted = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            saveScreenshot();
            dismiss();
        }
    }

    public static boolean checkStoragePermission(RegisterSuccessDialog dialog) {
        // Returns true only when the screenshot was saved and this dialog dismissed, and false
        // when the permission prompt was shown instead.
        return dialog.checkPermissionAndSave();
    }

    public final boolean checkPermissionAndSave() {
        boolean granted = ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            Logger.debug("---------------------->>>> MUST_PERMISSION_FOR_MAIN");
            // The left text is non-empty, so both buttons show; the left button does nothing and
            // leaves this dialog open.
            CommonTipsDialog.showTipsWithButtons(getContext(), "温馨提示", "将图片存储到图库需要您授权app读取相册(存储)权限", "拒绝", "去授权", new CommonTipsDialog.Callback2() {
                @Override
                public void onLeftClick() {
                    //拒绝
                }

                @Override
                public void onRightClick() {
                    Logger.debug("---------------------->>>> clickRightBtn");
                    // Requested against the stored Activity with request code 11; the method has
                    // already shown the prompt and returns false without waiting for an answer.
                    ActivityCompat.requestPermissions(getActivity(RegisterSuccessDialog.this), storagePermissions, 11);
                }
            });
            return false;
        }

        saveScreenshot();
        dismiss();
        return true;
    }

    public final void saveScreenshot() {
        // Captures this dialog's own window, before dismiss in both callers, so the saved image
        // shows the credentials as displayed; getWindow() must be non-null here.
        View decorView = getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bitmap = decorView.getDrawingCache();
        ImageSaver.saveImageToGallery(this.activity, bitmap);
        ToastUtil.showShortToast("图片保存到相册成功");
    }

    public final void showGuestLoginDialog(Activity activity) {
        GuestLoginSuccessDialog.showGuestLoginSuccess(activity, new GuestLoginSuccessDialog.Callback2() {
            @Override
            public void onCancel() {
                dismiss();
            }

            @Override
            public boolean onConfirm() {
                // The guest dialog closes only when the save path ran; on false both dialogs stay
                // up while the permission prompt shows.
                return checkStoragePermission(RegisterSuccessDialog.this);
            }
        });
    }

    public static void showGuestLoginSuccessFor(RegisterSuccessDialog dialog, Activity activity) {
        dialog.showGuestLoginDialog(activity);
    }
}
