/*
 * Shows a non-cancelable, full-screen dialog whose message asks the user to agree to both
 * agreements, with the two titles inside that message turned into colored, non-underlined links
 * that open the user and privacy agreement pages in WebViewActivity. Companion.show builds it,
 * attaches a TipsCallback and shows it. Both buttons dismiss the dialog first and then notify the
 * callback: cancel calls onCancel with this dialog, confirm calls onAgree. PrivacyRemindDialog
 * opens it when its confirm button is pressed with the checkbox unticked.
 */
package app.privacy.dialog;

import android.app.Activity;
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

import com.dl.day.note.R;
import com.dl.day.note.ui.act.WebViewActivity;

import app.common.AndroidUtils;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivacyTipsDialog extends Dialog {
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public TipsCallback callback;

    public interface TipsCallback {
        void onAgree();

        void onCancel(@Nullable PrivacyTipsDialog privacyTipsDialog);
    }

    /**
     * The whole view is built at construction, so the callback is attached afterwards and read
     * only when a button is pressed.
     */
    public PrivacyTipsDialog(Context context) {
        super(context, R.style.remind_dialog_style);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflated with no parent and attached by setContentView once the text and buttons are set
        // up.
        View privacyTipsDialog = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_tips, null);
        Window window = getWindow();
        if (window != null) {
            // Transparent background, so only the layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        TextView privacyTv = (TextView) privacyTipsDialog.findViewById(R.id.voice_dialog_voice_privacy_tips_desc_tv);
        // The span offsets below depend on this exact text: counting chars from 0, the first
        // title's opening bracket is char 6 and its closing bracket char 11, so its end is the
        // exclusive 12; the second title runs from 13 to 18, ending at 19. Editing the sentence
        // means recomputing all four ranges.
        SpannableStringBuilder ss = new SpannableStringBuilder("请阅读并同意《用户协议》及《隐私协议》后方可使用app");
        // Span over the user agreement title; a tap opens that page in the WebView activity.
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                Context context = PrivacyTipsDialog.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext()");
                companion.start(context, "https://docs.example/web/privacy/user_privacy/user_privacy.html", "用户协议");
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                // Keeps the base link styling such as color, then removes only the underline.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                Intrinsics.checkNotNullExpressionValue(privacyTv, "privacyTv");
                Context context = PrivacyTipsDialog.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext()");
                // Makes the text view's tap highlight transparent, so pressing a link leaves no
                // colored block behind.
                privacyTv.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            }
        };
        // Same behavior as the user agreement span, but for the privacy title and page.
        ClickableSpan privacyStatement = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                Context context = PrivacyTipsDialog.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext()");
                companion.start(context, "https://storage.example/web/privacy/user_privacy/app_privacy.html", "隐私协议");
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                Intrinsics.checkNotNullExpressionValue(privacyTv, "privacyTv");
                Context context = PrivacyTipsDialog.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext()");
                privacyTv.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            }
        };
        // Ranges cover the two bracketed agreement titles in the text
        ss.setSpan(userAgreement, 6, 12, 33);
        ss.setSpan(privacyStatement, 13, 19, 33);
        // Foreground color spans on the same two ranges give both titles one link color; flag 33
        // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a range's edges is not covered.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#6480F6")), 6, 12, 33);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#6480F6")), 13, 19, 33);
        Intrinsics.checkNotNullExpressionValue(privacyTv, "privacyTv");
        // Without LinkMovementMethod the clickable spans would still be drawn but would never
        // receive taps.
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        privacyTv.setText(ss);
        privacyTipsDialog.findViewById(R.id.voice_dialog_voice_privacy_tips_cancel_tv).setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Dismisses before calling onCancel, which also receives this dialog;
                // PrivacyRemindDialog's handler dismisses it a second time.
                PrivacyTipsDialog.this.dismiss();
                if (PrivacyTipsDialog.this.callback != null) {
                    TipsCallback callback = PrivacyTipsDialog.this.callback;
                    Intrinsics.checkNotNull(callback);
                    callback.onCancel(PrivacyTipsDialog.this);
                }
            }
        });
        privacyTipsDialog.findViewById(R.id.voice_dialog_voice_privacy_tips_sure_tv).setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Dismisses, then reports agreement; with a null callback the dialog simply
                // closes.
                PrivacyTipsDialog.this.dismiss();
                if (PrivacyTipsDialog.this.callback != null) {
                    TipsCallback callback = PrivacyTipsDialog.this.callback;
                    Intrinsics.checkNotNull(callback);
                    callback.onAgree();
                }
            }
        });
        setContentView(privacyTipsDialog);
    }

    /**
     * Null is allowed; both buttons check it before use.
     */
    public final void setCallback(@Nullable TipsCallback tipsCallback) {
        this.callback = tipsCallback;
    }

    /**
     * Stretches the window to MATCH_PARENT both ways after show(); nothing changes if the window
     * or its attributes are null.
     */
    public final void showFullScreen() {
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        public final void show(@NotNull Activity activity, @Nullable TipsCallback tipsCallback) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Shows nothing when AndroidUtils reports the activity is not alive, so the given
            // callback is then never called.
            if (!AndroidUtils.isActivityAlive(activity)) {
                return;
            }
            PrivacyTipsDialog dialog = new PrivacyTipsDialog(activity);
            // Not cancelable, so the back key and outside taps cannot close it; only the two
            // buttons do.
            dialog.setCancelable(false);
            dialog.setCallback(tipsCallback);
            dialog.showFullScreen();
        }
    }
}
