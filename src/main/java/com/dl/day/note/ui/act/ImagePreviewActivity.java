/*
 * Shows a single picture full screen. The picture comes from the "image" extra and is either a web
 * address or a local file path. Web addresses go to ImageLoader, and local paths are decoded
 * directly.
 */
package com.dl.day.note.ui.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dl.day.note.R;
import com.dl.day.note.mvp.base.BaseActivity;

import app.common.util.ImageLoader;
import app.mvp.base.BasePresenter;

/**
 * @Desc  图片预览
 */
public class ImagePreviewActivity extends BaseActivity {
    public ImageView previewImage;

    /******
     *@summary 打开 图片预览页面
     *@param image  图片 url 地址或本地路径
     ******/
    public static void start(Context context, String image){
        // An empty or null image returns without launching anything.
        if (TextUtils.isEmpty(image)){ return; }
        Intent intent = new Intent(context,ImagePreviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("image",image);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        // The screen has no presenter, and all its work happens in onAfterPresenterCreate.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_image_preview;
    }

    @Override
    public void onAfterPresenterCreate() {
        previewImage = findViewById(R.id.app_image_pre_view_iv);
        findViewById(R.id.view_common_title_bar_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.view_common_title_bar_tv).setVisibility(View.GONE);

        String imageStr = getIntent().getStringExtra("image");
        if (TextUtils.isEmpty(imageStr)){ return; }

        // Any string containing "http" anywhere goes to ImageLoader. Other strings are decoded as
        // a file at full size, and the screen closes if decoding fails.
        if (imageStr.contains("http")){
            ImageLoader.loadImage(this,imageStr,previewImage);
        }else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeFile(imageStr, options);
            if (bitmap == null){ finish(); return; }
            previewImage.setImageBitmap(bitmap);
        }
    }
}
