/*
 * Binds the dialog_layout_edit_title layout: a RelativeLayout root with a title text, left and
 * right buttons and an EditText for the new title. inflate produces the tree and delegates to
 * bind. bind resolves the four views in order and fails with a NullPointerException naming the
 * first one absent.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;
import com.dl.day.note.R;

public final class DialogLayoutEditTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogLayoutEditTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogEditTitleLeftBtn, @NonNull TextView dialogEditTitleRightBtn,
      @NonNull TextView dialogEditTitleTitleTv, @NonNull EditText noteEditTitleEt) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.dialog_layout_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutEditTitleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that view is missing.
    int id;
    // The lookup order decides what is reported: with note_edit_title_et and the title text both
    // missing, the title text id is named, because it is checked first.
    missingId: {
      id = R.id.dialog_edit_title_left_btn;
      TextView dialogEditTitleLeftBtn = rootView.findViewById(id);
      if (dialogEditTitleLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_edit_title_right_btn;
      TextView dialogEditTitleRightBtn = rootView.findViewById(id);
      if (dialogEditTitleRightBtn == null) {
        break missingId;
      }

      id = R.id.dialog_edit_title_title_tv;
      TextView dialogEditTitleTitleTv = rootView.findViewById(id);
      if (dialogEditTitleTitleTv == null) {
        break missingId;
      }

      id = R.id.note_edit_title_et;
      // The input field must be an EditText; a view with this id of another type throws
      // ClassCastException here.
      EditText noteEditTitleEt = rootView.findViewById(id);
      if (noteEditTitleEt == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root in the inflated layout.
      return new DialogLayoutEditTitleBinding((RelativeLayout) rootView, dialogEditTitleLeftBtn,
          dialogEditTitleRightBtn, dialogEditTitleTitleTv, noteEditTitleEt);
    }
    // A missing view surfaces as a NullPointerException carrying its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
