/*
 * An EditText whose constructors each clear TextView's private cursor drawable resource by
 * reflection, but only on API levels 12 through 20 and only when the device model matches the
 * one-entry list in isSpecialModel. On any other device it behaves as a plain AppCompatEditText.
 * The model check is cached in a static field, so only the first call reads Build.MODEL.
 */
package com.dl.day.note.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

/**
 * 在特定机型的 Android 4.x 系统上清除 EditText 的光标资源。
 */
public class CursorCompatEditText extends AppCompatEditText {

    public CursorCompatEditText(Context context) {
        super(context);
        clearCursorDrawable();
    }

    public CursorCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearCursorDrawable();
    }

    public CursorCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearCursorDrawable();
    }

    public final void clearCursorDrawable() {
        // HONEYCOMB_MR1 is API 12 and LOLLIPOP is API 21, so only 12 through 20 go on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // 通过反射把 mCursorDrawableRes 清零
        if (isSpecialModel()) {
            // If the field is missing or inaccessible, the exception is swallowed and the default
            // cursor stays.
            try {
                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                field.setInt(this, 0);
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * This is null until the first isSpecialModel call, then holds the answer for the life of the
     * process.
     */
    public static Boolean cachedSpecialModel;

    public static boolean isSpecialModel() {
        if (cachedSpecialModel != null) {
            return cachedSpecialModel;
        }
        String [] byteModels = new String[]{"100B"};
        // The loop bound is the literal 1, which matches the one-entry array.
        for (int i = 0; i < 1; i++) {
            if (byteModels[i].equals(android.os.Build.MODEL)) {
                cachedSpecialModel = Boolean.TRUE;
                return cachedSpecialModel;
            }
        }

        cachedSpecialModel = Boolean.FALSE;
        return cachedSpecialModel;
    }
}
