/*
 * Places the views of the main note list layout into a 15-slot array and passes them to the base
 * constructor, keeping only the two outer containers as its own fields. A nested view pager layout
 * at slot 2 is bound when it is present. The binding has no variables and no observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * flag.
 */
package com.dl.day.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNoteMainBindingImpl extends FragmentNoteMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views keyed by id take slots 3 to 14. Slots 0 to 2 are the root ConstraintLayout, an
        // inner LinearLayout and the pager include, and none of them are listed here.
        sViewsWithIds.put(com.dl.day.note.R.id.note_main_top_root, 3);
        sViewsWithIds.put(com.dl.day.note.R.id.note_main_title_info, 4);
        sViewsWithIds.put(com.dl.day.note.R.id.note_main_title, 5);
        sViewsWithIds.put(com.dl.day.note.R.id.note_main_title_search, 6);
        sViewsWithIds.put(com.dl.day.note.R.id.main_nav_share_app, 7);
        sViewsWithIds.put(com.dl.day.note.R.id.app_main_item_function, 8);
        sViewsWithIds.put(com.dl.day.note.R.id.app_main_item_back_iv, 9);
        sViewsWithIds.put(com.dl.day.note.R.id.app_main_item_delete_iv, 10);
        sViewsWithIds.put(com.dl.day.note.R.id.note_main_floatbtn, 11);
        sViewsWithIds.put(com.dl.day.note.R.id.app_main_item_bottom, 12);
        sViewsWithIds.put(com.dl.day.note.R.id.app_main_item_select_iv, 13);
        sViewsWithIds.put(com.dl.day.note.R.id.app_main_item_select_tv, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentNoteMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, covering indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentNoteMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order rather than slot order. The
        // back icon at slot 9 comes first and the top FrameLayout at slot 3 comes last. The back
        // icon and search slots are cast only to View.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (View) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 can be null, so the nested bind runs only when that view was found.
        if (bindings[2] != null) {
            com.dl.day.note.databinding.LayoutIncludeViewpagerBinding.bind((android.view.View) bindings[2]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pass as pending.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag and writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
