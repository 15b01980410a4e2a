// Stand-in for LoadSir (com.kingja.loadsir), which is not served by Maven Central: the members this app calls, written from its callers.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One wrapped target. The target is moved into a FrameLayout that takes its place in the parent;
 * each state's layout is inflated into that frame on first use and shown over the target, which is
 * hidden meanwhile. T is only the type callers declare the service with.
 */
public final class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View content;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> stateViews = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    LoadService(Object target, List<Callback> callbacks, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        if (target instanceof Activity) {
            ViewGroup contentParent = ((Activity) target).findViewById(android.R.id.content);
            if (contentParent.getChildCount() == 0) {
                throw new IllegalStateException("register an Activity only after setContentView");
            }
            content = contentParent.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("target must be an Activity or a View: " + target);
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent == null) {
            throw new IllegalStateException("the target view must have a parent to be wrapped");
        }
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeViewAt(index);
        loadLayout = new FrameLayout(content.getContext());
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(loadLayout, index, params);
        if (defaultCallback == null) {
            show(SuccessCallback.class);
        } else {
            show(defaultCallback);
        }
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows the given state; from a background thread the switch is posted to the main thread. */
    public void showCallback(final Class<? extends Callback> callbackClass) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(callbackClass);
        } else {
            mainHandler.post(() -> show(callbackClass));
        }
    }

    /** Hands the view of the given state (inflated now if needed) to transport for adjusting. */
    public LoadService<T> setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        View view = stateView(callbackClass);
        transport.order(view.getContext(), view);
        return this;
    }

    private void show(Class<? extends Callback> callbackClass) {
        if (callbackClass == SuccessCallback.class) {
            for (View view : stateViews.values()) {
                view.setVisibility(View.GONE);
            }
            content.setVisibility(View.VISIBLE);
            return;
        }
        View shown = stateView(callbackClass);
        for (View view : stateViews.values()) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
        shown.bringToFront();
        content.setVisibility(View.INVISIBLE);
    }

    private View stateView(Class<? extends Callback> callbackClass) {
        View view = stateViews.get(callbackClass);
        if (view != null) {
            return view;
        }
        final Callback callback = find(callbackClass);
        final Context context = loadLayout.getContext();
        final View created = LayoutInflater.from(context).inflate(callback.onCreateView(), loadLayout, false);
        created.setOnClickListener(v -> {
            if (!callback.onReloadEvent(context, created) && onReloadListener != null) {
                onReloadListener.onReload(created);
            }
        });
        created.setVisibility(View.GONE);
        loadLayout.addView(created);
        stateViews.put(callbackClass, created);
        return created;
    }

    private Callback find(Class<? extends Callback> callbackClass) {
        for (Callback callback : callbacks) {
            if (callback.getClass() == callbackClass) {
                return callback;
            }
        }
        throw new IllegalArgumentException(callbackClass.getName()
                + " was not added through LoadSir.beginBuilder().addCallback(...)");
    }
}
