// Stand-in for the JetpackMvvm-style base library (renamed me.bse.jkmvvm, JitPack only, not on Maven Central): the members this app calls, written from its callers.
package me.bse.jkmvvm.callback.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

/** A Boolean LiveData whose value reads false until one is set. */
public class BooleanLiveData extends MutableLiveData<Boolean> {
    @NonNull
    @Override
    public Boolean getValue() {
        Boolean value = super.getValue();
        return value != null ? value : Boolean.FALSE;
    }
}
