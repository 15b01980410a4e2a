/*
 * Holds the view handles of the note edit screen and the static entry points that create or attach
 * them for the fragment_note_edit layout. A concrete subclass passes the located views to the
 * constructor, which copies each into a public final field, so callers reach the title input,
 * content editor, tool icons and progress bar directly. The inflate overloads either build a fresh
 * tree, optionally inside a parent, while the bind overloads wrap a view that is already inflated.
 * All of them fall back to the default binding component when none is given.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.day.note.ui.view.aawmview.WMEditText;
import com.dl.day.note.ui.view.aawmview.WMToolContainer;

/**
 * Base type for the edit screen layout: one field per view with an id.
 */
public abstract class FragmentNoteEditBinding extends ViewDataBinding {
    @NonNull
    public final ViewCommonTitleBarLeftBinding includeTitleBar;
    @NonNull
    public final ProgressBar noteEditAutoSavePb;
    @NonNull
    public final WMEditText noteEditContentEt;
    @NonNull
    public final TextView noteEditCurrentTimeTv;
    @NonNull
    public final ImageView noteEditFunMove;
    @NonNull
    public final ImageView noteEditFunRemind;
    @NonNull
    public final ConstraintLayout noteEditFunRootView;
    @NonNull
    public final ImageView noteEditFunSave;
    @NonNull
    public final ImageView noteEditFunTheme;
    @NonNull
    public final ImageView noteEditFunTvColor;
    @NonNull
    public final ConstraintLayout noteEditInputToolView;
    @NonNull
    public final WMToolContainer noteEditInputToolWmContainer;
    @NonNull
    public final RelativeLayout noteEditRootView;
    @NonNull
    public final ImageView noteEditThemeIconIv;
    @NonNull
    public final EditText noteEditTitleEt;
    /**
     * Each argument is stored as it arrives, in the order the subclass passes it. _localFieldCount
     * is the number of observable fields the subclass may watch and goes to the base class.
     */
    public FragmentNoteEditBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewCommonTitleBarLeftBinding includeTitleBar,
        ProgressBar noteEditAutoSavePb, WMEditText noteEditContentEt,
        TextView noteEditCurrentTimeTv, ImageView noteEditFunMove,
        ImageView noteEditFunRemind, ConstraintLayout noteEditFunRootView,
        ImageView noteEditFunSave, ImageView noteEditFunTheme, ImageView noteEditFunTvColor,
        ConstraintLayout noteEditInputToolView, final WMToolContainer
            noteEditInputToolWmContainer,
        RelativeLayout noteEditRootView, ImageView noteEditThemeIconIv, EditText noteEditTitleEt
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitleBar = includeTitleBar;
        this.noteEditAutoSavePb = noteEditAutoSavePb;
        this.noteEditContentEt = noteEditContentEt;
        this.noteEditCurrentTimeTv = noteEditCurrentTimeTv;
        this.noteEditFunMove = noteEditFunMove;
        this.noteEditFunRemind = noteEditFunRemind;
        this.noteEditFunRootView = noteEditFunRootView;
        this.noteEditFunSave = noteEditFunSave;
        this.noteEditFunTheme = noteEditFunTheme;
        this.noteEditFunTvColor = noteEditFunTvColor;
        this.noteEditInputToolView = noteEditInputToolView;
        this.noteEditInputToolWmContainer = noteEditInputToolWmContainer;
        this.noteEditRootView = noteEditRootView;
        this.noteEditThemeIconIv = noteEditThemeIconIv;
        this.noteEditTitleEt = noteEditTitleEt;
    }

    /**
     * Delegates with the default component. When attachToRoot is false, root only supplies layout
     * params and the returned tree is not added to it.
     */
    @NonNull
    public static FragmentNoteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNoteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, which matches the single-argument overload.
        return ViewDataBinding.<FragmentNoteEditBinding>inflateInternal(inflater, com.dl.day.note.R.layout.fragment_note_edit, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentNoteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoteEditBinding>inflateInternal(inflater, com.dl.day.note.R.layout.fragment_note_edit, root, attachToRoot, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_note_edit instead of inflating a new
     * one.
     */
    public static FragmentNoteEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNoteEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class returns a general binding for the layout id, and the cast narrows it to
        // this type.
        return (FragmentNoteEditBinding)bind(component, view, com.dl.day.note.R.layout.fragment_note_edit);
    }
}
