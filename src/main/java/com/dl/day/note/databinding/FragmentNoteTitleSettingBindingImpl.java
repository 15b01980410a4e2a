/*
 * Binds the title setting screen. Its root RelativeLayout sits at slot 0, and its included
 * material recycler view layout sits at slot 1 as a binding of its own. Invalidation, pending
 * checks, the lifecycle owner and binding passes each reach the included binding after this
 * binding's dirty flag is handled, which keeps the two in step. The binding has no variables and
 * no observed fields.
 */
package com.dl.day.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNoteTitleSettingBindingImpl extends FragmentNoteTitleSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots. Entry 0 is the parent whose child at slot 1 is created from
        // layout_include_material_recyclerview as a nested binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_material_recyclerview"},
            new int[] {1},
            new int[] {com.dl.day.note.R.layout.layout_include_material_recyclerview});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.dl.day.note.databinding.LayoutIncludeMaterialRecyclerviewBinding mboundView1;

    public FragmentNoteTitleSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentNoteTitleSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (com.dl.day.note.databinding.LayoutIncludeMaterialRecyclerviewBinding) bindings[1];
        // Makes the included binding a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        // Clears the root's layout tag before setRootTag stores this binding there.
        this.fragNoteTitleSettingRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include too, so a full invalidate redraws the included layout as well.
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
        // Pending work in the include alone still makes this binding report pending.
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
        // Flushes the include's pending work; this layout writes no views itself.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
