/*
 * Declares the data-binding holder for the note editing layout, with a LinearLayout root exposed
 * as rootLayout. The inflate overloads end in ViewDataBinding.inflateInternal with
 * activity_note_edit, and the bind overloads end in ViewDataBinding.bind. DataBindingUtil's
 * default component is used wherever no component is given. The constructor receives the content
 * editor, the input tool container and the two tool views, and stores the root.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.NoteEditToolView;
import com.dl.day.note.ui.view.aawmview.WMEditText;

public abstract class ActivityNoteEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The subclass depends on the argument order: noteEditToolBackNext comes before
   * noteEditToolBackPre, so the implementation passes slot 4 and then slot 3.
   */
  public ActivityNoteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, WMEditText noteEditContentEt,
      ConstraintLayout noteEditInputToolView, NoteEditToolView noteEditToolBackNext,
      NoteEditToolView noteEditToolBackPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the no-parent overload, so the inflated view is not attached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; root also supplies layout
    // params when given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteEditBinding>inflateInternal(inflater, R.layout.activity_note_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteEditBinding>inflateInternal(inflater, R.layout.activity_note_edit, null, false, component);
  }

  public static ActivityNoteEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoteEditBinding)bind(component, view, R.layout.activity_note_edit);
  }
}
