/*
 * Shows a red-package entry that hides itself once the offer is no longer valid and opens a dialog
 * when tapped. Validity combines the config's blocked flag, the stored Alipay-used flag and the
 * time since the stored countdown start; the same stored time then decides whether a tap opens the
 * countdown dialog or the payment dialog, and whether the countdown text stays visible. Setup
 * inflates the layout, asks for a config refresh when none is loaded, then sets visibility and the
 * click handler.
 */
package com.sdk.globals.payment.ui.ve;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.payment.R;

import app.dialog3.RedPacketCountDownDialog;
import app.dialog3.RedPacketSuccessDialog;
import app.pay.core.PayManager;
import app.payment.model.RedPackageConfig;
import app.payment.util.ConfigRefresher;
import app.payment.util.Logger;
import app.payment.util.PayPrefs;
import app.payment.util.SdkInitializer;
import app.payment.util.ToastUtil;

public class RedPackageView extends RelativeLayout {

    public View rootView;
    public TextView countDownTv;

    public RedPackageView(Context context) {
        super(context);
        initViews(context);
    }

    public RedPackageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RedPackageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.pay_view_red_package_view, this, false);
        countDownTv = rootView.findViewById(R.id.pay_view_red_package_count_down_tv);

        addView(rootView);

        RedPackageConfig config = PayManager.getInstance().getConfig().getRedPackageConfig();
        // The refresh is requested, but the checks below still run with whatever config is loaded
        // at this moment.
        if (config == null) {
            ConfigRefresher.INSTANCE.refreshConfig(false, null);
        }

        checkVisibility();
        setClickListener();
    }

    public final void setClickListener() {
        rootView.setOnClickListener(this::onRootClick);
    }

    private void onRootClick(View view) {
        refreshState(true);
    }

    public final void refreshState(boolean tips) {
        RedPackageConfig config = PayManager.getInstance().getConfig().getRedPackageConfig();
        // A missing or expired config hides the whole view; the toast appears only when tips is
        // true, as on a tap.
        if (config == null || !checkValid(config)) {
            if (tips) {
                ToastUtil.showShortToast("你来晚了哦，红包被抢完了哦~");
            }
            setVisibility(GONE);
        } else {
            boolean isGuideShown = PayPrefs.INSTANCE.isGuideShown();
            if (isGuideShown) {
                showPayDialog();
            } else {
                long lastCountDownStartTime = PayPrefs.INSTANCE.getRedPackageTime();
                long diff = System.currentTimeMillis() - lastCountDownStartTime;
                // Taking the absolute value counts a stored start time in the future as elapsed
                // too. With an interval of 60 seconds, 30 seconds opens the countdown and 60 or
                // more opens the payment dialog.
                long diffInSeconds = Math.abs(diff) / 1000;
                long countDownInterval = RedPackageConfig.Defaults.getCountDownIntervalOrDefault(config);
                if (diffInSeconds < countDownInterval) {
                    openRedPackage();
                } else {
                    showPayDialog();
                }
            }
        }
    }

    public final void showPayDialog() {
        Activity activity = SdkInitializer.getInstance().getCurrentActivity();
        RedPacketSuccessDialog.showRedPacketSuccess(activity, "RedPackageView");
    }

    public final void openRedPackage() {
        Activity activity = SdkInitializer.getInstance().getCurrentActivity();
        RedPacketCountDownDialog.showCountDown(activity);
    }

    public final boolean checkValid(RedPackageConfig config) {
        boolean isBlock = RedPackageConfig.Defaults.isRedPackageBlocked(config);
        // The offer counts as valid only while the blocked flag is true; a false flag ends the
        // check here.
        if (!isBlock) {
            return false;
        }

        boolean alipayUsed = PayPrefs.INSTANCE.isAlipayUsed();
        if (alipayUsed) {
            return false;
        }

        long validTime = RedPackageConfig.Defaults.getRedPackageValidTimeOrDefault(config);

        long currentTime = System.currentTimeMillis();
        long lastCountDownStartTime = PayPrefs.INSTANCE.getRedPackageTime();
        long diff = currentTime - lastCountDownStartTime;
        Logger.log("checkRedPackageIsValid currentTime = " + currentTime
                + ",lastCountDownStartTime = " + lastCountDownStartTime
                + ",validTime = " + validTime + ",diff = " + (diff / 1000));

        // Valid time is in seconds and diff in milliseconds: with 600 seconds, a start 700000 ms
        // ago fails and one 500000 ms ago passes; a start in the future gives a negative diff and
        // passes.
        return diff <= validTime * 1000;
    }

    public final void checkVisibility() {
        RedPackageConfig config = PayManager.getInstance().getConfig().getRedPackageConfig();
        long countDownInterval = RedPackageConfig.Defaults.getCountDownIntervalOrDefault(config);
        if (!checkValid(config)) {
            setVisibility(View.GONE);
        } else {
            long lastCountDownStartTime = PayPrefs.INSTANCE.getRedPackageTime();
            long diff = System.currentTimeMillis() - lastCountDownStartTime;
            long diffInSeconds = Math.abs(diff) / 1000;
            // Only an elapsed time above the interval hides the countdown text; at exactly the
            // interval it stays shown.
            if (diffInSeconds > countDownInterval) {
                countDownTv.setVisibility(View.GONE);
            }
        }
    }
}
