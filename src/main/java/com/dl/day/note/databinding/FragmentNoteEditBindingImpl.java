/*
 * Finds the views of the note edit layout, hands them to the base class fields, and keeps a dirty
 * flag so the binding loop knows when a pass is due. sViewsWithIds maps each view id to a slot in
 * the array that mapBindings fills. The constructor then reads those slots back in the base
 * constructor's own parameter order, which is not slot order. The model variable is accepted
 * through setVariable, and executeBindings only clears the flag.
 */
package com.dl.day.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNoteEditBindingImpl extends FragmentNoteEditBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no include table. Slots 0 and 1 are not keyed by id here; they hold the root
        // LinearLayout and an inner RelativeLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar is found by its id and stored at slot 2, and the constructor builds a
        // nested title bar binding from it.
        sViewsWithIds.put(com.dl.day.note.R.id.act_about_us_title_bar, 2);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_title_et, 3);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_root_view, 4);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_current_time_tv, 5);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_content_et, 6);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_theme_icon_iv, 7);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_auto_save_pb, 8);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_input_tool_view, 9);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_input_tool_wm_container, 10);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_fun_root_view, 11);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_fun_tv_color, 12);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_fun_theme, 13);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_fun_remind, 14);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_fun_move, 15);
        sViewsWithIds.put(com.dl.day.note.R.id.note_edit_fun_save, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public FragmentNoteEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the indexes 0 to 16 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentNoteEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so the slot numbers jump.
        // For example, the content editor comes from slot 6, while the progress bar listed before
        // it comes from slot 8. Slot 2 is wrapped by ViewCommonTitleBarLeftBinding.bind when it is
        // present and is passed as null when it is empty.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.dl.day.note.databinding.ViewCommonTitleBarLeftBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[8]
            , (com.dl.day.note.ui.view.aawmview.WMEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dl.day.note.ui.view.aawmview.WMToolContainer) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags on the two views that have no id entry; setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a pass as pending, and any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is recognised. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (com.dl.day.note.BR.model == variableId) {
            // The cast throws ClassCastException if something other than a NoteEditModel is passed
            // under the model id.
            setModel((com.dl.day.note.viewmodel.state.NoteEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dl.day.note.viewmodel.state.NoteEditModel Model) {
        // Nothing in this layout reads the model.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, so hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
