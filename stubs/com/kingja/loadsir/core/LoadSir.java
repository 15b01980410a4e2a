// Stand-in for LoadSir (com.kingja.loadsir), which is not served by Maven Central: the members this app calls, written from its callers.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app-wide set of load states (filled once through beginBuilder()...commit()) and wraps
 * targets in a LoadService that switches between them.
 */
public final class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();

    private final List<Callback> callbacks = new ArrayList<>();
    private Class<? extends Callback> defaultCallback;

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Wraps target (an Activity's content or a View that has a parent) and shows the default
     * state. Taps on a non-success state view go to onReloadListener unless the state's
     * onReloadEvent handles them.
     */
    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener) {
        List<Callback> copy;
        Class<? extends Callback> first;
        synchronized (this) {
            copy = new ArrayList<>(callbacks);
            first = defaultCallback;
        }
        return new LoadService<>(target, copy, first, onReloadListener);
    }

    public static final class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callbackClass) {
            defaultCallback = callbackClass;
            return this;
        }

        /** Makes this builder's states the ones getDefault() registers with. */
        public void commit() {
            synchronized (DEFAULT) {
                DEFAULT.callbacks.clear();
                DEFAULT.callbacks.addAll(callbacks);
                DEFAULT.defaultCallback = defaultCallback;
            }
        }
    }
}
