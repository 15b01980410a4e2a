// Stand-in for LoadSir (com.kingja.loadsir), which is not served by Maven Central: the members this app calls, written from its callers.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * One load state (loading, error, empty...). A subclass names the layout shown for the state;
 * LoadService inflates it inside the wrapped target.
 */
public abstract class Callback {

    /** Layout resource shown while this state is current. */
    public abstract int onCreateView();

    /**
     * Called when the state's view is tapped. Returning true means the tap is handled here and the
     * reload listener given to register is not called.
     */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Told about a tap on a non-success state view whose callback did not handle it. */
    public interface OnReloadListener {
        void onReload(View view);
    }
}
