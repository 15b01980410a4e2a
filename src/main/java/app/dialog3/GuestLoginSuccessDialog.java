/*
 * Shows the current user's id and VIP password, read from PayManager, with cancel and confirm
 * buttons. Cancel always dismisses after notifying the Callback2. Confirm dismisses only when the
 * Callback2's onConfirm returns true, so the caller can keep the dialog up while it finishes its
 * own step.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.payment.R;

import app.payment.model.UserInfo;
import app.pay.core.PayManager;

public class GuestLoginSuccessDialog extends Dialog {

    public final Callback2 listener;

    public GuestLoginSuccessDialog(@NonNull Context context, Callback2 callback) {
        super(context);
        this.listener = callback;
        initView(context);
    }

    public static GuestLoginSuccessDialog showGuestLoginSuccess(Context context, Callback2 callback) {
        GuestLoginSuccessDialog dialog = new GuestLoginSuccessDialog(context, callback);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public final void initView(Context context) {
        View contentView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.pay_dialog_layout_guest_login_success_tip, null);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        // Read once, at construction. getModuleConfig and its getVipInfo must both be non-null
        // here, or building the dialog throws. Later changes to the user do not update the text
        // shown.
        UserInfo userInfo = PayManager.getInstance().getModuleConfig();
        ((TextView) contentView.findViewById(R.id.pay_dialog_tip_register_tip_account)).setText("账号：" + userInfo.getUserId());
        ((TextView) contentView.findViewById(R.id.pay_dialog_tip_register_tip_pwd)).setText("密码：" + userInfo.getVipInfo().getVipPwd());

        contentView.findViewById(R.id.pay_dialog_tip_guest_login_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

        contentView.findViewById(R.id.pay_dialog_tip_guest_login_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts false, so with no listener a confirm click does nothing and the dialog
                // stays open.
                boolean done = false;
                if (listener != null) {
                    done = listener.onConfirm();
                }
                if (done) {
                    dismiss();
                }
            }
        });
        setContentView(contentView);
    }

    public interface Callback2 {
        void onCancel();

        /**
         * Return true to let the dialog close, or false to keep it showing, for example while a
         * permission prompt is still pending.
         */
        boolean onConfirm();
    }
}
