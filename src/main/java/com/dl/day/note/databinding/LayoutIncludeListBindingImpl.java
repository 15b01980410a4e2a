/*
 * Implements the list layout binding. At construction, mapBindings splits the inflated tree into
 * two slots: slot 0 holds the CoordinatorLayout root and slot 1 holds the binding of the included
 * recyclerview layout. mDirtyFlags tracks pending work under a lock on this object. Changes to the
 * included binding's recyclerview field set a flag, and executeBindings clears the flags and
 * forwards execution to the included binding, which has expressions of its own. invalidateAll and
 * setLifecycleOwner are also passed on to that child.
 */
package com.dl.day.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dl.day.note.BR;
import com.dl.day.note.R;

public class LayoutIncludeListBindingImpl extends LayoutIncludeListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(2) matches the two binding slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Records that the view in slot 0 includes layout_include_recyclerview, and that its
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_recyclerview"},
            new int[] {1},
            new int[] {R.layout.layout_include_recyclerview});
        // Null means no plain views with ids need their own slots, beyond the root and the
        // include.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Bit 0x1 marks a change to the included recyclerview field, and bit 0x2 marks a full
     * invalidation. The starting value of -1L sets every bit until the first execution.
     */
    public long mDirtyFlags = -1L;

    public LayoutIncludeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutIncludeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed field, local id 0, which onFieldChange maps
        // to the included binding.
        super(bindingComponent, root, 1
            , (com.dl.day.note.databinding.LayoutIncludeRecyclerviewBinding) bindings[1]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includedRecyclerview);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping, now that mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Without it, the included binding would not run until
        // something else requested a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags, so earlier bits are replaced by the single 0x2 bit
        // before the child is invalidated and a rebind is requested.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here too if only the included binding is dirty, because it is
            // checked after this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, and the result tells the library whether
                // a rebind is needed.
                return onRecyclerviewChanged((com.dl.day.note.databinding.LayoutIncludeRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onRecyclerviewChanged(com.dl.day.note.databinding.LayoutIncludeRecyclerviewBinding Recyclerview, int fieldId) {
        // Only a change to BR.recyclerview marks this binding dirty. Any other field id is ignored
        // and returns false.
        if (fieldId == BR.recyclerview) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // execution sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedRecyclerview);
    }
}
