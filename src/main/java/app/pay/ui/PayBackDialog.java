/*
 * Shows a full-screen retention dialog with a countdown that carries over between showings,
 * because the remaining time is read from and written back to preferences. A CountdownTimer
 * updates the minute and second text once a second, and a TaskScheduler task updates a
 * fast-changing sub-second counter. Dismissing the dialog stops both timers, then the chosen
 * button's listener method runs. show returns false and shows nothing when too little time is left
 * or the dialog has no window.
 */
package app.pay.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sdk.payment.R;

import app.common.util.CountdownTimer;
import app.payment.model.ServerConfigInfo;
import app.payment.util.Logger;
import app.payment.util.PreferenceHelper;
import app.payment.util.TaskScheduler;
import app.payment.util.TimedItem;

/**
 * Payment Exit Dialog - This class defines utility methods for displaying the payment exit dialog.
 *
 * 支付退出对话框类 - 此类定义了显示支付退出对话框的实用方法。
 */
public class PayBackDialog {

    /**
     * Callbacks for the two buttons; exactly one of them runs, right after the dialog is
     * dismissed.
     */
    public interface BackDialogListener {
        void onSure();

        void onCancel();
    }


    public static boolean show(Context context, BackDialogListener listener, ServerConfigInfo configInfo) {
        // One tick per second for the minute and second display.
        long countDownInterval = 1000L;
        // Read the remaining countdown time.
        //读取剩余倒计时时间
        long endTimeMillis = PreferenceHelper.getLong("p_p_g_e_s_t_y_t_m_e", 10 * 60 * 1000L);
        Logger.log("---------->>>> 剩余倒计时时间 = " + endTimeMillis);
        // One second or less left is treated as expired, so nothing is shown. With no stored value
        // the default of ten minutes applies, so the first showing always passes this check.
        if (endTimeMillis <= 1000) {
            return false;
        }
        Dialog dialog = new Dialog(context, R.style.pau_dialog_re_back);
        dialog.setContentView(R.layout.pay_dialog_re_pay_back_dialog);
        // Back presses and outside touches cannot close the dialog; only the two buttons below
        // dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // This returns before any timer is started, so there is nothing to cancel.
        if (window == null) {
            return false;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView cancelBtn = dialog.findViewById(R.id.pay_view_re_pay_dialog_cancel_btn);
        TextView sureBtn = dialog.findViewById(R.id.pay_view_re_pay_dialog_sure_btn);
        TextView topTv1 = dialog.findViewById(R.id.pay_view_re_pay_dialog_top_tv1);
        TextView topTv2 = dialog.findViewById(R.id.pay_view_re_pay_dialog_top_tv2);
        TextView countMinuteTv = dialog.findViewById(R.id.pay_re_pay_dialog_count_minute_tv);
        TextView countSecondTv = dialog.findViewById(R.id.pay_re_pay_dialog_count_second_tv);
        final TextView countPerSecondTv = dialog.findViewById(R.id.pay_re_pay_dialog_count_per_second_tv);
        //倒计时

        CountdownTimer countDownTimer = new CountdownTimer(endTimeMillis, countDownInterval) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(final long millisUntilFinished) {

                // Whole minutes and leftover seconds: 125000 ms gives minute 2 and second 5, shown
                // as "2" and "05".
                long minute = millisUntilFinished / 1000 / 60;
                long second = millisUntilFinished / 1000 % 60;
                Logger.log("---------------->>> millisUntilFinished minute = " + minute + ",second = = " + second);
                String minuteStr = String.valueOf(minute);
                String secondStr = second < 10 ? ("0" + second) : String.valueOf(second);
                countMinuteTv.setText(minuteStr);
                countSecondTv.setText(secondStr);
                // The remaining time is saved on every tick, so the next call to show resumes from
                // where this one stopped. For example, closing the dialog at 7:30 makes the next
                // dialog start at 7:30.
                PreferenceHelper.putLong2("p_p_g_e_s_t_y_t_m_e", millisUntilFinished);
            }

            @Override
            public void onFinish() {

            }
        };

        class Task extends TimedItem {
            public int tickCount = 0;

            public Task(long remainingTime, int interval) {
                // The id 1009 is the same value passed to cancelTask when the dialog is dismissed.
                super(1009, remainingTime, interval);
            }

            @Override
            public void onStart() {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // The counter climbs on each tick and is reset to 0 once it passes 100. Its tens
                // and units digits are joined, so 47 is shown as "47".
                tickCount++;
                if (tickCount > 100) tickCount = 0;
                int ss = tickCount / 10;
                int xx = tickCount % 10;
                countPerSecondTv.setText(String.valueOf(ss) + xx);
            }


        }
        // 每秒一百毫秒动画
        final int scheduleInterval = 8;
        // The task runs for the same remaining time as the countdown; 8 is passed to it as the
        // tick interval.
        TaskScheduler.getInstance().scheduleTask(new Task(endTimeMillis, scheduleInterval));
        countDownTimer.start();

        //取消按钮
        cancelBtn.setOnClickListener(v -> {
            // Dismissing first fires the dismiss listener, which stops both timers before the
            // caller's handler runs.
            dialog.dismiss();
            listener.onCancel();
        });
        //续单按钮
        sureBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onSure();
        });
        //对话框关闭时触发
        dialog.setOnDismissListener(dialog1 -> {
            // Both timers must be stopped here, or they would keep updating views and rewriting
            // the saved time after the dialog is gone.
            countDownTimer.cancel();
            TaskScheduler.getInstance().cancelTask(1009);
        });
        dialog.show();
        // True tells the caller that the dialog is now on screen.
        return true;
    }
}
