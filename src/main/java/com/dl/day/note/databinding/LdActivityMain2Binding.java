/*
 * Binds the main screen layout, a RelativeLayout root holding a TabLayout and an AppViewPager, to
 * a ViewBinding. inflate loads R.layout.ld_activity_main2 detached, attaches it when asked, and
 * calls bind. bind casts the root to RelativeLayout and then looks up tab_layout and view_pager in
 * that order. The first id found missing is reported by resource name in a NullPointerException.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;
import com.dl.day.note.R;
import com.dl.day.note.ui.view.AppViewPager;
import com.google.android.material.tabs.TabLayout;

public final class LdActivityMain2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public LdActivityMain2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TabLayout tabLayout,
      @NonNull AppViewPager viewPager) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LdActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the RelativeLayout itself, which bind casts directly.
    View root = inflater.inflate(R.layout.ld_activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the container, so it is cast rather than looked up; a root of another type
      // throws ClassCastException before any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // findViewById is generic, so the result is typed as AppViewPager; a view with this id of
      // another type would fail the implicit cast.
      id = R.id.view_pager;
      AppViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // container fills both the root and container parameters because they are the same view.
      return new LdActivityMain2Binding(container, container, tabLayout, viewPager);
    }
    // Reached only after a break, with id holding whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
