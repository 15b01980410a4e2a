/*
 * Concrete binding for the note search layout, which nests an included recyclerview layout and has
 * no variables of its own. Static tables tell mapBindings to fill eight slots: the root at 0, a
 * LinearLayout at 1 that holds the include, the included binding at 2, and five id'd views at 3 to
 * 7. Invalidation, the pending check, the lifecycle owner and execution are each forwarded to the
 * included binding, so the two stay in step.
 */
package com.dl.day.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dl.day.note.R;

public class ActivityNoteSearchBindingImpl extends ActivityNoteSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the slot count shared with mapBindings. setIncludes says the view in slot 1
        // contains one include named layout_include_recyclerview, whose binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_include_recyclerview"},
            new int[] {2},
            new int[] {com.dl.day.note.R.layout.layout_include_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id goes to slots 3 to 7, all below the count of 8, in the order the constructor
        // reads them back.
        sViewsWithIds.put(R.id.app_activity_feed_back_root, 3);
        sViewsWithIds.put(R.id.view_common_title_bar_iv, 4);
        sViewsWithIds.put(R.id.view_common_title_bar_tv, 5);
        sViewsWithIds.put(R.id.act_note_search_input_root, 6);
        sViewsWithIds.put(R.id.act_search_input_et, 7);
    }
    /**
     * The view in slot 1; this field keeps it so its tag can be cleared after mapping.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included layout, taken from slot 2 and then registered as a contained
     * binding.
     */
    @Nullable
    public final com.dl.day.note.databinding.LayoutIncludeRecyclerviewBinding mboundView2;

    public ActivityNoteSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityNoteSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass in its parameter order: 6 search input root, 7 input
        // field, 3 app_activity_feed_back_root, 0 layout root, 4 title bar iv, 5 title bar tv.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dl.day.note.databinding.LayoutIncludeRecyclerviewBinding) bindings[2];
        // Makes this binding the container of the include.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include as well, so a full invalidation here also marks it dirty.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either this binding or the include still has one.
        if (mboundView2.hasPendingBindings()) {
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
        // The include gets the same owner, so both bindings work under one lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
        // Runs the include's pending pass after this binding's own flag has been cleared.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
