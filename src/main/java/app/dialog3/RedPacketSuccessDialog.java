/*
 * Shows the red packet coupon that was granted, with a use button and a close icon, in a centered
 * non-cancelable dialog. Building it reads the red package config, fills in the coupon amount,
 * marks the guide as shown in PayPrefs and decides when the close icon appears. If the
 * acquire-dialog flag in PayPrefs is set, the flag is cleared and the close icon appears only
 * after a configured delay; otherwise it appears at once.
 */
package app.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.payment.R;

import app.payment.Analytics;
import app.payment.model.RedPackageConfig;
import app.pay.core.PayManager;
import app.payment.util.Logger;
import app.payment.util.PayPrefs;

public class RedPacketSuccessDialog extends Dialog {
    public TextView couponsDescText;
    public TextView couponsText;
    public RedPackageConfig redPacketConfig;
    public View contentView;

    public RedPacketSuccessDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public static void showRedPacketSuccess(Activity activity, String from) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (PayManager.getInstance().getConfig().getRedPackageConfig() == null) {
            return;
        }

        // from names the caller; the countdown dialog passes count_down.
        Logger.debug("----------------->>>show red packager from = " + from + ",activity = " + activity);
        RedPacketSuccessDialog dialog = new RedPacketSuccessDialog(activity);
        // Neither the back key nor an outside touch closes it, only the use button or the close
        // icon once it is shown.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showCenterWindow();
    }

    public final void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pay_dialog_acquire_red_package_success, null);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        redPacketConfig = PayManager.getInstance().getConfig().getRedPackageConfig();
        // Must run before bindCouponInfo, which writes into the fields this call assigns.
        bindViews();

        initCountdown();
        bindCouponInfo();
        // Runs on every construction, before the dialog is shown.
        PayPrefs.INSTANCE.setGuideShown();
        setContentView(contentView);
    }

    public final void initCountdown() {
        contentView.findViewById(R.id.voice_dialog_acuqire_red_package_use_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackEvent("redpackage");
                dismiss();
            }
        });
        PayPrefs prefs = PayPrefs.INSTANCE;
        // Clearing the flag means only the first dialog after it is set gets the delayed close
        // icon; later ones show it at once.
        if (prefs.isAcquireDialogShown()) {
            prefs.resetAcquireDialogShown();
            contentView.postDelayed(() -> {
                triggerShowCloseButton(RedPacketSuccessDialog.this);
            }, RedPackageConfig.Defaults.getFunctionOpenOrDefault(redPacketConfig) * 1000);
        } else {
            showCloseButton();
        }

    }

    public final void bindCouponInfo() {
        String couponsValue = (String.valueOf(RedPackageConfig.Defaults.getCouponPriceOrDefault(redPacketConfig)));
        couponsText.setText(couponsValue);
        // The same price string appears in the amount view and inside the formatted description.
        couponsDescText.setText(String.format(getContext().getString(R.string.voice_red_package_coupons_send_desc), couponsValue));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public final void bindViews() {
        couponsDescText = (TextView) contentView.findViewById(R.id.voice_dialog_acquire_red_package_success_coupons_desc_tv);
        couponsText = (TextView) contentView.findViewById(R.id.voice_dialog_acquire_red_package_success_coupons_tv);
    }

    public static void triggerShowCloseButton(RedPacketSuccessDialog dialog) {
        dialog.showCloseButton();
    }

    public final void showCloseButton() {
        // Made visible here and only given its click handler now, so it does nothing until this
        // runs.
        View close = contentView.findViewById(R.id.pay_dialog_acuqire_red_package_use_close_iv);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public final void showCenterWindow() {
        // The sizes and gravity are applied after show(), giving full width, content height and a
        // centered position.
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);
            }
        }
    }
}
