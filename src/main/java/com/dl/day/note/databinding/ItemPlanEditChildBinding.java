/*
 * Binds the editable plan child row. inflate loads R.layout.item_plan_edit_child and passes the
 * root to bind. bind requires five children by id: the check icon and its container, the delete
 * and drag containers, and an EditText title. It then returns a binding over the root
 * LinearLayout. This shares the item_plan_cb, item_plan_cb_root and item_plan_child_title ids with
 * the read-only child row, but the title here must be an EditText.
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

public final class ItemPlanEditChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemPlanEditChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemPlanCb,
      @NonNull RelativeLayout itemPlanCbRoot, @NonNull RelativeLayout itemPlanChildDelete,
      @NonNull RelativeLayout itemPlanChildDrag, @NonNull EditText itemPlanChildTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanEditChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanEditChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row root; attaching happens afterwards only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_plan_edit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanEditChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A break from any check below leaves id set to the lookup that failed, and the code after
      // the block reports it.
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

      id = R.id.item_plan_child_delete;
      RelativeLayout itemPlanChildDelete = rootView.findViewById(id);
      if (itemPlanChildDelete == null) {
        break missingId;
      }

      id = R.id.item_plan_child_drag;
      RelativeLayout itemPlanChildDrag = rootView.findViewById(id);
      if (itemPlanChildDrag == null) {
        break missingId;
      }

      id = R.id.item_plan_child_title;
      // findViewById is generic, so a view with this id that is not an EditText fails with
      // ClassCastException rather than returning null.
      EditText itemPlanChildTitle = rootView.findViewById(id);
      if (itemPlanChildTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemPlanEditChildBinding((LinearLayout) rootView, itemPlanCb, itemPlanCbRoot,
          itemPlanChildDelete, itemPlanChildDrag, itemPlanChildTitle);
    }
    // getResourceName maps the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
