/*
 * Holds the privacy-policy dialog's views: the message TextView and the exit and agree buttons
 * under a LinearLayout root. Inflating calls bind on the new root, which finds the three children
 * by id in that order. It throws a NullPointerException naming the first one absent, so a caller
 * gets either all three references or none.
 */
package com.jalsanix.hcsj.databinding;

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

import com.jalsanix.hcsj.R;

/**
 * Binds R.layout.ui_activity_privacy_policy_dialog: the policy message over the exit and agree
 * buttons.
 */
public final class UiActivityPrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final Button agreeButton;

  /**
   * Plain assignment; it does not check that the views belong to one tree.
   */
  public UiActivityPrivacyPolicyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull Button exitButton, @NonNull Button agreeButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.exitButton = exitButton;
    this.agreeButton = agreeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() in whatever
    // dialog or window shows it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_activity_privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityPrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // Each lookup first records its id here, so the exception after the block can name the view
    // that broke the chain.
    int id;
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.exitButton;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.agreeButton;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new UiActivityPrivacyPolicyDialogBinding((LinearLayout) rootView, messageText,
          exitButton, agreeButton);
    }
    // Example: a layout with messageText and exitButton but no agreeButton passes two checks,
    // breaks on the third and reports agreeButton's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
