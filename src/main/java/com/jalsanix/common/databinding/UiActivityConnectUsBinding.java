/*
 * Gives typed access to this layout's root and five required children: a title bar, one text view
 * and three buttons. inflate inflates the layout and passes the root to bind. bind can be called
 * on any inflated root; it checks the five children in field order and throws on the first absent
 * one, naming that view's resource.
 */
package com.jalsanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalsanix.common.R;

/**
 * Binds R.layout.ui_activity_connect_us: a TitleBar, the service phone and the three help
 * buttons.
 */
public final class UiActivityConnectUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView servicePhoneText;

  @NonNull
  public final Button imageHelpButton;

  @NonNull
  public final Button adHelpButton;

  @NonNull
  public final Button helpWebButton;

  public UiActivityConnectUsBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView servicePhoneText, @NonNull Button imageHelpButton,
      @NonNull Button adHelpButton, @NonNull Button helpWebButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.servicePhoneText = servicePhoneText;
    this.imageHelpButton = imageHelpButton;
    this.adHelpButton = adHelpButton;
    this.helpWebButton = helpWebButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_activity_connect_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityConnectUsBinding bind(@NonNull View rootView) {
    // Written before every lookup so that, after any break, it names the view not found.
    int id;
    // The labelled block has one exit for each missing view and ends in a return, so the code
    // after it runs only when a lookup failed.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.servicePhoneText;
      // The generic lookup is cast to TextView on assignment; a view of another class with this id
      // throws ClassCastException rather than reaching the null check.
      TextView servicePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneText == null) {
        break missingId;
      }

      id = R.id.imageHelpButton;
      Button imageHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (imageHelpButton == null) {
        break missingId;
      }

      id = R.id.adHelpButton;
      Button adHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (adHelpButton == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four views before it were all found.
      id = R.id.helpWebButton;
      Button helpWebButton = ViewBindings.findChildViewById(rootView, id);
      if (helpWebButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new UiActivityConnectUsBinding((LinearLayout) rootView, titleBar, servicePhoneText,
          imageHelpButton, adHelpButton, helpWebButton);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
