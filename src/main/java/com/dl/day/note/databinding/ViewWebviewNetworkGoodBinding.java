/*
 * Binds view_webview_network_good, a RelativeLayout holding the app's ActivityWebView, a
 * network-problem tip made of a layout and its text, and a WebLoadingLayout. bind looks up these
 * four children in order and stops at the first that is missing, reporting its resource name. Both
 * inflate overloads inflate the layout, attach it when asked, and then call bind.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.web.ActivityWebView;
import com.dl.day.note.ui.view.web.WebLoadingLayout;

public final class ViewWebviewNetworkGoodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewWebviewNetworkGoodBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityWebView voiceDefaultWb, @NonNull RelativeLayout voiceNetworkBadTipLl,
      @NonNull TextView voiceNetworkBadTipTv, @NonNull WebLoadingLayout voiceWebviewLoadingView,
      @NonNull RelativeLayout echatCommonWebview) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewNetworkGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewNetworkGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes layout params until addView
    // runs below.
    View root = inflater.inflate(R.layout.view_webview_network_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewNetworkGoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.voice_default_wb;
      // The layout must declare this child as ActivityWebView or a subclass; a plain WebView with
      // the same id makes the cast throw.
      ActivityWebView voiceDefaultWb = (ActivityWebView) rootView.findViewById(id);
      if (voiceDefaultWb == null) {
        break missingId;
      }

      id = R.id.voice_network_bad_tip_ll;
      // The tip container must be a RelativeLayout, and its text below must be a TextView.
      RelativeLayout voiceNetworkBadTipLl = (RelativeLayout) rootView.findViewById(id);
      if (voiceNetworkBadTipLl == null) {
        break missingId;
      }

      id = R.id.voice_network_bad_tip_tv;
      TextView voiceNetworkBadTipTv = (TextView) rootView.findViewById(id);
      if (voiceNetworkBadTipTv == null) {
        break missingId;
      }

      id = R.id.voice_webview_loading_view;
      // As with the web view, this cast requires WebLoadingLayout or a subclass in the layout.
      WebLoadingLayout voiceWebviewLoadingView = (WebLoadingLayout) rootView.findViewById(id);
      if (voiceWebviewLoadingView == null) {
        break missingId;
      }

      // The outer container is the root itself, so it needs no lookup; a root that is not a
      // RelativeLayout throws here.
      RelativeLayout echatCommonWebview = (RelativeLayout) rootView;

      // The root object fills both the rootView slot and the container slot.
      return new ViewWebviewNetworkGoodBinding(echatCommonWebview, voiceDefaultWb,
          voiceNetworkBadTipLl, voiceNetworkBadTipTv, voiceWebviewLoadingView, echatCommonWebview);
    }
    // Only the id of the first missing child reaches the message, because the lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
