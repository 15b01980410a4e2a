/*
 * Concrete binding for activity_back_up: mapBindings fills eleven slots, and the constructor casts
 * them for the parent, wraps the two included layouts in their own bindings and clears the tags of
 * the root and content layouts. With no variables or observed fields, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear dirtyFlags.
 */
package com.dl.day.note.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dl.day.note.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityBackUpBindingImpl extends ActivityBackUpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Ids start at slot 2; slot 0 is the root and slot 1 the content LinearLayout, and neither
        // has an entry here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.act_title_bar, 2);
        viewIdMap.put(R.id.back_up_empty_view, 3);
        viewIdMap.put(R.id.act_back_up_top_content, 4);
        viewIdMap.put(R.id.act_back_up_top_desc_icon, 5);
        viewIdMap.put(R.id.act_back_up_top_title, 6);
        viewIdMap.put(R.id.act_back_up_btn, 7);
        viewIdMap.put(R.id.act_back_up_center_title, 8);
        viewIdMap.put(R.id.act_back_up_center_line, 9);
        viewIdMap.put(R.id.back_up_recyclerView, 10);
    }

    // views
    @NonNull
    public final LinearLayout contentLayout;

    public long dirtyFlags = -1;

    public ActivityBackUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    public ActivityBackUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold included layouts, each wrapped in its own binding only when present,
        // so a missing include passes null instead of throwing; slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , bindings[2] != null ? ViewCommonTitleBarBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? LayoutEmptyBinding.bind((View) bindings[3]) : null
            , (SwipeRecyclerView) bindings[10]
            , (RelativeLayout) bindings[0]
            );

        // rootLayout was set by the parent constructor from slot 0, so its tag can only be cleared
        // after super has run.
        this.rootLayout.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and schedules a rebind; executeBindings later resets
                // the flags to 0.
                dirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
