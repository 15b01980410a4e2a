/*
 * Binds the activity_unregister layout: three TextViews and an included title bar under a
 * ConstraintLayout root. bind looks the views up in a fixed order and hands the title bar view to
 * ViewCommonTitleBarBinding.bind. Both inflate overloads inflate the layout and then delegate to
 * bind. The first lookup that returns null stops binding with a NullPointerException that names
 * that view's resource.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;
import com.dl.day.note.R;

public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityUnregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actUnregisterBtn, @NonNull TextView actUnregisterTip1,
      @NonNull TextView actUnregisterTip2, @NonNull ViewCommonTitleBarBinding actUnregisterTitleBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root. Attaching is done
    // separately, and with attachToParent true a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that view is missing.
    int id;
    // A break skips the return and jumps to the error path, with id still holding the failed
    // lookup. For example, if act_unregister_tip2 is absent, the message names tip2 and the title
    // bar is never looked up.
    missingId: {
      id = R.id.act_unregister_btn;
      TextView actUnregisterBtn = rootView.findViewById(id);
      if (actUnregisterBtn == null) {
        break missingId;
      }

      id = R.id.act_unregister_tip1;
      TextView actUnregisterTip1 = rootView.findViewById(id);
      if (actUnregisterTip1 == null) {
        break missingId;
      }

      id = R.id.act_unregister_tip2;
      TextView actUnregisterTip2 = rootView.findViewById(id);
      if (actUnregisterTip2 == null) {
        break missingId;
      }

      id = R.id.act_unregister_title_bar;
      View actUnregisterTitleBar = rootView.findViewById(id);
      if (actUnregisterTitleBar == null) {
        break missingId;
      }
      // Reached only after the title bar view was found, so the nested bind never receives null.
      ViewCommonTitleBarBinding binding_actUnregisterTitleBar = ViewCommonTitleBarBinding.bind(actUnregisterTitleBar);

      return new ActivityUnregisterBinding((ConstraintLayout) rootView, actUnregisterBtn,
          actUnregisterTip1, actUnregisterTip2, binding_actUnregisterTitleBar);
    }
    // getResourceName returns the full package:type/entry name, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
