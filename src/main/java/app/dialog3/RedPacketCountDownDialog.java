/*
 * Counts down to a red packet reward in a centered dialog. The remaining time comes from a
 * configured interval and a timestamp stored in PayPrefs. A TaskScheduler item with id 1004 then
 * rewrites the time text on each tick. When that item's onStart callback runs, the dialog opens
 * RedPacketSuccessDialog for the same activity and dismisses itself. dismiss also cancels task
 * 1004, so closing early stops the updates.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.payment.R;

import app.payment.model.RedPackageConfig;
import app.pay.core.PayManager;
import app.payment.util.PayPrefs;
import app.payment.util.TaskScheduler;
import app.payment.util.TimeUtil;
import app.payment.util.TimedItem;

public class RedPacketCountDownDialog extends Dialog {

    public TextView countDownText;
    public TextView couponsText;
    public ImageView closeIcon;
    public RedPackageConfig redPacketConfig;
    public View contentView;
    public Activity activity;

    public RedPacketCountDownDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        initView(activity);
    }

    /**
     * Returns without showing when the activity is null or finishing, or when there is no red
     * package config; initView reads the same config again.
     */
    public static void showCountDown(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (PayManager.getInstance().getConfig().getRedPackageConfig() == null) {
            return;
        }

        new RedPacketCountDownDialog(activity).showCenterWindow();
    }

    public final void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pay_dialog_acquire_red_package_count_down, null);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        redPacketConfig = PayManager.getInstance().getConfig().getRedPackageConfig();
        bindViews();
        bindCloseClick();
        startCountDown();
        setContentView(contentView);
    }

    public final void bindCloseClick() {
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        TaskScheduler.getInstance().cancelTask(1004);
    }

    public final void startCountDown() {
        // The interval is in seconds, since elapsed milliseconds are divided by 1000 before the
        // subtraction. Example: an interval of 600 and a stored time 125,000 ms ago give 125 s
        // elapsed and a leftTime of 475, so the task gets 475,000 ms with a 1,000 ms step.
        // Math.abs treats a stored time in the future like one in the past. Once elapsed time
        // exceeds the interval, leftTime is zero or negative and is passed on as it is.
        long duration = RedPackageConfig.Defaults.getCountDownIntervalOrDefault(redPacketConfig);
        long millis = Math.abs(System.currentTimeMillis() - PayPrefs.INSTANCE.getRedPackageTime());
        long leftTime = duration - millis / 1000;

        countDownText.setText(String.format(" %s", TimeUtil.formatDuration(leftTime)));
        // The coupon price is converted to a string and formatted into the resource string's
        // placeholder.
        couponsText.setText(String.format(getContext().getString(R.string.voice_red_package_coupons_price), String.valueOf(RedPackageConfig.Defaults.getCouponPriceOrDefault(redPacketConfig))));
        // Id 1004 must match the cancelTask call in dismiss.
        TaskScheduler.getInstance().scheduleTask(new TimedItem(1004, leftTime * 1000, 1000) {
            @Override
            public void onStart() {
                countDownText.setVisibility(View.GONE);
                // Uses the Activity kept at construction; showRedPacketSuccess returns without
                // showing if that activity is finishing.
                RedPacketSuccessDialog.showRedPacketSuccess(activity, "count_down");
                dismiss();
            }

            @Override
            public void onTick(long millis) {
                // millis is cut to whole seconds before formatting, the same as the initial text,
                // including its leading space.
                countDownText.setText(String.format(" %s", TimeUtil.formatDuration(millis / 1000)));
            }
        });
    }

    public final void bindViews() {
        countDownText = (TextView) contentView.findViewById(R.id.pay_dialog_red_package_count_down_tv);
        couponsText = (TextView) contentView.findViewById(R.id.pay_dialog_acquire_red_package_coupons_tv);
        closeIcon = (ImageView) contentView.findViewById(R.id.pay_acquire_red_package_coupons_close_iv);
    }

    public final void showCenterWindow() {
        // Width and gravity are applied after show(), on the window's current attributes, giving
        // full width, content height and a centered position.
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);
            }
        }
    }
}
