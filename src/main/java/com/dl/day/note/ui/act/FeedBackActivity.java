/*
 * Collects a feedback text, a second text field and up to three pictures, and sends the trimmed
 * texts through FeedbackPresenter.submit. The presenter stores one picture path per slot, numbered
 * 1 to 3, and this activity keeps its views in step with those paths. Each slot has a placeholder
 * ("Place"), shown when it is the next free slot, and a container with the image and a delete
 * button, shown when the slot is filled. pickImage starts a selection and onImageSelected shows
 * the result, while removePicture shifts later pictures down one slot. A text watcher keeps the
 * character counter and the commit button's enabled state in step with the feedback text.
 */
package com.dl.day.note.ui.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dl.day.note.R;
import com.dl.day.note.mvp.base.BaseActivity;

import app.common.ClipboardUtils;
import app.mvp.presenter.FeedbackPresenter;
import app.mvp.view.FeedbackView;

/**
 * @Desc  意见反馈
 */
public class FeedBackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView, View.OnClickListener,View.OnTouchListener {


    public View titleBarBackView;
    public TextView adviceCountText;
    public EditText adviceEditText;
    public EditText phoneEditText;


    public LinearLayout firstPicPlace;
    public LinearLayout secondPicPlace;
    public LinearLayout thirdPicPlace;

    public RelativeLayout firstPicContainer;
    public ImageView firstPicImage;
    public View firstPicDelete;

    public RelativeLayout secondPicContainer;
    public ImageView secondPicImage;
    public View secondPicDelete;

