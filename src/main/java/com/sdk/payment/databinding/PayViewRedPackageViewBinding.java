/*
 * Wraps the inflated pay_view_red_package_view layout, a RelativeLayout root with one required
 * count-down text view. Both inflate overloads pass the detached root to bind. bind either returns
 * a binding exposing that root or throws naming the missing view.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayViewRedPackageViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PayViewRedPackageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull TextView payViewRedPackageCountDownTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewRedPackageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewRedPackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned view is the layout root, with parent supplying
    // only layout params.
    View root = inflater.inflate(R.layout.pay_view_red_package_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewRedPackageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first makes a non-RelativeLayout root fail with ClassCastException before the
      // count-down lookup runs.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.pay_view_red_package_count_down_tv;
      TextView payViewRedPackageCountDownTv = rootView.findViewById(id);
      if (payViewRedPackageCountDownTv == null) {
        break missingId;
      }

      return new PayViewRedPackageViewBinding((RelativeLayout) rootView, root,
          payViewRedPackageCountDownTv);
    }
    // Only the count-down lookup can break out of the block, so the message always names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
