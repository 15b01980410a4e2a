/*
 * View binding for item_note_theme with a FrameLayout root. bind first casts the root, then finds
 * five required children in order: the background layout, the icon, the name and two type labels.
 * It stops at the first absent child and reports its resource name in a NullPointerException.
 * inflate builds the tree and always goes through bind.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ItemNoteThemeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemNoteThemeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull ConstraintLayout itemNoteThemeBgView, @NonNull ImageView itemNoteThemeIconIv,
      @NonNull TextView itemNoteThemeNameTv, @NonNull TextView itemNoteThemeTypeFree,
      @NonNull TextView itemNoteThemeTypeVip) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated root rather than the parent because attachToRoot is false. addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteThemeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when children are missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.item_note_theme_bg_view;
      ConstraintLayout itemNoteThemeBgView = rootView.findViewById(id);
      if (itemNoteThemeBgView == null) {
        break missingId;
      }

      id = R.id.item_note_theme_icon_iv;
      ImageView itemNoteThemeIconIv = rootView.findViewById(id);
      if (itemNoteThemeIconIv == null) {
        break missingId;
      }

      id = R.id.item_note_theme_name_tv;
      TextView itemNoteThemeNameTv = rootView.findViewById(id);
      if (itemNoteThemeNameTv == null) {
        break missingId;
      }

      id = R.id.item_note_theme_type_free;
      TextView itemNoteThemeTypeFree = rootView.findViewById(id);
      if (itemNoteThemeTypeFree == null) {
        break missingId;
      }

      id = R.id.item_note_theme_type_vip;
      TextView itemNoteThemeTypeVip = rootView.findViewById(id);
      if (itemNoteThemeTypeVip == null) {
        break missingId;
      }

      // rootView is cast a second time here; it and root are the same FrameLayout object.
      return new ItemNoteThemeBinding((FrameLayout) rootView, root, itemNoteThemeBgView,
          itemNoteThemeIconIv, itemNoteThemeNameTv, itemNoteThemeTypeFree, itemNoteThemeTypeVip);
    }
    // id holds the last lookup tried, for example item_note_theme_type_vip when only that label is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