    public RelativeLayout thirdPicContainer;
    public ImageView thirdPicImage;
    public View thirdPicDelete;
    public Button commitButton;
    public View addZoneView;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller holding a non-Activity context, such as the application
     * context, start this screen.
     */
    public static void start(Context context){
    	Intent intent = new Intent(context,FeedBackActivity.class);
    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	context.startActivity(intent);
    }


    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_user_feed_back;
    }

    /**
     * Only attaches listeners, so it relies on bindViews having already filled these fields; they
     * start out null.
     */
    @Override
    public void onBeforePresenterCreate() {

        titleBarBackView.setOnClickListener(this);

        firstPicPlace.setOnClickListener(this);
        secondPicPlace.setOnClickListener(this);
        thirdPicPlace.setOnClickListener(this);

        firstPicContainer.setOnClickListener(this);
        secondPicContainer.setOnClickListener(this);
        thirdPicContainer.setOnClickListener(this);

        firstPicDelete.setOnClickListener(this);
        secondPicDelete.setOnClickListener(this);
        thirdPicDelete.setOnClickListener(this);

        commitButton.setOnClickListener(this);
        addZoneView.setOnClickListener(this);
    }

    @Override
    public void onAfterPresenterCreate() {
        TextView textView = findViewById(R.id.view_common_title_bar_tv);
        textView.setText("意见反馈");
    }

    @Override
    public void onContentViewSet() {
        // bindViews has to run before the watcher is added, because adviceEditText stays null
        // until it does.
        bindViews();
        adviceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Example: 5 characters show "5/200" in grey and 201 characters show "201/200" in
                // black; nothing here limits the length.
                int curCount = adviceEditText.getText().length();
                adviceCountText.setTextColor(Color.parseColor(curCount > 200 ? "#000000" : "#989A9D"));
                adviceCountText.setText(curCount+"/200");
                // The button changes only on a transition: the first character enables it and
                // turns its text white, and deleting the last one greys it out and disables it.
                // The count is taken before trimming, so whitespace alone enables the button even
                // though commit trims it away.
                if (curCount >0){
                    if (!commitButton.isEnabled()){
                        commitButton.setEnabled(true);
                        commitButton.setTextColor(Color.parseColor("#FFFFFFFF"));
                    }
                }else {
                    if (commitButton.isEnabled()){
                        commitButton.setTextColor(Color.parseColor("#FF9FA8DA"));
                        commitButton.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the presenter after the superclass has handled it.
        getPresenter().onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onClick(View v) {
        // A slot's placeholder and its filled container both call pickImage with the same slot
        // number, so tapping a shown picture picks again for that slot.
        int viewId = v.getId();
        if (viewId == R.id.view_common_title_bar_iv){ finish();}
        else if (viewId == R.id.voice_activity_feed_back_add_pic_place_first
                || viewId == R.id.voice_activity_feed_back_add_pic_first_rl) { getPresenter().pickImage(1);}
        else if (viewId == R.id.voice_activity_feed_back_add_pic_place_second
                || viewId == R.id.voice_activity_feed_back_add_pic_second_rl) { getPresenter().pickImage(2); }
        else if (viewId == R.id.voice_activity_feed_back_add_pic_place_third
                || viewId == R.id.voice_activity_feed_back_add_pic_third_rl) { getPresenter().pickImage(3);}
        else if (viewId == R.id.voice_activity_feed_back_add_pic_delete_first) { removePicture(1);}
        else if (viewId == R.id.voice_activity_feed_back_add_pic_delete_second) { removePicture(2);}
        else if (viewId == R.id.voice_activity_feed_back_add_pic_delete_third) { removePicture(3);}
        else if (viewId == R.id.voice_activity_feed_back_commit_btn){
            // Both texts are trimmed before submitting, and the third argument is always an empty
            // string.
            String adviceStr = adviceEditText.getText().toString().trim();
            String phoneStr = phoneEditText.getText().toString().trim();
            //提交
            getPresenter().submit(adviceStr,phoneStr,"");
        }else if (viewId == R.id.act_feed_back_add_zone){
            ClipboardUtils.copyQqGroup(this);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Handles touches on both edit texts, but for either one it checks whether adviceEditText
        // can scroll. Disallowing interception keeps the parent from taking the gesture, and
        // ACTION_UP releases that lock for later gestures.
        if (v.getId() == R.id.voice_activity_feed_back_advice_et
                || v.getId() == R.id.voice_activity_feed_back_phone_et) {
            //滚动EditText的父控件
            if (isTextScrollable(adviceEditText)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                //手指抬起时恢复父控件的事件拦截
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the EditText still process the event itself.
        return false;
    }

    public final boolean isTextScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        // The scroll range is the text layout height minus the visible text area. Example: layout
        // 600, view 300, paddings 20 and 20 give a visible area of 260 and a range of 340.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) return false;
        // With range 340 and scrollY 0, this gives 0 < 339, so it returns true. With range 1 and
        // scrollY 0, it returns false.
        return (scrollY > 0 || scrollY < scrollRange - 1);
    }

    @Override
    public void onImageSelected(int type, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of each dimension, so 4000x3000 becomes 1000x750, to keep the
        // thumbnail's memory small.
        options.inSampleSize = 4;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // If the file cannot be decoded, the stored path for this slot is cleared and the views
        // are left unchanged.
        if (bitmap == null){
            getPresenter().clearImage(type);
            return;
        }
        switch (type){
            case 1: //显示第一张图片
                firstPicImage.setImageBitmap(bitmap);
                firstPicContainer.setVisibility(View.VISIBLE);
                firstPicPlace.setVisibility(View.GONE);
                // Slot 2's placeholder appears only if slot 2 holds no path, so a slot that is
                // already filled is not covered by "add".
                if (TextUtils.isEmpty(getPresenter().getImagePath(2))){
                    secondPicPlace.setVisibility(View.VISIBLE);
                }else {
                    secondPicPlace.setVisibility(View.GONE);
                }
                break;
            case 2: //显示第二章图片
                secondPicImage.setImageBitmap(bitmap);
                secondPicContainer.setVisibility(View.VISIBLE);
                secondPicPlace.setVisibility(View.GONE);
                if (TextUtils.isEmpty(getPresenter().getImagePath(3))){
                    thirdPicPlace.setVisibility(View.VISIBLE);
                }else {
                    thirdPicPlace.setVisibility(View.GONE);
                }
                break;
            // Slot 3 is the last one, so no further placeholder needs to be revealed.
            case 3: //显示第三只图片
                thirdPicImage.setImageBitmap(bitmap);
                thirdPicContainer.setVisibility(View.VISIBLE);
                thirdPicPlace.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Deletes the picture in slot type (1 to 3). Pictures after it are moved down with
     * replaceImage and redrawn, and the last filled slot is shown as a placeholder. Example: with
     * three pictures, deleting slot 1 makes shifted true, moves 2 into 1 and 3 into 2, and shows
     * slot 3's placeholder. clearImage is then skipped.
     */
    public final void removePicture(int type){
        // A shift (replaceImage moves the path) already empties the last filled slot.
        boolean shifted = type < 3 && !TextUtils.isEmpty(getPresenter().getImagePath(type + 1));
        switch (type){
            case 1: //删除第一张图片
                // Only slot 1 was filled, so every slot is hidden except slot 1's placeholder.
                if (TextUtils.isEmpty(getPresenter().getImagePath(2))){ //2没有图片
                    firstPicContainer.setVisibility(View.GONE);
                    firstPicPlace.setVisibility(View.VISIBLE);
                    secondPicContainer.setVisibility(View.GONE);
                    secondPicPlace.setVisibility(View.GONE);
                    thirdPicContainer.setVisibility(View.GONE);
                    thirdPicPlace.setVisibility(View.GONE);
                }else if (TextUtils.isEmpty(getPresenter().getImagePath(3))){ //3没有有图片
                    // Moves slot 2's path into slot 1.
                    getPresenter().replaceImage(1,2);
                    setPicBitmap(1,getPresenter().getImagePath(1));
                    secondPicContainer.setVisibility(View.GONE);
                    secondPicPlace.setVisibility(View.VISIBLE);
                    thirdPicContainer.setVisibility(View.GONE);
                    thirdPicPlace.setVisibility(View.GONE);
                }else { //3有图片
                    getPresenter().replaceImage(1,2);
                    setPicBitmap(1,getPresenter().getImagePath(1));
                    getPresenter().replaceImage(2,3);
                    setPicBitmap(2,getPresenter().getImagePath(2));
                    thirdPicContainer.setVisibility(View.GONE);
                    thirdPicPlace.setVisibility(View.VISIBLE);
                }
                break;
            case 2: //删除第二次图片
                // Slot 3 is empty here, so slot 1 stays shown and slot 2 goes back to its
                // placeholder.
                if (TextUtils.isEmpty(getPresenter().getImagePath(3))) { //3没有图片
                    firstPicContainer.setVisibility(View.VISIBLE);
                    firstPicPlace.setVisibility(View.GONE);
                    secondPicContainer.setVisibility(View.GONE);
                    secondPicPlace.setVisibility(View.VISIBLE);
                    thirdPicContainer.setVisibility(View.GONE);
                    thirdPicPlace.setVisibility(View.GONE);
                } else { //3有图片
                    getPresenter().replaceImage(2, 3);
                    setPicBitmap(2, getPresenter().getImagePath(2));
                    secondPicContainer.setVisibility(View.VISIBLE);
                    secondPicPlace.setVisibility(View.GONE);
                    thirdPicContainer.setVisibility(View.GONE);
                    thirdPicPlace.setVisibility(View.VISIBLE);
                }
                break;
            case 3: //删除第三张图片
                // Slot 3 never shifts because type < 3 fails, so shifted is false and
                // clearImage(3) runs afterwards.
                thirdPicContainer.setVisibility(View.GONE);
                thirdPicPlace.setVisibility(View.VISIBLE);
                break;
        }
        // Without a shift the deleted slot itself is the one emptied.
        if (!shifted) getPresenter().clearImage(type);
    }

    public final void setPicBitmap(int type,String path){
        // Decodes without inSampleSize, so at the file's full resolution. On a failed decode, the
        // slot keeps its previous bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null){ return; }
        switch (type){
            case 1:
                firstPicImage.setImageBitmap(bitmap);
                break;
            case 2:
                secondPicImage.setImageBitmap(bitmap);
                break;
            case 3:
                thirdPicImage.setImageBitmap(bitmap);
                break;
        }
    }

    public final void bindViews() {
        titleBarBackView = findViewById(R.id.view_common_title_bar_iv);
        adviceCountText = findViewById(R.id.voice_activity_feed_back_advice_count_tv);
        adviceEditText = findViewById(R.id.voice_activity_feed_back_advice_et);
        phoneEditText = findViewById(R.id.voice_activity_feed_back_phone_et);
        // The touch listener is attached here so onTouch receives events from both edit texts.
        adviceEditText.setOnTouchListener(this);
        phoneEditText.setOnTouchListener(this);

        firstPicPlace = findViewById(R.id.voice_activity_feed_back_add_pic_place_first);
        secondPicPlace = findViewById(R.id.voice_activity_feed_back_add_pic_place_second);
        thirdPicPlace = findViewById(R.id.voice_activity_feed_back_add_pic_place_third);

        firstPicContainer = findViewById(R.id.voice_activity_feed_back_add_pic_first_rl);
        firstPicImage = findViewById(R.id.voice_activity_feed_back_add_pic_first_iv);
        firstPicDelete = findViewById(R.id.voice_activity_feed_back_add_pic_delete_first);

        secondPicContainer = findViewById(R.id.voice_activity_feed_back_add_pic_second_rl);
        secondPicImage = findViewById(R.id.voice_activity_feed_back_add_pic_second_iv);
        secondPicDelete = findViewById(R.id.voice_activity_feed_back_add_pic_delete_second);

        thirdPicContainer = findViewById(R.id.voice_activity_feed_back_add_pic_third_rl);
        thirdPicImage = findViewById(R.id.voice_activity_feed_back_add_pic_third_iv);
        thirdPicDelete = findViewById(R.id.voice_activity_feed_back_add_pic_delete_third);

        commitButton =findViewById(R.id.voice_activity_feed_back_commit_btn);
        addZoneView = findViewById(R.id.act_feed_back_add_zone);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes every event to the superclass unchanged.
        return super.dispatchTouchEvent(ev);
    }
}
