/*
 * Binds the top-level plan row, which carries a check icon, a title, a description with its line,
 * and a nested RecyclerView. inflate loads R.layout.item_plan_root and passes the root to bind.
 * bind requires six children by id and treats the root itself as the item_plan_root view. It
 * returns a binding whose getRoot yields the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ItemPlanRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemPlanRootBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemPlanCb,
      @NonNull RelativeLayout itemPlanCbRoot, @NonNull RecyclerView itemPlanRootChildRlv,
      @NonNull TextView itemPlanRootDesc, @NonNull View itemPlanRootDescLine,
      @NonNull TextView itemPlanRootTitle, @NonNull LinearLayout itemPlanRoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated row, not the parent, is returned. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_plan_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_plan_cb;
      ImageView itemPlanCb = rootView.findViewById(id);
      if (itemPlanCb == null) {
        break missingId;
      }

      id = R.id.item_plan_cb_root;
      RelativeLayout itemPlanCbRoot = rootView.findViewById(id);
      if (itemPlanCbRoot == null) {
        break missingId;
      }

      // The nested RecyclerView is only located here; no adapter or layout manager is set on it in
      // this binding.
      id = R.id.item_plan_root_child_rlv;
      RecyclerView itemPlanRootChildRlv = rootView.findViewById(id);
      if (itemPlanRootChildRlv == null) {
        break missingId;
      }

      id = R.id.item_plan_root_desc;
      TextView itemPlanRootDesc = rootView.findViewById(id);
      if (itemPlanRootDesc == null) {
        break missingId;
      }

      id = R.id.item_plan_root_desc_line;
      View itemPlanRootDescLine = rootView.findViewById(id);
      if (itemPlanRootDescLine == null) {
        break missingId;
      }

      id = R.id.item_plan_root_title;
      TextView itemPlanRootTitle = rootView.findViewById(id);
      if (itemPlanRootTitle == null) {
        break missingId;
      }

      // The root doubles as the item_plan_root view, so the layout's root must be a LinearLayout
      // for this cast to succeed.
      LinearLayout itemPlanRoot = (LinearLayout) rootView;

      return new ItemPlanRootBinding((LinearLayout) rootView, itemPlanCb, itemPlanCbRoot,
          itemPlanRootChildRlv, itemPlanRootDesc, itemPlanRootDescLine, itemPlanRootTitle,
          itemPlanRoot);
    }
    // id still holds the first id whose lookup returned null, and its resource name goes into the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
