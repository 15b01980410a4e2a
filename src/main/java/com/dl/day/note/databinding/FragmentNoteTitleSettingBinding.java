/*
 * Base type for the title setting screen. It holds the root RelativeLayout as a field and offers
 * static inflate and bind entry points for the fragment_note_title_setting layout. The
 * non-deprecated overloads add the default binding component and delegate to the deprecated ones,
 * which give the layout id to the base class.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNoteTitleSettingBinding extends ViewDataBinding {
    public FragmentNoteTitleSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout fragNoteTitleSettingRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragNoteTitleSettingRootLayout = fragNoteTitleSettingRootLayout;
    }
    /**
     * The root view of the layout; the subclass clears its layout tag after construction.
     */
    @NonNull
    public final RelativeLayout fragNoteTitleSettingRootLayout;

    @NonNull
    public static FragmentNoteTitleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the tree stays detached and root only gives it layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteTitleSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNoteTitleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false, so the tree is not attached.
        return ViewDataBinding.<FragmentNoteTitleSettingBinding>inflateInternal(inflater, com.dl.day.note.R.layout.fragment_note_title_setting, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentNoteTitleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoteTitleSettingBinding>inflateInternal(inflater, com.dl.day.note.R.layout.fragment_note_title_setting, root, attachToRoot, component);
    }
    public static FragmentNoteTitleSettingBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNoteTitleSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that the base class returns for the layout id.
        return (FragmentNoteTitleSettingBinding)bind(component, view, com.dl.day.note.R.layout.fragment_note_title_setting);
    }
}
