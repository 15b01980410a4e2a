/*
 * Binds the note detail screen, whose layout holds a root LinearLayout at slot 0 and an included
 * recycler view layout at slot 1, and keeps the included binding in step with this one.
 * Invalidation, pending checks, the lifecycle owner and binding passes each reach the included
 * binding after this binding's own dirty flag is handled. The binding has no variables and no
 * observed fields.
 */
package com.dl.day.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNoteDetailBindingImpl extends FragmentNoteDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has room for two slots. Entry 0 names the root as the parent whose
        // child at slot 1 comes from layout_include_recyclerview, so mapBindings creates a nested
        // binding there instead of storing a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_recyclerview"},
            new int[] {1},
            new int[] {com.dl.day.note.R.layout.layout_include_recyclerview});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.dl.day.note.databinding.LayoutIncludeRecyclerviewBinding mboundView1;

    public FragmentNoteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentNoteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (com.dl.day.note.databinding.LayoutIncludeRecyclerviewBinding) bindings[1];
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);
        // Clears the layout tag that inflation left on the root; setRootTag then stores this
        // binding on the root so it can be found again from the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so both layouts redraw together on a full invalidate.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding alone still makes this binding report pending.
        if (mboundView1.hasPendingBindings()) {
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
        // Passed on so the included binding uses the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this layout writes no views of its own.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
