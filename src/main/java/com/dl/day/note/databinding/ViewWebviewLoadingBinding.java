/*
 * Binds view_webview_loading, a RelativeLayout whose one required child is a WebView with the id
 * voice_webview_loading_wv. Both inflate overloads end in bind. bind returns a binding only when
 * that WebView is found and otherwise throws with the id's resource name.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ViewWebviewLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewWebviewLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView voiceWebviewLoadingWv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater is always told not to attach.
    View root = inflater.inflate(R.layout.view_webview_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.voice_webview_loading_wv;
      // The child must be a WebView or a subclass of one, or this cast throws ClassCastException.
      WebView voiceWebviewLoadingWv = (WebView) rootView.findViewById(id);
      if (voiceWebviewLoadingWv == null) {
        break missingId;
      }

      return new ViewWebviewLoadingBinding((RelativeLayout) rootView, voiceWebviewLoadingWv);
    }
    // For example, a layout lacking the web view throws a message ending in
    // id/voice_webview_loading_wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
