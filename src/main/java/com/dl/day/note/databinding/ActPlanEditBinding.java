/*
 * Abstract data-binding class for the act_plan_edit layout: it holds the six plan-edit views
 * callers use, and its static factories inflate or bind that layout through ViewDataBinding with
 * the default binding component. The concrete subclass supplies every mapped view through the
 * constructor, which keeps only six of them. The public inflate and bind overloads delegate to the
 * deprecated WithComponent variants, which cast the library's result to this type.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.day.note.R;

public abstract class ActPlanEditBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actPlanEditAddChild;

    @NonNull
    public final RecyclerView actPlanEditChildRlv;

    @NonNull
    public final LinearLayout actPlanEditDelete;

    @NonNull
    public final EditText actPlanEditDesc;

    @NonNull
    public final LinearLayout actPlanEditSave;

    @NonNull
    public final EditText actPlanEditTitle;

    /**
     * The parameter order must match the casts in the subclass constructor; titleBar,
     * itemPlanCheckBox, titleBarIcon and titleBarText are accepted but not stored.
     */
    public ActPlanEditBinding(Object _bindingComponent, View _root, int _localFieldCount
, RelativeLayout titleBar, LinearLayout actPlanEditAddChild, RecyclerView actPlanEditChildRlv, LinearLayout actPlanEditDelete, EditText actPlanEditDesc, LinearLayout actPlanEditSave, EditText actPlanEditTitle, ImageView itemPlanCheckBox, View titleBarIcon, TextView titleBarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actPlanEditAddChild = actPlanEditAddChild;
        this.actPlanEditChildRlv = actPlanEditChildRlv;
        this.actPlanEditDelete = actPlanEditDelete;
        this.actPlanEditDesc = actPlanEditDesc;
        this.actPlanEditSave = actPlanEditSave;
        this.actPlanEditTitle = actPlanEditTitle;
    }

    @NonNull
    public static ActPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container's layout params are applied and the view is
        // not attached anywhere.
        return ActPlanEditBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPlanEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return ActPlanEditBinding.inflateWithComponentAndGroup(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    public static ActPlanEditBinding bind(@NonNull View view) {
        return ActPlanEditBinding.bindWithComponent(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActPlanEditBinding inflateWithComponentAndGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActPlanEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_plan_edit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActPlanEditBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActPlanEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_plan_edit, null, false, component);
    }

    @Deprecated
    public static ActPlanEditBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from act_plan_edit; the layout id tells the library which
        // binding class to build.
        return (ActPlanEditBinding) bind(component, view, R.layout.act_plan_edit);
    }
}
