/*
 * A LoadSir state callback that shows the loading layout and handles reload events itself.
 */
package com.dl.day.note.ui.view.loadCallBack;

import android.content.Context;
import android.view.View;

import com.dl.day.note.R;
import com.kingja.loadsir.callback.Callback;

import org.jetbrains.annotations.Nullable;

public final class LoadingCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_loading;
    }

    @Override
    public boolean onReloadEvent(@Nullable Context context, @Nullable View view) {
        // Returning true tells LoadSir the reload event is handled here, so tapping the loading
        // view does not start a reload.
        return true;
    }
}
