/*
 * Shows a non-cancelable, full-screen consent dialog in which the user must tick a checkbox image
 * before confirm reports agreement, and whose two text links open the agreement pages in
 * WebViewActivity. Companion.show builds it, attaches a RemindCallback and shows it. Cancel
 * dismisses and reports onDisagree. Confirm with the box ticked reports onAgree and dismisses;
 * unticked, it opens PrivacyTipsDialog, whose agree path also reports onAgree and closes this
 * dialog, while its cancel closes only the tips dialog. The agreed flag is the state the checkbox
 * and confirm handlers share.
 */
package app.privacy.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dl.day.note.R;
import com.dl.day.note.ui.act.WebViewActivity;

import app.common.AndroidUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivacyRemindDialog extends Dialog {
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Kept so the confirm handler can open the tips dialog on the same activity.
     */
    public final Activity activity;
    /**
     * Checkbox state read by the confirm handler; true means the box is ticked.
     */
    public boolean agreed;
    public RemindCallback callback;

    public interface RemindCallback {
        void onAgree();

        void onDisagree();
    }

    public PrivacyRemindDialog(Activity activity) {
        super(activity, R.style.remind_dialog_style);
        this.activity = activity;
        // initView, called next, sets this to false, so the box always starts unchecked.
        this.agreed = true;
        initView(activity);
    }

    public final void initView(Context context) {
        // Inflated with no parent; it is attached only by setContentView at the end, after every
        // listener is wired.
        View privacyRemindDialog = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_remind, null);
        Intrinsics.checkNotNullExpressionValue(privacyRemindDialog, "LayoutInflater.from(cont…log_privacy_remind, null)");
        Window window = getWindow();
        if (window != null) {
            // Fully transparent window background, so only the layout's own drawing shows around
            // the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        privacyRemindDialog.findViewById(R.id.voice_dialog_voice_privacy_remind_cancel_tv).setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Dismisses before notifying; with a null callback the dialog just closes and
                // nobody is told.
                PrivacyRemindDialog.this.dismiss();
                if (PrivacyRemindDialog.this.callback != null) {
                    RemindCallback callback = PrivacyRemindDialog.this.callback;
                    Intrinsics.checkNotNull(callback);
                    callback.onDisagree();
                }
            }
        });
        // The two text views act as links and the image view acts as the checkbox.
        TextView appTv = (TextView) privacyRemindDialog.findViewById(R.id.voice_dialog_privacy_remind_app_tv);
        TextView userTv = (TextView) privacyRemindDialog.findViewById(R.id.voice_dialog_privacy_remind_user_tv);
        ImageView agreeIv = (ImageView) privacyRemindDialog.findViewById(R.id.voice_dialog_privacy_remind_user_iv);
        // Flag and image are set together so the picture matches the state from the first frame.
        this.agreed = false;
        agreeIv.setImageResource(R.drawable.privacy_prot_uncheck);
        appTv.setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                Context context = PrivacyRemindDialog.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext()");
                companion.start(context, "https://storage.example/web/privacy/user_privacy/app_privacy.html", "隐私协议");
            }
        });
        agreeIv.setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Flips the flag and redraws the image from it, e.g. false becomes true and shows
                // the checked drawable; a second tap returns to unchecked.
                PrivacyRemindDialog.this.agreed = !PrivacyRemindDialog.this.agreed;
                agreeIv.setImageResource(PrivacyRemindDialog.this.agreed ? R.drawable.pricacy_prot_check : R.drawable.privacy_prot_uncheck);
            }
        });
        userTv.setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                Context context = PrivacyRemindDialog.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext()");
                companion.start(context, "https://docs.example/web/privacy/user_privacy/user_privacy.html", "用户协议");
            }
        });
        privacyRemindDialog.findViewById(R.id.voice_dialog_voice_privacy_remind_sure_tv).setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                if (!PrivacyRemindDialog.this.agreed) {
                    // Checkbox not ticked: ask for consent once more through the tips dialog
                    PrivacyTipsDialog.companion.show(PrivacyRemindDialog.this.activity, new PrivacyTipsDialog.TipsCallback() {

                        // Consent in the tips dialog counts as agreement: the tips dialog has
                        // already dismissed itself, then this one reports onAgree and closes.
                        @Override
                        public void onAgree() {
                            if (PrivacyRemindDialog.this.callback != null) {
                                RemindCallback callback = PrivacyRemindDialog.this.callback;
                                Intrinsics.checkNotNull(callback);
                                callback.onAgree();
                            }
                            PrivacyRemindDialog.this.dismiss();
                        }

                        @Override
                        public void onCancel(@Nullable PrivacyTipsDialog dialog) {
                            Intrinsics.checkNotNull(dialog);
                            dialog.dismiss();
                        }
                    });
                } else {
                    // On this path the callback runs before dismiss, the reverse order of the
                    // cancel button.
                    if (PrivacyRemindDialog.this.callback != null) {
                        RemindCallback callback = PrivacyRemindDialog.this.callback;
                        Intrinsics.checkNotNull(callback);
                        callback.onAgree();
                    }
                    PrivacyRemindDialog.this.dismiss();
                }
            }
        });
        setContentView(privacyRemindDialog);
    }

    /**
     * Null is allowed; every handler checks it, so without a callback the buttons only close
     * dialogs.
     */
    public final void setCallback(@Nullable RemindCallback remindCallback) {
        this.callback = remindCallback;
    }

    /**
     * Sizes the window after show() to MATCH_PARENT in both directions; if the window or its
     * attributes are null the dialog keeps its default size.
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

        public final void show(@NotNull Activity activity, @Nullable RemindCallback remindCallback) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Returns without showing anything when AndroidUtils reports the activity is not
            // alive.
            if (!AndroidUtils.isActivityAlive(activity)) {
                return;
            }
            PrivacyRemindDialog dialog = new PrivacyRemindDialog(activity);
            // Back key and outside taps cannot close it, so only cancel or confirm decide the
            // outcome.
            dialog.setCancelable(false);
            dialog.setCallback(remindCallback);
            dialog.showFullScreen();
        }
    }
}
