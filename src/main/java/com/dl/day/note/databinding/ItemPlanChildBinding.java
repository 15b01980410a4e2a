/*
 * Binds the plan child item layout. inflate loads R.layout.item_plan_child and passes the root to
 * bind. bind checks four child views by id and uses the root itself as the item_plan_child view,
 * then returns a binding whose getRoot yields that LinearLayout. A missing child ends bind with a
 * NullPointerException naming its resource id.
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

public final class ItemPlanChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemPlanChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemPlanCb,
      @NonNull RelativeLayout itemPlanCbRoot, @NonNull View itemPlanChildBottomLine,
      @NonNull TextView itemPlanChildTitle, @NonNull LinearLayout itemPlanChild) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is returned; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_plan_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its id first, so a break carries the failing id out of the labeled
      // block to the error path.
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

      id = R.id.item_plan_child_bottom_line;
      View itemPlanChildBottomLine = rootView.findViewById(id);
      if (itemPlanChildBottomLine == null) {
        break missingId;
      }

      id = R.id.item_plan_child_title;
      TextView itemPlanChildTitle = rootView.findViewById(id);
      if (itemPlanChildTitle == null) {
        break missingId;
      }

      // The root is not looked up by id; it stands in as the item_plan_child view, and the cast
      // needs a LinearLayout root.
      LinearLayout itemPlanChild = (LinearLayout) rootView;

      return new ItemPlanChildBinding((LinearLayout) rootView, itemPlanCb, itemPlanCbRoot,
          itemPlanChildBottomLine, itemPlanChildTitle, itemPlanChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name of the first view, in lookup order, that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
