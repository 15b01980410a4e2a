/*
 * Two-button confirmation dialog with a title, a body text and a close icon, inflated from one
 * layout in the constructor. initView stores the inflated root in view, and every other method
 * reaches the title, content and buttons through it, so initView must run before any of them. The
 * Factory builds a dialog, applies texts and optional backgrounds, colors and close visibility,
 * attaches a Listener and shows it. Each of the three controls dismisses the dialog, and only the
 * two buttons go on to notify the listener if one is set.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dl.day.note.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonTipsDialog extends Dialog {

    /**
     * Shared Factory instance, built through the marker constructor with null.
     */
    @NotNull
    public static final Factory factory = new Factory(null);
    public View view;
    public TextView titleText;
    public TextView contentText;
    /**
     * Read at click time by the button lambdas, so a listener set after construction, or replaced
     * later, is the one notified; null means clicks only dismiss.
     */
    public Listener listener;

    public CommonTipsDialog(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initView(context);
    }

    @SuppressLint("StringFormatMatches")
    public final void initView(Context context) {
        // Inflated with no parent; the root is attached to the dialog only by setContentView at
        // the end of this method.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_layout_common_tips, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont\u2026layout_common_tips, null)");
        this.view = inflate;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000001")));
        }
        // findViews and bindClicks both read this.view, so they must follow its assignment above;
        // run earlier they would reach the uninitialized-property throw.
        findViews();
        bindClicks();
        View currentView = this.view;
        if (currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        setContentView(currentView);
    }

    public final void bindClicks() {
        View currentView = this.view;
        if (currentView != null) {
            // The close icon only dismisses and never calls the listener, so closing counts as
            // neither choice.
            currentView.findViewById(R.id.dialog_common_close_iv).setOnClickListener((View view) -> {
                dismiss();
            });

            View currentView2 = this.view;
            if (currentView2 != null) {
                // The dialog is already dismissed when onLeftClicked runs; with no listener set
                // the tap only closes it.
                currentView2.findViewById(R.id.dialog_common_left_btn).setOnClickListener((View view) -> {
                    dismiss();
                    if (listener != null) {
                        listener.onLeftClicked();
                    }
                });

                View currentView3 = this.view;
                if (currentView3 != null) {
                    // Same pattern as the left button: dismiss first, then onRightClicked if a
                    // listener is set.
                    currentView3.findViewById(R.id.dialog_common_right_btn).setOnClickListener((View view) -> {
                        dismiss();
                        if (listener != null) {
                            listener.onRightClicked();
                        }
                    });
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    @SuppressLint("SetTextI18n")
    public final void findViews() {
        View currentView = this.view;
        if (currentView != null) {
            this.titleText = (TextView) currentView.findViewById(R.id.dialog_common_title_tv);
            View currentView2 = this.view;
            if (currentView2 != null) {
                this.contentText = (TextView) currentView2.findViewById(R.id.dialog_common_content_tv);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    /**
     * Unlike the other update methods this one does not throw when its views are missing: a null
     * titleText or contentText is skipped silently.
     */
    public final void updateTitleAndContent(String title, String content) {
        TextView textView = this.titleText;
        if (textView != null) {
            textView.setText(title);
        }
        TextView textView2 = this.contentText;
        if (textView2 != null) {
            textView2.setText(content);
        }
    }

    public final void updateButtonTexts(String leftBtnText, String rightBtnText) {
        View currentView = this.view;
        if (currentView != null) {
            // The button views are cast to TextView, so the layout's left and right buttons must
            // be TextView or a subclass such as Button, or these casts fail with
            // ClassCastException.
            View findViewById = currentView.findViewById(R.id.dialog_common_left_btn);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<TextVi\u2026d.dialog_common_left_btn)");
            ((TextView) findViewById).setText(leftBtnText);
            View currentView2 = this.view;
            if (currentView2 != null) {
                View findViewById2 = currentView2.findViewById(R.id.dialog_common_right_btn);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById<TextVi\u2026.dialog_common_right_btn)");
                ((TextView) findViewById2).setText(rightBtnText);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    /**
     * Arguments are color ints handed straight to setTextColor, not color resource ids.
     */
    public final void updateButtonTextColors(int leftBtnTextColor, int rightBtnTextColor) {
        View currentView = this.view;
        if (currentView != null) {
            ((TextView) currentView.findViewById(R.id.dialog_common_left_btn)).setTextColor(leftBtnTextColor);
            View currentView2 = this.view;
            if (currentView2 != null) {
                ((TextView) currentView2.findViewById(R.id.dialog_common_right_btn)).setTextColor(rightBtnTextColor);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    /**
     * Arguments are drawable resource ids for setBackgroundResource, replacing whatever background
     * each button had.
     */
    public final void updateButtonBackgrounds(int leftBtnBg, int rightBtnBg) {
        View currentView = this.view;
        if (currentView != null) {
            ((TextView) currentView.findViewById(R.id.dialog_common_left_btn)).setBackgroundResource(leftBtnBg);
            View currentView2 = this.view;
            if (currentView2 != null) {
                ((TextView) currentView2.findViewById(R.id.dialog_common_right_btn)).setBackgroundResource(rightBtnBg);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public final void updateCloseVisibility(boolean hideClose) {
        View currentView = this.view;
        if (currentView != null) {
            View findViewById = currentView.findViewById(R.id.dialog_common_close_iv);
            if (findViewById != null) {
                // true maps to 8 (View.GONE, which also frees the icon's space) and false to 0
                // (View.VISIBLE); if the close icon is not found the call does nothing.
                findViewById.setVisibility(hideClose ? 8 : 0);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public final void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public static interface Listener {
        void onLeftClicked();

        void onRightClicked();
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds, fills and shows a dialog with the layout's own button styling and close icon
         * state, returning it already showing so the caller can dismiss it later.
         */
        @NotNull
        public final CommonTipsDialog showSimple(@NotNull Context context, @NotNull String title,
                                                 @NotNull String content, @NotNull String leftBtnText,
                                                 @NotNull String rightBtnText, @Nullable Listener listener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(leftBtnText, "leftBtnText");
            Intrinsics.checkNotNullParameter(rightBtnText, "rightBtnText");
            // Constructing runs initView, so the views exist before the update calls below.
            CommonTipsDialog commonTipsDialog = new CommonTipsDialog(context);
            commonTipsDialog.updateTitleAndContent(title, content);
            commonTipsDialog.updateButtonTexts(leftBtnText, rightBtnText);
            commonTipsDialog.setListener(listener);
            commonTipsDialog.show();
            return commonTipsDialog;
        }

        /**
         * Same flow as showSimple, with explicit backgrounds, text colors and close visibility
         * applied before show(); the four update calls touch separate properties, so their order
         * among themselves does not matter.
         */
        @NotNull
        public final CommonTipsDialog showCustom(@NotNull Context context, @NotNull String title,
                                                 @NotNull String content, @NotNull String leftBtnText,
                                                 @NotNull String rightBtnText, int leftBtnBg,
                                                 int rightBtnBg, int leftBtnTextColor, int rightBtnTextColor,
                                                 boolean hideClose, @Nullable Listener listener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(leftBtnText, "leftBtnText");
            Intrinsics.checkNotNullParameter(rightBtnText, "rightBtnText");
            CommonTipsDialog commonTipsDialog = new CommonTipsDialog(context);
            commonTipsDialog.updateTitleAndContent(title, content);
            commonTipsDialog.updateButtonBackgrounds(leftBtnBg, rightBtnBg);
            commonTipsDialog.updateCloseVisibility(hideClose);
            commonTipsDialog.updateButtonTexts(leftBtnText, rightBtnText);
            commonTipsDialog.updateButtonTextColors(leftBtnTextColor, rightBtnTextColor);
            commonTipsDialog.setListener(listener);
            commonTipsDialog.show();
            return commonTipsDialog;
        }

    }
}
