/*
 * Wraps the title-edit item layout as a view binding. inflate loads R.layout.item_note_title_edit
 * and passes the new root to bind. bind looks up eight required child views by id and returns a
 * binding that holds the root LinearLayout, which callers reach through getRoot. If any child is
 * absent, bind throws, so the layout file and the ids checked here must stay in step.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ItemNoteTitleEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemNoteTitleEditBinding(@NonNull LinearLayout rootView, @NonNull EditText titleEditEt,
      @NonNull ImageView titleEditLeftIcon, @NonNull RelativeLayout titleEditLeftRoot,
      @NonNull ImageView titleEditMove, @NonNull RelativeLayout titleEditRightIcon,
      @NonNull ImageView titleEditSure, @NonNull View titleEditTitleColor,
      @NonNull RelativeLayout titleEditTitleColorRoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteTitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root rather than the parent, while
    // parent still supplies layout params. Attaching is done by hand next. When attachToParent is
    // true, parent must be non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_note_title_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteTitleEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // Lookups run in a fixed order, so only the first missing view is reported.
      id = R.id.title_edit_et;
      EditText titleEditEt = rootView.findViewById(id);
      if (titleEditEt == null) {
        break missingId;
      }

      id = R.id.title_edit_left_icon;
      ImageView titleEditLeftIcon = rootView.findViewById(id);
      if (titleEditLeftIcon == null) {
        break missingId;
      }

      id = R.id.title_edit_left_root;
      RelativeLayout titleEditLeftRoot = rootView.findViewById(id);
      if (titleEditLeftRoot == null) {
        break missingId;
      }

      id = R.id.title_edit_move;
      ImageView titleEditMove = rootView.findViewById(id);
      if (titleEditMove == null) {
        break missingId;
      }

      id = R.id.title_edit_right_icon;
      RelativeLayout titleEditRightIcon = rootView.findViewById(id);
      if (titleEditRightIcon == null) {
        break missingId;
      }

      id = R.id.title_edit_sure;
      ImageView titleEditSure = rootView.findViewById(id);
      if (titleEditSure == null) {
        break missingId;
      }

      id = R.id.title_edit_title_color;
      View titleEditTitleColor = rootView.findViewById(id);
      if (titleEditTitleColor == null) {
        break missingId;
      }

      id = R.id.title_edit_title_color_root;
      RelativeLayout titleEditTitleColorRoot = rootView.findViewById(id);
      if (titleEditTitleColorRoot == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemNoteTitleEditBinding((LinearLayout) rootView, titleEditEt, titleEditLeftIcon,
          titleEditLeftRoot, titleEditMove, titleEditRightIcon, titleEditSure, titleEditTitleColor,
          titleEditTitleColorRoot);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/title_edit_et,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
