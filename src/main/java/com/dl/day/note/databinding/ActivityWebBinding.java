/*
 * Binds the activity_web layout. Its RelativeLayout root holds an ad container, a back image and
 * its wrapper, a title text and a frame for web content. inflate always inflates without attaching
 * and then calls bind. bind checks the five views in order and returns a holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;
import com.dl.day.note.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout voiceActivityWebAdContainer, @NonNull ImageView voiceActivityWebBackIv,
      @NonNull RelativeLayout voiceActivityWebBackRoot, @NonNull TextView voiceActivityWebTitleIv,
      @NonNull FrameLayout voiceWebContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the inflater build layout params from it. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that view is missing.
    int id;
    // id is set before each lookup so that the code after this block can report exactly which view
    // was absent.
    missingId: {
      id = R.id.voice_activity_web_ad_container;
      RelativeLayout voiceActivityWebAdContainer = rootView.findViewById(id);
      if (voiceActivityWebAdContainer == null) {
        break missingId;
      }

      id = R.id.voice_activity_web_back_iv;
      ImageView voiceActivityWebBackIv = rootView.findViewById(id);
      if (voiceActivityWebBackIv == null) {
        break missingId;
      }

      id = R.id.voice_activity_web_back_root;
      RelativeLayout voiceActivityWebBackRoot = rootView.findViewById(id);
      if (voiceActivityWebBackRoot == null) {
        break missingId;
      }

      id = R.id.voice_activity_web_title_iv;
      TextView voiceActivityWebTitleIv = rootView.findViewById(id);
      if (voiceActivityWebTitleIv == null) {
        break missingId;
      }

      id = R.id.voice_web_container;
      FrameLayout voiceWebContainer = rootView.findViewById(id);
      if (voiceWebContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other type
      // throws ClassCastException.
      return new ActivityWebBinding((RelativeLayout) rootView, voiceActivityWebAdContainer,
          voiceActivityWebBackIv, voiceActivityWebBackRoot, voiceActivityWebTitleIv,
          voiceWebContainer);
    }
    // Only reachable through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
