/*
 * Base type for the main note list screen, giving the static inflate and bind entry points for the
 * fragment_note_main layout. A concrete subclass passes the located views to the constructor,
 * which forwards only the component, the root and the observed field count to ViewDataBinding. The
 * non-deprecated overloads fill in the default binding component and delegate to the deprecated
 * ones, which call the base inflate or bind with the layout id.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNoteMainBinding extends ViewDataBinding {
    public FragmentNoteMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View appMainItemBackIv, ConstraintLayout appMainItemBottom,
        ImageView appMainItemDeleteIv, ConstraintLayout appMainItemFunction,
        ImageView appMainItemSelectIv, TextView appMainItemSelectTv,
        RelativeLayout mainNavShareApp, ImageView noteMainFloatbtn, TextView noteMainTitle,
        ConstraintLayout noteMainTitleInfo, View noteMainTitleSearch, FrameLayout
            noteMainTopRoot) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentNoteMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root; when it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNoteMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned tree is not attached to anything.
        return ViewDataBinding.<FragmentNoteMainBinding>inflateInternal(inflater, com.dl.day.note.R.layout.fragment_note_main, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentNoteMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoteMainBinding>inflateInternal(inflater, com.dl.day.note.R.layout.fragment_note_main, root, attachToRoot, component);
    }
    public static FragmentNoteMainBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_note_main instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNoteMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that the base class returns for this layout id.
        return (FragmentNoteMainBinding)bind(component, view, com.dl.day.note.R.layout.fragment_note_main);
    }
}
