/*
 * View binding for activity_about_us: inflate creates the layout and bind resolves each required
 * child by id, failing fast with the resource name of the first view it cannot find. The title bar
 * is found as a plain view and wrapped in ViewCommonTitleBarBinding before the constructor is
 * called. Of the views resolved, the constructor keeps only the root, which getRoot returns.
 */
package com.dl.day.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.day.note.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The parameter order must match the call in bind, which has already checked every child view
   * for null before this runs.
   */
  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutAppTest,
      @NonNull LinearLayout appPrivacy, @NonNull TextView appVersion,
      @NonNull LinearLayout contact, @NonNull LinearLayout contactContent, @NonNull TextView email,
      @NonNull ImageView launcher, @NonNull TextView name, @NonNull ViewCommonTitleBarBinding titleBar,
      @NonNull LinearLayout userPrivacy, @NonNull TextView wx) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent supplies layout params without adding the
    // view; addView then attaches it, and parent must be non-null when attachToParent is true or
    // that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a complete set of views reaches the return; leaving the block any other way always ends
    // in the throw below.
    missingId: {
      id = R.id.about_app_test;
      TextView aboutAppTest = rootView.findViewById(id);
      if (aboutAppTest == null) {
        break missingId;
      }

      id = R.id.act_about_us_app_privacy;
      LinearLayout appPrivacy = rootView.findViewById(id);
      if (appPrivacy == null) {
        break missingId;
      }

      id = R.id.act_about_us_app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.act_about_us_contact;
      LinearLayout contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.act_about_us_contact_content;
      LinearLayout contactContent = rootView.findViewById(id);
      if (contactContent == null) {
        break missingId;
      }

      id = R.id.act_about_us_email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.act_about_us_launcher;
      ImageView launcher = rootView.findViewById(id);
      if (launcher == null) {
        break missingId;
      }

      id = R.id.act_about_us_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.act_about_us_title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding here, before userPrivacy and wx are checked.
      ViewCommonTitleBarBinding binding_titleBar = ViewCommonTitleBarBinding.bind(titleBar);

      id = R.id.act_about_us_user_privacy;
      LinearLayout userPrivacy = rootView.findViewById(id);
      if (userPrivacy == null) {
        break missingId;
      }

      id = R.id.act_about_us_wx;
      TextView wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the bound view has
      // another root type.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutAppTest, appPrivacy,
          appVersion, contact, contactContent, email, launcher, name, binding_titleBar, userPrivacy,
          wx);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
