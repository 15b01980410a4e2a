// Stand-in for the JetpackMvvm-style base library (renamed me.bse.jkmvvm, JitPack only, not on Maven Central): the members this app calls, written from its callers.
package me.bse.jkmvvm.callback.livedata.event;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A MutableLiveData for one-off events. Plain observe() behaves as usual (it also gets the value
 * already held), while the observeEvent / observeInActivity / observeInFragment observers get
 * only the values set after they were registered, each one once.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    /** Counts the values set so far; postValue ends in setValue, so it is counted too. */
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    public void observeEvent(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new OnceObserver(observer));
    }

    public void observeInActivity(ComponentActivity activity, Observer<? super T> observer) {
        observeEvent(activity, observer);
    }

    /** Bound to the fragment's view lifecycle once its view exists, else to the fragment. */
    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        LifecycleOwner owner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
        observeEvent(owner, observer);
    }

    private final class OnceObserver implements Observer<T> {
        private final Observer<? super T> delegate;
        private int seenVersion = version;

        OnceObserver(Observer<? super T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onChanged(T value) {
            if (version > seenVersion) {
                seenVersion = version;
                delegate.onChanged(value);
            }
        }
    }
}
