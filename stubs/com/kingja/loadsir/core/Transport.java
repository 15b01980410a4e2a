// Stand-in for LoadSir (com.kingja.loadsir), which is not served by Maven Central: the members this app calls, written from its callers.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Lets a caller adjust the view of one state (texts, icons) through LoadService.setCallBack. */
public interface Transport {
    void order(Context context, View view);
}
