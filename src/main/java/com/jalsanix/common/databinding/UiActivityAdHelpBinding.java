/*
 * Holds the help page's root and its three required children as typed fields. inflate creates the
 * layout and passes its root to bind, and bind can also be used on a root inflated elsewhere. bind
 * looks the children up in a fixed order and stops at the first missing one, whose resource name
 * goes into the thrown exception.
 */
package com.jalsanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalsanix.common.R;

/**
 * Binds R.layout.ui_activity_ad_help: a TitleBar over the web help and step guide buttons.
 */
public final class UiActivityAdHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button helpWebButton;

  @NonNull
  public final Button stepGuideButton;

  public UiActivityAdHelpBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull Button helpWebButton, @NonNull Button stepGuideButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.helpWebButton = helpWebButton;
    this.stepGuideButton = stepGuideButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityAdHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityAdHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_activity_ad_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityAdHelpBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.titleBar;
      // The search covers the root's descendants, not the root itself; a view of another class
      // here fails the assignment's cast with ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.helpWebButton;
      Button helpWebButton = ViewBindings.findChildViewById(rootView, id);
      if (helpWebButton == null) {
        break missingId;
      }

      id = R.id.stepGuideButton;
      Button stepGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (stepGuideButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new UiActivityAdHelpBinding((LinearLayout) rootView, titleBar, helpWebButton,
          stepGuideButton);
    }
    // Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
