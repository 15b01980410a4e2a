/*
 * Binds the dialog_layout_delete_title layout. It reuses the dialog_common_title_tv id for its
 * title and adds an all-select image plus left and right buttons. inflate goes through bind, which
 * finds the four views in order. It then either returns a holder around the RelativeLayout root or
 * throws a NullPointerException with the first missing view's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;
import com.dl.day.note.R;

public final class DialogLayoutDeleteTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogLayoutDeleteTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCommonTitleTv, @NonNull ImageView dialogDeleteTitleAllSelect,
      @NonNull TextView dialogDeleteTitleLeftBtn, @NonNull TextView dialogDeleteTitleRightBtn) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutDeleteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutDeleteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned, then adds it to parent only when
    // asked.
    View root = inflater.inflate(R.layout.dialog_layout_delete_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutDeleteTitleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that view is missing.
    int id;
    missingId: {
      // findViewById searches this root's subtree, so the shared title id resolves to a view
      // inside this dialog.
      id = R.id.dialog_common_title_tv;
      TextView dialogCommonTitleTv = rootView.findViewById(id);
      if (dialogCommonTitleTv == null) {
        break missingId;
      }

      // The all-select control is typed as ImageView; a view with this id of another type fails
      // the cast at this assignment.
      id = R.id.dialog_delete_title_all_select;
      ImageView dialogDeleteTitleAllSelect = rootView.findViewById(id);
      if (dialogDeleteTitleAllSelect == null) {
        break missingId;
      }

      id = R.id.dialog_delete_title_left_btn;
      TextView dialogDeleteTitleLeftBtn = rootView.findViewById(id);
      if (dialogDeleteTitleLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_delete_title_right_btn;
      TextView dialogDeleteTitleRightBtn = rootView.findViewById(id);
      if (dialogDeleteTitleRightBtn == null) {
        break missingId;
      }

      // The holder keeps only the root; the four found views are checked for presence and passed
      // in.
      return new DialogLayoutDeleteTitleBinding((RelativeLayout) rootView, dialogCommonTitleTv,
          dialogDeleteTitleAllSelect, dialogDeleteTitleLeftBtn, dialogDeleteTitleRightBtn);
    }
    // The message names the first view in lookup order that is missing, for example
    // dialog_delete_title_left_btn when that one and the right button are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
