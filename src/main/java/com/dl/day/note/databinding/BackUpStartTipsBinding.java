/*
 * Binds the back_up_start_tips layout to a typed object. Either inflate builds the view tree from
 * the layout, or bind is given a tree that was inflated elsewhere. bind then looks up each
 * required child by id before it constructs the binding, and callers use getRoot to get the top
 * view to display. If any lookup comes back empty, binding stops with an exception that names that
 * id. A returned binding therefore means all nine required children were found.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class BackUpStartTipsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind fills it by casting the view it was given,
   * so the layout's root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Reached from bind only after every child lookup has succeeded; its arguments are the views
   * found there.
   */
  public BackUpStartTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogAccessCloseTipsNotRemind,
      @NonNull TextView dialogAccessCloseTipsNotRemindTv,
      @NonNull View dialogAccessCloseTipsNotRemindView,
      @NonNull LinearLayout dialogBackUpFreeCount, @NonNull TextView dialogBackUpFreeCountTv,
      @NonNull LinearLayout dialogBackUpLeftTips, @NonNull TextView dialogBackUpRightTips,
      @NonNull RelativeLayout dialogCancel, @NonNull RelativeLayout dialogSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a view
   * hierarchy itself.
   */
  @NonNull
  public static BackUpStartTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackUpStartTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters while
    // inflate still returns the layout's own root. Attaching by hand afterwards keeps bind working
    // on that root rather than on the parent.
    View root = inflater.inflate(R.layout.back_up_start_tips, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackUpStartTipsBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it names the child that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, and the return inside runs only when
    // all nine succeed. Reaching the code after the block therefore always means one lookup found
    // nothing.
    missingId: {
      id = R.id.dialog_access_close_tips_not_remind;
      // findViewById searches rootView and all of its descendants, so a child can sit at any depth
      // in the layout.
      LinearLayout dialogAccessCloseTipsNotRemind = rootView.findViewById(id);
      if (dialogAccessCloseTipsNotRemind == null) {
        break missingId;
      }

      id = R.id.dialog_access_close_tips_not_remind_tv;
      TextView dialogAccessCloseTipsNotRemindTv = rootView.findViewById(id);
      if (dialogAccessCloseTipsNotRemindTv == null) {
        break missingId;
      }

      id = R.id.dialog_access_close_tips_not_remind_view;
      View dialogAccessCloseTipsNotRemindView = rootView.findViewById(id);
      if (dialogAccessCloseTipsNotRemindView == null) {
        break missingId;
      }

      id = R.id.dialog_back_up_free_count;
      LinearLayout dialogBackUpFreeCount = rootView.findViewById(id);
      if (dialogBackUpFreeCount == null) {
        break missingId;
      }

      id = R.id.dialog_back_up_free_count_tv;
      TextView dialogBackUpFreeCountTv = rootView.findViewById(id);
      if (dialogBackUpFreeCountTv == null) {
        break missingId;
      }

      id = R.id.dialog_back_up_left_tips;
      LinearLayout dialogBackUpLeftTips = rootView.findViewById(id);
      if (dialogBackUpLeftTips == null) {
        break missingId;
      }

      id = R.id.dialog_back_up_right_tips;
      TextView dialogBackUpRightTips = rootView.findViewById(id);
      if (dialogBackUpRightTips == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      RelativeLayout dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      RelativeLayout dialogSure = rootView.findViewById(id);
      if (dialogSure == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException even
      // though every child was found.
      return new BackUpStartTipsBinding((RelativeLayout) rootView, dialogAccessCloseTipsNotRemind,
          dialogAccessCloseTipsNotRemindTv, dialogAccessCloseTipsNotRemindView,
          dialogBackUpFreeCount, dialogBackUpFreeCountTv, dialogBackUpLeftTips,
          dialogBackUpRightTips, dialogCancel, dialogSure);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message reads as a
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
