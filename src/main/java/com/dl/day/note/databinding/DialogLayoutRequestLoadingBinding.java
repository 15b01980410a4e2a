/*
 * Binds the dialog_layout_request_loading layout, a RelativeLayout root that must contain an
 * ImageView, a LinearLayout and a TextView under the IDs checked in bind. inflate builds the view
 * tree and passes its root to bind, which validates the children and wraps the root; getRoot
 * returns that root for display.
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

public final class DialogLayoutRequestLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogLayoutRequestLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView voiceDialogRequestLoadingCloseIv,
      @NonNull LinearLayout voiceDialogRequestLoadingLl,
      @NonNull TextView voiceDialogRequestLoadingTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutRequestLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutRequestLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but is never told to attach, so the
    // returned view is always the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_layout_request_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutRequestLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share the single throw after it, with id
    // recording which lookup failed.
    missingId: {
      id = R.id.voice_dialog_request_loading_close_iv;
      ImageView voiceDialogRequestLoadingCloseIv = rootView.findViewById(id);
      if (voiceDialogRequestLoadingCloseIv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_request_loading_ll;
      LinearLayout voiceDialogRequestLoadingLl = rootView.findViewById(id);
      if (voiceDialogRequestLoadingLl == null) {
        break missingId;
      }

      id = R.id.voice_dialog_request_loading_tv;
      TextView voiceDialogRequestLoadingTv = rootView.findViewById(id);
      if (voiceDialogRequestLoadingTv == null) {
        break missingId;
      }

      return new DialogLayoutRequestLoadingBinding((RelativeLayout) rootView,
          voiceDialogRequestLoadingCloseIv, voiceDialogRequestLoadingLl, voiceDialogRequestLoadingTv);
    }
    // Reached only through a break, so the message always names an R.id entry that the given view
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
