/*
 * Inflates or wraps a layout whose root is a LinearLayout containing a TextView with id tv_text,
 * and exposes that root through the ViewBinding contract. Both inflate overloads end in bind,
 * which checks for the required child before building the binding, so a layout without tv_text
 * makes bind throw instead of returning.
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

public final class NteasFtCeDeCteDxZzpsdz25ActivityLspfnf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NteasFtCeDeCteDxZzpsdz25ActivityLspfnf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NteasFtCeDeCteDxZzpsdz25ActivityLspfnf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NteasFtCeDeCteDxZzpsdz25ActivityLspfnf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nteas_ft_ce_de_cte_dx_zzpsdz25_activity_lspfnf5, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NteasFtCeDeCteDxZzpsdz25ActivityLspfnf5Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor, and id still holds the id that was
    // not found, so the exception message can name it.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NteasFtCeDeCteDxZzpsdz25ActivityLspfnf5Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
