/*
 * Rating prompt with five tappable stars, a submit button, a close button and a text whose tap
 * calls ClipboardUtils.copyQqGroup. showIfNeeded decides whether to show it from two MmkvStore
 * values, a committed-score flag and a cool-time record that the constructor itself writes, so
 * each construction restarts the cool-time window. Tapping a star records a score of 1 to 5 and
 * lights that many stars; submitting marks the score committed and either thanks the user or opens
 * the app market.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dl.day.note.R;

import app.common.AnalyticsKt;
import app.common.ClipboardUtils;
import app.common.DevLog;
import app.common.AndroidUtils;
import app.common.MmkvStore;
import app.common.ToastUtils;

public class ScoreGuideDialog extends Dialog {

    /**
     * Maps keys 1 to 5 to the star views, filled by findViews; setSelectedScore relies on the keys
     * running from 1 without gaps.
     */
    public SparseArray<ImageView> starViews = new SparseArray<>();

    public Activity activity;
    public Button submitButton;
    public EditText freeUseInput;
    public ImageView starOne;
    public ImageView starTwo;
    public ImageView starThree;
    public ImageView starFour;
    public ImageView starFive;
    public TextView qqText;
    public View contentView;
    public ImageView closeButton;
    /**
     * -1 means no star picked yet, which onSubmitClicked rejects; otherwise it holds 1 to 5.
     */
    public int selectedScore = -1;

    public ScoreGuideDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        // initView runs here, so merely constructing the dialog reports the page-show event and
        // records the cool time, whether or not it is then shown.
        initView(activity);
    }

    /**
     * Needs more than 8 new notes saved (MmkvStore's counter) and no committed score.
     */
    public static boolean canShowScoreGuide() {
        if (MmkvStore.INSTANCE.getPrivacyAgreeCount() <= 8) {
            return false;
        }

        // The cool-time window is not consulted here; only showIfNeeded checks it.
        return !MmkvStore.INSTANCE.isScoreCommitted();

    }

    @SuppressLint("StringFormatMatches")
    public final void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_voice_free_use, null);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000001")));
        }

        // findViews must precede bindListeners, which dereferences the star, close, submit and
        // text views it assigns.
        findViews();
        bindListeners();
        AnalyticsKt.reportEventAction("scoring_page", "page_show");

        setContentView(contentView);

        MmkvStore.INSTANCE.recordCoolTime("score_dialog");
    }

    public final void bindListeners() {
        starOne.setOnClickListener(this::onStarOneClicked);
        starTwo.setOnClickListener(this::onStarTwoClicked);
        starThree.setOnClickListener(this::onStarThreeClicked);
        starFour.setOnClickListener(this::onStarFourClicked);
        starFive.setOnClickListener(this::onStarFiveClicked);

        // Posted to the button's own message queue, so showCloseButton makes it visible about 1000
        // ms after binding.
        closeButton.postDelayed(this::showCloseButton, 1000);
        closeButton.setOnClickListener(this::onCloseClicked);

        submitButton.setOnClickListener(this::onSubmitClicked);

        qqText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtils.copyQqGroup(activity);
            }
        });
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭
     */
    private void onCloseClicked(View view) {
        this.dismiss();
    }

    private void onSubmitClicked(View view) {
        if (selectedScore == -1) {
            ToastUtils.showInfo("您还没有选择分数，期待您得选择哦~");
            return;
        }

        // The committed flag is saved before the branch, so any submitted score, low or high,
        // stops both canShowScoreGuide and showIfNeeded from offering the dialog again.
        MmkvStore.INSTANCE.markScoreCommitted();

        // Scores 1 to 3 get a thank-you toast shown for 3500 ms; 4 or 5 report a commit event and
        // open the market page, so a 4 goes to the store.
        if (selectedScore < 4) {
            ToastUtils.showWithDuration("谢谢,已提交您的反馈", 3500);
            this.dismiss();
        } else {
            AnalyticsKt.reportEventAction("scoring_page", "commit");
            openAppStore();
            this.dismiss();
        }

    }

    public static ScoreGuideDialog showIfNeeded(Activity activity, boolean isCharge) {
        final boolean isCommitScore = MmkvStore.INSTANCE.isScoreCommitted();
        if (isCommitScore) {
            DevLog.developerDebug("------------>>> ScoreGuideTipsDialog isCommitScore");
            return null;
        }

        // isCharge bypasses the cool-time check; otherwise the dialog shows only when
        // isWithinCoolTime finds the last "score_dialog" record outside the 60*60*48 = 172800
        // window. Shown dialogs cannot be canceled by back press or outside touch, leaving close
        // or submit as the only exits.
        if (isCharge || !MmkvStore.INSTANCE.isWithinCoolTime("score_dialog", 60 * 60 * 48)) {
            ScoreGuideDialog dialog = new ScoreGuideDialog(activity);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return dialog;
        } else {
            DevLog.developerDebug("------------>>> ScoreGuideTipsDialog isInShowCoolTime");
            return null;
        }
    }

    public final void openAppStore() {
        AndroidUtils.openMarket(getContext());
    }

    private void onStarOneClicked(View view) {
        setSelectedScore(1);
    }

    private void onStarTwoClicked(View view) {
        setSelectedScore(2);
    }

    private void onStarThreeClicked(View view) {
        setSelectedScore(3);
    }

    private void onStarFourClicked(View view) {
        setSelectedScore(4);
    }

    private void onStarFiveClicked(View view) {
        setSelectedScore(5);
    }

    public final void setSelectedScore(int score) {
        selectedScore = score;

        int size = starViews.size();

        //匹配到的view,设置为点亮
        for (int i = 0; i < size; i++) {
            // Each pass first resets star i+1 to the unselected image, then lights it if i+1 <=
            // score; e.g. score 3 lights stars 1 to 3 and clears 4 and 5, so lowering the score
            // also dims the higher stars.
            ImageView imageView = starViews.get(i + 1);
            imageView.setImageResource(R.mipmap.ot_score_guide_start_not_select);

            if (i + 1 <= score) {
                ImageView lightIamgeView = starViews.get(i + 1);
                lightIamgeView.setImageResource(R.mipmap.ot_score_guide_start_select);
                continue;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void findViews() {
        submitButton = contentView.findViewById(R.id.voice_dialog_free_use_btn);
        starOne = contentView.findViewById(R.id.voice_dialog_star_one);
        starTwo = contentView.findViewById(R.id.voice_dialog_star_two);
        starThree = contentView.findViewById(R.id.voice_dialog_star_three);
        starFour = contentView.findViewById(R.id.voice_dialog_star_four);
        starFive = contentView.findViewById(R.id.voice_dialog_star_five);
        freeUseInput = contentView.findViewById(R.id.free_user_text);
        qqText = contentView.findViewById(R.id.dialog_free_use_qq);
        closeButton = contentView.findViewById(R.id.score_dialog_close);

        starViews.put(1, starOne);
        starViews.put(2, starTwo);
        starViews.put(3, starThree);
        starViews.put(4, starFour);
        starViews.put(5, starFive);

        freeUseInput.requestFocus();
    }
}
