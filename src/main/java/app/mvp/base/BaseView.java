/*
 * Contract a presenter's view implements so the presenter can obtain its activity and application
 * context.
 */
package app.mvp.base;

import android.app.Activity;
import android.content.Context;

public interface BaseView {
    Activity getActivity2();

    Context getApplicationContext();
}
