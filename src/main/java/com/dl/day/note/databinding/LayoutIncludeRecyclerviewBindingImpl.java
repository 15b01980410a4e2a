/*
 * Concrete binding for the SwipeRecyclerView layout; with no variables, its binding cycle amounts
 * to setting and clearing one dirty flag. Construction maps the roots, casts slot 0 to
 * SwipeRecyclerView, clears that view's tag and tags the roots. It then calls invalidateAll to set
 * the flag and request a rebind. executeBindings resets the flag to 0, and hasPendingBindings
 * returns true while it is nonzero.
 */
package com.dl.day.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LayoutIncludeRecyclerviewBindingImpl extends LayoutIncludeRecyclerviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Holds -1 until invalidateAll sets it to 1 in the constructor; 0 means clean.
     */
    public long mDirtyFlags = -1L;

    public LayoutIncludeRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One binding slot is mapped; index 0 is the view cast to SwipeRecyclerView below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public LayoutIncludeRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (SwipeRecyclerView) bindings[0]
            );
        // Removes the marker tag mapBindings relied on, so the view's tag is empty after
        // construction.
        this.recyclerView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized so the flag write cannot interleave with executeBindings clearing
                // it on another thread.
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
        // No expressions exist, so executing bindings only resets the flag, making
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
