/*
 * Inflates or wraps a layout whose root is a LinearLayout with a required TextView tv_text,
 * returning it as a ViewBinding. The inflate overloads hand the inflated root to bind, which
 * confirms tv_text is present before constructing the binding and otherwise throws a
 * NullPointerException carrying the resource name.
 */
package com.dl.day.note.pad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.jy.note.pad.R;

public final class NteasFtCeDeCteDxZzpsdz25ActivityRzusja0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NteasFtCeDeCteDxZzpsdz25ActivityRzusja0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NteasFtCeDeCteDxZzpsdz25ActivityRzusja0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NteasFtCeDeCteDxZzpsdz25ActivityRzusja0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent without
    // adding it; attachment is done separately below.
    View root = inflater.inflate(R.layout.nteas_ft_ce_de_cte_dx_zzpsdz25_activity_rzusja0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NteasFtCeDeCteDxZzpsdz25ActivityRzusja0Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, control breaks out of this block with id still equal to
    // R.id.tv_text, and the exception names it.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a view of another type throws ClassCastException
      // here.
      return new NteasFtCeDeCteDxZzpsdz25ActivityRzusja0Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
