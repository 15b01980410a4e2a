/*
 * Binds one layout, whose root is a LinearLayout, to a typed object exposing that root and its
 * single required child, tv_text. inflate builds the tree and passes its root to bind. bind throws
 * with the id's name if tv_text is absent, and otherwise returns a binding holding both views.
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

public final class NteasFtCeDeCteDxAknyeub46ActivityAipjca0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The tv_text child found by bind; set in the constructor together with rootView.
   */
  @NonNull
  public final TextView tvText;

  public NteasFtCeDeCteDxAknyeub46ActivityAipjca0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller attaches getRoot itself.
   */
  @NonNull
  public static NteasFtCeDeCteDxAknyeub46ActivityAipjca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NteasFtCeDeCteDxAknyeub46ActivityAipjca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which is then added to parent by hand.
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.nteas_ft_ce_de_cte_dx_aknyeub46_activity_aipjca0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NteasFtCeDeCteDxAknyeub46ActivityAipjca0Binding bind(@NonNull View rootView) {
    // After a break, holds the id that was not found, which the error message reports.
    int id;
    // The return runs only if tv_text is found; otherwise control falls past the block to the
    // throw.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new NteasFtCeDeCteDxAknyeub46ActivityAipjca0Binding((LinearLayout) rootView, tvText);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
