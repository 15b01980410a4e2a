/*
 * Abstract data-binding class for the activity_back_up layout; it keeps only the root
 * RelativeLayout as a field. Its static inflate and bind methods reach ViewDataBinding through the
 * deprecated WithComponent variants with the default component. The included title bar and empty
 * view arrive as their own bindings, built by the subclass.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.day.note.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityBackUpBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Ten views come in, in the order the subclass passes them, but only rootLayout is stored; the
     * subclass reads this field right after super returns to clear the root's tag.
     */
    public ActivityBackUpBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView actBackUpBtn, View actBackUpCenterLine, TextView actBackUpCenterTitle, ConstraintLayout actBackUpTopContent, ImageView actBackUpTopDescIcon, TextView actBackUpTopTitle, ViewCommonTitleBarBinding actTitleBar, LayoutEmptyBinding backUpEmptyView, SwipeRecyclerView backUpRecyclerView, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityBackUpBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityBackUpBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return ActivityBackUpBinding.inflateWithComponentAndGroup(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBackUpBinding bind(@NonNull View view) {
        return ActivityBackUpBinding.bindWithComponent(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBackUpBinding inflateWithComponentAndGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBackUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_back_up, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBackUpBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBackUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_back_up, null, false, component);
    }

    @Deprecated
    public static ActivityBackUpBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_back_up; the layout id selects the binding
        // class.
        return (ActivityBackUpBinding) bind(component, view, R.layout.activity_back_up);
    }
}
