/*
 * View binding for item_note_title_edit_all. It looks up the same eight ids as
 * ItemNoteTitleEditAddBinding, but reads title_edit_et as a TextView. inflate builds the tree from
 * item_note_title_edit_all and calls bind. bind finds the children in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ItemNoteTitleEditAllBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemNoteTitleEditAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleEditEt, @NonNull ImageView titleEditLeftIcon,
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
  public static ItemNoteTitleEditAllBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached result: with a null parent and false, the root's layout_ attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteTitleEditAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the new root, not the parent; addView
    // attaches it only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_note_title_edit_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteTitleEditAllBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.title_edit_et;
      // A TextView lookup also accepts an EditText, since EditText extends TextView, so the same
      // id can back either layout.
      TextView titleEditEt = rootView.findViewById(id);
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
      // This is declared as View, so any view type with this id passes.
      View titleEditTitleColor = rootView.findViewById(id);
      if (titleEditTitleColor == null) {
        break missingId;
      }

      id = R.id.title_edit_title_color_root;
      RelativeLayout titleEditTitleColorRoot = rootView.findViewById(id);
      if (titleEditTitleColorRoot == null) {
        break missingId;
      }

      // All eight lookups succeeded; casting the root throws ClassCastException if it is not a
      // LinearLayout.
      return new ItemNoteTitleEditAllBinding((LinearLayout) rootView, titleEditEt,
          titleEditLeftIcon, titleEditLeftRoot, titleEditMove, titleEditRightIcon, titleEditSure,
          titleEditTitleColor, titleEditTitleColorRoot);
    }
    // For example, if title_edit_sure is absent, the first five lookups succeed and the sixth
    // breaks out, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
