// Stand-in for the JetpackMvvm-style base library (renamed me.bse.jkmvvm, JitPack only, not on Maven Central): the members this app calls, written from its callers.
package me.bse.jkmvvm.base.viewmodel;

import androidx.lifecycle.ViewModel;

/** Common parent of the app's view models; it adds nothing the app calls beyond ViewModel. */
public class BaseViewModel extends ViewModel {
}
