// Stand-in for LoadSir (com.kingja.loadsir), which is not served by Maven Central: the members this app calls, written from its callers.
package com.kingja.loadsir.callback;

/**
 * The "content" state: showing it hides every other state view and shows the wrapped target
 * itself, so it has no layout of its own.
 */
public final class SuccessCallback extends Callback {
    @Override
    public int onCreateView() {
        return 0;
    }
}
