/*
 * Binds the permission-tips layout, whose ConstraintLayout root holds one required TextView.
 * inflate loads the layout and passes its root to bind, which fails with a NullPointerException
 * naming the id if that TextView is absent.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayDialogPermissionTipsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PayDialogPermissionTipsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payDialogPermissionTipsTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogPermissionTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogPermissionTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The explicit addView below does the attaching,
    // so bind receives the inflated root.
    View root = inflater.inflate(R.layout.pay_dialog_permission_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogPermissionTipsViewBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed, and the id is looked up again only
    // on failure, to build the message.
    TextView payDialogPermissionTipsTv = rootView.findViewById(R.id.pay_dialog_permission_tips_tv);
    if (payDialogPermissionTipsTv == null) {
      int id = R.id.pay_dialog_permission_tips_tv;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new PayDialogPermissionTipsViewBinding((ConstraintLayout) rootView,
        payDialogPermissionTipsTv);
  }
}
