/*
 * Concrete binding for the RecyclerView layout, which has no variables or expressions, so its
 * binding cycle only tracks a dirty flag. The constructors map the root views into an array and
 * take element 0 as the RecyclerView. They then clear its tag, tag the roots and call
 * invalidateAll, which sets the flag and requests a rebind. executeBindings later clears the flag,
 * and hasPendingBindings reports whether it is still set.
 */
package com.dl.day.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutIncludeMaterialRecyclerviewBindingImpl extends LayoutIncludeMaterialRecyclerviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 with all bits set, and invalidateAll resets it to 1 during construction; 0
     * means no rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public LayoutIncludeMaterialRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings with one slot collects the tagged views under the roots, and index 0 holds
        // the RecyclerView cast below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public LayoutIncludeMaterialRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (RecyclerView) bindings[0]
            );
        // Clears the marker tag that mapBindings used to find this view, leaving the view's tag
        // empty for other use.
        this.recyclerView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this instance keeps the flag write from interleaving with executeBindings or
        // hasPendingBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
