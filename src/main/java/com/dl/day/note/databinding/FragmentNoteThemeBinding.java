/*
 * Base type for the theme screen, with static inflate and bind entry points for the
 * fragment_note_theme layout. A subclass passes in a nested title bar binding and a RecyclerView,
 * and the constructor forwards only the component, the root and the field count to
 * ViewDataBinding. The non-deprecated overloads supply the default binding component and call the
 * deprecated ones, which pass the layout id to the base class.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNoteThemeBinding extends ViewDataBinding {
    public FragmentNoteThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewCommonTitleBarBinding includeActAboutUsTitleBar, RecyclerView fragNoteThemeRlv) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentNoteThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params for the returned tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNoteThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent.
        return ViewDataBinding.<FragmentNoteThemeBinding>inflateInternal(inflater, com.dl.day.note.R.layout.fragment_note_theme, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentNoteThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoteThemeBinding>inflateInternal(inflater, com.dl.day.note.R.layout.fragment_note_theme, root, attachToRoot, component);
    }
    public static FragmentNoteThemeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_note_theme.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNoteThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup returns a general binding for the layout id, and the cast narrows it to
        // this type.
        return (FragmentNoteThemeBinding)bind(component, view, com.dl.day.note.R.layout.fragment_note_theme);
    }
}
