/*
 * Full-screen consent dialog whose message has two clickable agreement titles and whose cancel and
 * confirm buttons report to a Callback2. Clicking a title does not close the dialog; it sends a
 * status code to the StatusCallback held in PayManager's config. Both buttons dismiss the dialog
 * first and then call the Callback2. showPrivacyTips makes the dialog non-cancelable, so one of
 * the buttons has to be pressed.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.payment.R;

import app.pay.core.PayManager;
import app.pay.listener.StatusCallback;

public class PrivacyTipsDialog extends Dialog {

    public Callback2 listener;

    public PrivacyTipsDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public static void showPrivacyTips(Context context, Callback2 callback2) {
        PrivacyTipsDialog dialog = new PrivacyTipsDialog(context);
        dialog.setCancelable(false);
        dialog.setListener(callback2);
        dialog.showFullScreen();
    }

    public final void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.login_dialog_layout_privacy_tips, null);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }

        TextView descText = contentView.findViewById(R.id.voice_dialog_voice_privacy_tips_desc_tv);
        // The span ranges below index this exact text. 《用户协议》 runs from index 6 to 11 and 《隐私协议》
        // from 13 to 18, so the exclusive ends 12 and 19 cover each title with its brackets.
        // Editing the text means recomputing those offsets.
        String content = "请阅读并同意《用户协议》及《隐私协议》后方可使用app";
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Looked up at click time rather than at construction, so the currently configured
                // callback is used; a null one makes the click a no-op.
                StatusCallback statusCallback = PayManager.getInstance().getConfig().getPayWay();
                if (statusCallback != null){
                    // The first title reports 2 and the second reports 1.
                    statusCallback.onStatus(2);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                // Sets the TextView's highlight to transparent so a tapped title shows no
                // selection color; this runs each time the span is drawn.
                descText.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                StatusCallback statusCallback = PayManager.getInstance().getConfig().getPayWay();
                if (statusCallback != null){
                    statusCallback.onStatus(1);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                descText.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a range outside the span.
        ssb.setSpan(clickableSpan1, 6, 12, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickableSpan2, 13, 19, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#4071E2")), 6, 12, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#4071E2")), 13, 19, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, and the
        // titles would not respond.
        descText.setMovementMethod(LinkMovementMethod.getInstance());
        descText.setText(ssb);

        contentView.findViewById(R.id.voice_dialog_voice_privacy_tips_cancel_tv).setOnClickListener(v -> onCancelClick(v));
        contentView.findViewById(R.id.voice_dialog_voice_privacy_tips_sure_tv).setOnClickListener(v -> onConfirmClick(v));
        setContentView(contentView);
    }

    private void onCancelClick(View view) {
        dismiss();
        if (listener != null) {
            // Passes this dialog to the receiver, which gets it already dismissed.
            listener.onCancel(this);
        }
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public void setListener(Callback2 callback) {
        this.listener = callback;
    }

    public final void showFullScreen() {
        // The sizes are set after show(), on the window's current attributes, so the window
        // matches its parent in both width and height.
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    public interface Callback2 {
        void onConfirm();

        void onCancel(PrivacyTipsDialog dialog);
    }
}
