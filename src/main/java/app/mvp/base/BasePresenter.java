/*
 * Holds a view reference from construction until detach. getContext returns null once the view is
 * cleared, but getActivity dereferences the view directly, so it needs an attached view.
 */
package app.mvp.base;

import android.app.Activity;
import android.content.Context;

public abstract class BasePresenter<T extends BaseView> {
    public T view;

    public BasePresenter(T view) {
        this.setView(view);
    }

    public final void setView(T view) {
        this.view = view;
    }

    public final void clearView() {
        this.view = null;
    }

    public Activity getActivity() {
        return view.getActivity2();
    }

    public Context getContext() {
        if (view == null) {
            return null;
        }
        return view.getApplicationContext();
    }

    public void detach() {
        this.clearView();
    }
}
