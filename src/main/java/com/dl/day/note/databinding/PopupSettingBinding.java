/*
 * Binds the popup_setting layout to a typed object whose root is a LinearLayout. inflate creates
 * the view tree and hands it to bind, which checks seven required children by id in a fixed order.
 * The first child that cannot be found ends binding with an exception naming its id. Callers then
 * show the view from getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class PopupSettingBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  public PopupSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popItemDelete,
      @NonNull LinearLayout popItemLock, @NonNull ImageView popItemLockIv,
      @NonNull TextView popItemLockTv, @NonNull LinearLayout popItemTop,
      @NonNull ImageView popItemTopIv, @NonNull TextView popItemTopTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the caller must attach getRoot itself.
   */
  @NonNull
  public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root. When attaching is
    // requested, the root is added to parent afterwards, which therefore must be non-null.
    View root = inflater.inflate(R.layout.popup_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettingBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so the error after the block reports whichever child
    // failed.
    int id;
    // Lookups run top to bottom, and the first null one breaks out. For example, if
    // pop_item_lock_iv is absent, id holds R.id.pop_item_lock_iv when the throw runs.
    missingId: {
      id = R.id.pop_item_delete;
      LinearLayout popItemDelete = rootView.findViewById(id);
      if (popItemDelete == null) {
        break missingId;
      }

      id = R.id.pop_item_lock;
      LinearLayout popItemLock = rootView.findViewById(id);
      if (popItemLock == null) {
        break missingId;
      }

      id = R.id.pop_item_lock_iv;
      ImageView popItemLockIv = rootView.findViewById(id);
      if (popItemLockIv == null) {
        break missingId;
      }

      id = R.id.pop_item_lock_tv;
      TextView popItemLockTv = rootView.findViewById(id);
      if (popItemLockTv == null) {
        break missingId;
      }

      id = R.id.pop_item_top;
      LinearLayout popItemTop = rootView.findViewById(id);
      if (popItemTop == null) {
        break missingId;
      }

      id = R.id.pop_item_top_iv;
      ImageView popItemTopIv = rootView.findViewById(id);
      if (popItemTopIv == null) {
        break missingId;
      }

      id = R.id.pop_item_top_tv;
      TextView popItemTopTv = rootView.findViewById(id);
      if (popItemTopTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new PopupSettingBinding((LinearLayout) rootView, popItemDelete, popItemLock,
          popItemLockIv, popItemLockTv, popItemTop, popItemTopIv, popItemTopTv);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
