/*
 * Concrete binding for act_plan_edit: mapBindings fills an eleven-slot array from the view tree
 * using viewIdMap, and the constructor hands the typed slots to the parent class. dirtyFlags
 * tracks pending work: invalidateAll sets a bit and requests a rebind, hasPendingBindings reports
 * any nonzero value, and executeBindings clears it back to 0.
 */
package com.dl.day.note.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.day.note.R;
import com.dl.day.note.viewmodel.state.PlanEditModel;

import com.dl.day.note.BR;

public class ActPlanEditBindingImpl extends ActPlanEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root,
        // which is why mapBindings is given 11 slots for ten ids.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.act_about_us_title_bar, 1);
        viewIdMap.put(R.id.view_common_title_bar_iv, 2);
        viewIdMap.put(R.id.view_common_title_bar_tv, 3);
        viewIdMap.put(R.id.act_plan_edit_delete, 4);
        viewIdMap.put(R.id.act_plan_edit_save, 5);
        viewIdMap.put(R.id.act_plan_edit_title, 6);
        viewIdMap.put(R.id.act_plan_edit_desc, 7);
        viewIdMap.put(R.id.act_plan_edit_child_rlv, 8);
        viewIdMap.put(R.id.act_plan_edit_add_child, 9);
        viewIdMap.put(R.id.item_plan_cb, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before
     * invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public ActPlanEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    public ActPlanEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot here must agree with viewIdMap; for example slot 9 is act_plan_edit_add_child
        // and becomes actPlanEditAddChild.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[4]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[10]
            , (View) bindings[2]
            , (TextView) bindings[3]
            );

        // Slot 0 is the root and must be a ConstraintLayout or the cast fails; its tag is cleared
        // once mapping is done.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.model; a non-null variable of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((PlanEditModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable PlanEditModel Model) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is registered, so there is never a
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
