/*
 * Concrete binding for the note editing layout, which has no variables, so it only wires views and
 * tracks whether a pass is pending. A static table maps four view ids to slots 1 to 4 of the array
 * that mapBindings fills from the root, with slot 0 being the root. The second constructor casts
 * each slot into the superclass parameters. mDirtyFlags is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under the instance lock.
 */
package com.dl.day.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dl.day.note.R;

public class ActivityNoteEditBindingImpl extends ActivityNoteEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be below the count of 5 passed to mapBindings; adding an id here
        // means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.note_edit_content_et, 1);
        sViewsWithIds.put(R.id.note_edit_input_tool_view, 2);
        sViewsWithIds.put(R.id.note_edit_tool_back_pre, 3);
        sViewsWithIds.put(R.id.note_edit_tool_back_next, 4);
    }

    public ActivityNoteEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityNoteEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds note_edit_tool_back_next and slot 3 holds note_edit_tool_back_pre, which
        // matches the superclass order of next before pre; swapping them would pass each tool view
        // as the other.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.dl.day.note.ui.view.aawmview.WMEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dl.day.note.ui.view.NoteEditToolView) bindings[4]
            , (com.dl.day.note.ui.view.NoteEditToolView) bindings[3]
            );
        // Clears the view tag the runtime used to locate the root before setRootTag links the root
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
