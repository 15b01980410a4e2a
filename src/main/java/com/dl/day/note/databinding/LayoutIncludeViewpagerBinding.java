/*
 * Finds the four views of the pager layout by id inside a view tree that the caller has already
 * inflated, and wraps its root in a ViewBinding; this class has no inflate method. bind checks the
 * ids in a fixed order, and the first one missing leaves the labelled block. Its resource name is
 * then put into a NullPointerException, so callers get either a complete binding or an exception.
 */
package com.dl.day.note.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dl.day.note.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutIncludeViewpagerBinding implements ViewBinding {
  @NonNull
  public final View root;

  public LayoutIncludeViewpagerBinding(@NonNull View rootView, @NonNull MagicIndicator magicIndicator,
      @NonNull View magicIndicatorView, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout viewpagerLinear) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutIncludeViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so after a break it names the absent view; if
    // view_pager is missing, for example, the message carries that id's resource name.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator_view;
      View magicIndicatorView = rootView.findViewById(id);
      if (magicIndicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager_linear;
      LinearLayout viewpagerLinear = rootView.findViewById(id);
      if (viewpagerLinear == null) {
        break missingId;
      }

      // Only the root is kept by the constructor; the looked-up views serve here just to prove
      // they exist.
      return new LayoutIncludeViewpagerBinding(rootView, magicIndicator,
          magicIndicatorView, viewPager, viewpagerLinear);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
