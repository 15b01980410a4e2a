/*
 * View binding for the item_note_detail layout, whose root is a CardView. inflate builds the view
 * tree without attaching it, optionally adds it to the parent, then calls bind. bind looks up ten
 * required child views in a fixed order and stops at the first one absent, reporting its resource
 * name in a NullPointerException. Only the root is stored, and getRoot returns it.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ItemNoteDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemNoteDetailBinding(@NonNull CardView rootView, @NonNull ImageView noteDetailBgIv,
      @NonNull ConstraintLayout noteDetailContentRoot, @NonNull TextView noteDetailContentTv,
      @NonNull TextView noteDetailCreateTimeTv, @NonNull LinearLayout noteDetailDescRoot,
      @NonNull ImageView noteDetailSelectIv, @NonNull View noteDetailThemeZanWei,
      @NonNull TextView noteDetailTitleTv, @NonNull ImageView noteDetailTopIv,
      @NonNull ImageView noteDetailTopPwdIv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root itself rather than
    // the parent; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.item_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it names exactly the view that was
      // not found.
      id = R.id.note_detail_bg_iv;
      ImageView noteDetailBgIv = rootView.findViewById(id);
      if (noteDetailBgIv == null) {
        break missingId;
      }

      id = R.id.note_detail_content_root;
      ConstraintLayout noteDetailContentRoot = rootView.findViewById(id);
      if (noteDetailContentRoot == null) {
        break missingId;
      }

      id = R.id.note_detail_content_tv;
      TextView noteDetailContentTv = rootView.findViewById(id);
      if (noteDetailContentTv == null) {
        break missingId;
      }

      id = R.id.note_detail_create_time_tv;
      TextView noteDetailCreateTimeTv = rootView.findViewById(id);
      if (noteDetailCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.note_detail_desc_root;
      LinearLayout noteDetailDescRoot = rootView.findViewById(id);
      if (noteDetailDescRoot == null) {
        break missingId;
      }

      id = R.id.note_detail_select_iv;
      ImageView noteDetailSelectIv = rootView.findViewById(id);
      if (noteDetailSelectIv == null) {
        break missingId;
      }

      id = R.id.note_detail_theme_zan_wei;
      View noteDetailThemeZanWei = rootView.findViewById(id);
      if (noteDetailThemeZanWei == null) {
        break missingId;
      }

      id = R.id.note_detail_title_tv;
      TextView noteDetailTitleTv = rootView.findViewById(id);
      if (noteDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.note_detail_top_iv;
      ImageView noteDetailTopIv = rootView.findViewById(id);
      if (noteDetailTopIv == null) {
        break missingId;
      }

      id = R.id.note_detail_top_pwd_iv;
      ImageView noteDetailTopPwdIv = rootView.findViewById(id);
      if (noteDetailTopPwdIv == null) {
        break missingId;
      }

      // Reaching here means all ten lookups succeeded. The cast to CardView throws
      // ClassCastException if the root is some other type.
      return new ItemNoteDetailBinding((CardView) rootView, noteDetailBgIv, noteDetailContentRoot,
          noteDetailContentTv, noteDetailCreateTimeTv, noteDetailDescRoot, noteDetailSelectIv,
          noteDetailThemeZanWei, noteDetailTitleTv, noteDetailTopIv, noteDetailTopPwdIv);
    }
    // getResourceName gives the full package:type/entry name. For example, the name ends in
    // id/note_detail_top_pwd_iv when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
