/*
 * View binding for the item_back_up layout. inflate creates the view tree and hands it to bind,
 * which looks up the two required TextViews by id and builds the binding around the
 * ConstraintLayout root.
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

public final class ItemBackUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemBackUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemBackUpBtn,
      @NonNull TextView itemBackUpTimeTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout params from parent. The view is added by
    // hand only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_back_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackUpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.item_back_up_btn;
      TextView itemBackUpBtn = rootView.findViewById(id);
      if (itemBackUpBtn == null) {
        break missingId;
      }

      id = R.id.item_back_up_time_tv;
      TextView itemBackUpTimeTv = rootView.findViewById(id);
      if (itemBackUpTimeTv == null) {
        break missingId;
      }

      return new ItemBackUpBinding((ConstraintLayout) rootView, itemBackUpBtn, itemBackUpTimeTv);
    }
    // id still holds the lookup that failed. For example, it is item_back_up_time_tv when the
    // button was found but the time text was not, and that resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
