/*
 * Shows a dialog with a title, a message, a close icon and left and right buttons, all from one
 * inflated layout. The static helpers build it, fill the text, attach a Callback2 and show it, in
 * that order. The constructor has already inflated the layout and wired the clicks, so the text
 * setters work at any point after construction. Left and right clicks dismiss the dialog and then
 * forward to the Callback2. The close icon only dismisses.
 */
package app.dialog3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.payment.R;

public class CommonTipsDialog extends Dialog {

    public View rootView;
    public TextView titleText;
    public TextView contentText;
    public TextView leftButton;
    public TextView rightButton;
    public ImageView closeButton;
    public View rightButtonMargin;
    /**
     * Left and right clicks call this without a null check, so it must be set before either button
     * can be pressed.
     */
    public Callback2 listener;

    public CommonTipsDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * setButtons is not called here, so both buttons keep whatever text the layout gives them.
     */
    public static CommonTipsDialog showTips(Context context, String title, String content, Callback2 listener) {
        CommonTipsDialog commonTipsDialog = new CommonTipsDialog(context);
        commonTipsDialog.setTitleAndContent(title, content);
        commonTipsDialog.setListener(listener);
        commonTipsDialog.show();
        return commonTipsDialog;
    }

    public static CommonTipsDialog showTipsWithButtons(Context context, String title, String content, String leftText, String rightText, Callback2 listener) {
        CommonTipsDialog commonTipsDialog = new CommonTipsDialog(context);
        // An empty or null leftText hides the left button and its spacer, which leaves a single
        // right button.
        commonTipsDialog.setButtons(title, content, leftText, rightText);
        commonTipsDialog.setListener(listener);
        commonTipsDialog.show();
        return commonTipsDialog;
    }

    @SuppressLint("StringFormatMatches")
    public final void initView(Context context) {
        // Inflated with a null parent; setContentView at the end of this method attaches it to the
        // dialog window.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.pay_dialog_layout_common_tips, null);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000001")));
        }
        // Must run before bindClickListeners, which uses the view fields this call assigns.
        bindViews();
        bindClickListeners();
        setContentView(this.rootView);
    }

    public final void bindClickListeners() {
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CommonTipsDialog.this.onCloseClick(it);
            }
        });

        this.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CommonTipsDialog.this.onLeftClick(v);
            }
        });

        this.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CommonTipsDialog.this.onRightClick(v);
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onLeftClick(View view) {
        // The dialog is already dismissed when the callback runs.
        dismiss();
        this.listener.onLeftClick();
    }

    private void onRightClick(View view) {
        dismiss();
        this.listener.onRightClick();
    }

    @SuppressLint("SetTextI18n")
    public final void bindViews() {
        // The casts assume these ids resolve to TextViews, and the close id to an ImageView; a
        // view of another type throws ClassCastException here.
        this.titleText = (TextView) this.rootView.findViewById(R.id.dialog_common_title_tv);
        this.contentText = (TextView) this.rootView.findViewById(R.id.dialog_common_content_tv);
        this.leftButton = (TextView) this.rootView.findViewById(R.id.dialog_common_left_btn);
        this.rightButton = (TextView) this.rootView.findViewById(R.id.dialog_common_right_btn);
        this.rightButtonMargin = this.rootView.findViewById(R.id.dialog_common_right_btn_margin);
        this.closeButton = (ImageView) this.rootView.findViewById(R.id.dialog_common_close_iv);
    }

    public void setListener(Callback2 callback) {
        this.listener = callback;
    }

    public final void setTitleAndContent(String title, String content) {
        this.titleText.setText(title);
        this.contentText.setText(content);
    }

    public final void setButtons(String title, String content, String leftText, String rightText) {
        setTitleAndContent(title, content);
        // TextUtils.isEmpty treats both null and "" as empty. Visibility is only ever set to GONE
        // here and never restored, so a later call with non-empty text does not bring the left
        // button back.
        if (TextUtils.isEmpty(leftText)) {
            this.leftButton.setVisibility(View.GONE);
            this.rightButtonMargin.setVisibility(View.GONE);
        }
        // Text is still set on the left button even when it is hidden.
        this.leftButton.setText(leftText);
        this.rightButton.setText(rightText);
    }

    /**
     * Both button clicks use this callback; the close icon calls neither method.
     */
    public interface Callback2 {
        void onLeftClick();

        void onRightClick();
    }
}
