/*
 * Asks a guest user to confirm a login, with a privacy-consent step in between. Cancel reports
 * onCancel to the Callback2 and dismisses. Confirm opens a PrivacyTipsDialog, and only that
 * dialog's confirm makes this one report onConfirm and dismiss.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.sdk.payment.R;

public class GuestLoginDialog extends Dialog {

    public Callback2 listener;

    public GuestLoginDialog(@NonNull Context context, Callback2 callback2) {
        super(context);
        this.listener = callback2;
        this.initView(context);
    }

    public static GuestLoginDialog showGuestLogin(Context context, Callback2 callback2) {
        GuestLoginDialog dialog = new GuestLoginDialog(context, callback2);
        // Not cancelable, so the back key does not close it; a button or the privacy step must.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public final void initView(Context context) {
        // The string is the layout inflater system service name, the same value as
        // Context.LAYOUT_INFLATER_SERVICE.
        View contentView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.pay_dialog_layout_guest_login_tip, null);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }

        contentView.findViewById(R.id.pay_dialog_tip_guest_login_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first and then the dialog dismisses; with a null listener the
                // click only dismisses.
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

        contentView.findViewById(R.id.pay_dialog_tip_guest_login_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoginFlow(GuestLoginDialog.this, context);
            }
        });
        setContentView(contentView);
    }

    public static void startLoginFlow(GuestLoginDialog dialog, Context context) {
        dialog.showPrivacyTip(context);
    }

    public final void showPrivacyTip(Context context) {
        // This dialog stays shown beneath the privacy dialog until the privacy dialog's confirm
        // dismisses it.
        PrivacyTipsDialog.showPrivacyTips(context, new PrivacyTipsDialog.Callback2() {
            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }

            @Override
            public void onCancel(PrivacyTipsDialog dialog) {

            }
        });
    }

    public interface Callback2 {
        void onCancel();

        void onConfirm();
    }

}
