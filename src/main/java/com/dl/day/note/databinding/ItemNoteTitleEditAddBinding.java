/*
 * View binding for item_note_title_edit_add, whose LinearLayout root holds eight required
 * children: an EditText, three ImageViews, three RelativeLayouts and one plain View. inflate
 * builds the tree and calls bind. bind finds the children in a fixed order and throws a
 * NullPointerException naming the first absent one.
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

public final class ItemNoteTitleEditAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemNoteTitleEditAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText titleEditEt, @NonNull ImageView titleEditLeftIcon,
      @NonNull RelativeLayout titleEditLeftRoot, @NonNull ImageView titleEditMove,
      @NonNull RelativeLayout titleEditRightIcon, @NonNull ImageView titleEditSure,
      @NonNull View titleEditTitleColor,
      @NonNull RelativeLayout titleEditTitleColorRoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteTitleEditAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteTitleEditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new LinearLayout itself. It is added to
    // parent afterwards only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_note_title_edit_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteTitleEditAddBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.title_edit_et;
      // findViewById casts to the declared type, so an id bound to a non-EditText view in the XML
      // throws ClassCastException rather than reporting a missing view.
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
      // This is typed as a plain View, so any widget with this id satisfies the lookup.
      View titleEditTitleColor = rootView.findViewById(id);
      if (titleEditTitleColor == null) {
        break missingId;
      }

      id = R.id.title_edit_title_color_root;
      RelativeLayout titleEditTitleColorRoot = rootView.findViewById(id);
      if (titleEditTitleColorRoot == null) {
        break missingId;
      }

      // All eight lookups passed; the root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ItemNoteTitleEditAddBinding((LinearLayout) rootView, titleEditEt,
          titleEditLeftIcon, titleEditLeftRoot, titleEditMove, titleEditRightIcon, titleEditSure,
          titleEditTitleColor, titleEditTitleColorRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
