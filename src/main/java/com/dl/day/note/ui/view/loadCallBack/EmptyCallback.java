/*
 * A LoadSir state callback that shows the empty-content layout.
 */
package com.dl.day.note.ui.view.loadCallBack;

import com.dl.day.note.R;
import com.kingja.loadsir.callback.Callback;

public final class EmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_empty;
    }
}
