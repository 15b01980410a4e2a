/*
 * Wraps the dialog_update_tips layout, a RelativeLayout with cancel, content and confirm text
 * views, as a ViewBinding. inflate builds the tree and calls bind. bind also accepts a view tree
 * from elsewhere and fails fast when any of the three ids is absent.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class DialogUpdateTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public DialogUpdateTipsBinding(@NonNull RelativeLayout root,
      @NonNull TextView voiceDialogUpdateAppCancelTv,
      @NonNull TextView voiceDialogUpdateAppContentTv,
      @NonNull TextView voiceDialogUpdateAppSureTv) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root has no parent and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_tips, parent, false);
    // Reached only when attachToParent is true, which requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateTipsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // findViewById searches rootView and all its descendants, so a matching id anywhere in the
    // tree satisfies a step, not only a direct child.
    missingId: {
      id = R.id.voice_dialog_update_app_cancel_tv;
      TextView voiceDialogUpdateAppCancelTv = rootView.findViewById(id);
      if (voiceDialogUpdateAppCancelTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_update_app_content_tv;
      TextView voiceDialogUpdateAppContentTv = rootView.findViewById(id);
      if (voiceDialogUpdateAppContentTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_update_app_sure_tv;
      TextView voiceDialogUpdateAppSureTv = rootView.findViewById(id);
      if (voiceDialogUpdateAppSureTv == null) {
        break missingId;
      }

      return new DialogUpdateTipsBinding((RelativeLayout) rootView, voiceDialogUpdateAppCancelTv,
          voiceDialogUpdateAppContentTv, voiceDialogUpdateAppSureTv);
    }
    // getResourceName turns the int id into its package:type/name form for the message; an id
    // these resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
