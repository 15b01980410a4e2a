// Stand-in for the JetpackMvvm-style base library (renamed me.bse.jkmvvm, JitPack only, not on Maven Central): the members this app calls, written from its callers.
package me.bse.jkmvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Application that owns one ViewModelStore for the whole process, so view models taken from it
 * (the app-wide event and state models) live as long as the app.
 */
public class BaseApp extends Application implements ViewModelStoreOwner {
    private final ViewModelStore appViewModelStore = new ViewModelStore();

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return appViewModelStore;
    }

    /**
     * The app-scope ViewModelProvider: a provider over this app's store that creates
     * AndroidViewModels with this Application and other view models through their no-argument
     * constructor.
     */
    public ViewModelProvider getAppViewModelProvider() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this));
    }
}
