/*
 * Binds the title bar, a button and an image of the feature_activity_order_wallet layout; two of
 * these fields carry names other than their ids. inflate builds the tree and calls bind. bind
 * finds the three children in order and returns a binding, or throws naming the first absent id.
 * No listeners are set here; callers attach them to the fields.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalsanix.hcsj.R;

/**
 * Binds R.layout.feature_activity_order_wallet: a TitleBar, the withdraw button and the contact
 * image.
 */
public final class FeatureActivityOrderWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Looked up by R.id.button.
   */
  @NonNull
  public final Button withdrawButton;

  /**
   * Looked up by R.id.imageTwo.
   */
  @NonNull
  public final ImageView contactImage;

  /**
   * Each parameter has a different type, so putting the arguments in the wrong order fails to
   * compile rather than binding the wrong view.
   */
  public FeatureActivityOrderWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull Button withdrawButton, @NonNull ImageView contactImage) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.withdrawButton = withdrawButton;
    this.contactImage = contactImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureActivityOrderWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureActivityOrderWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_activity_order_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureActivityOrderWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The id is simply "button", so a message naming "id/button" refers to withdrawButton.
      id = R.id.button;
      Button withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FeatureActivityOrderWalletBinding((LinearLayout) rootView, titleBar,
          withdrawButton, contactImage);
    }
    // getResourceName returns the full "package:id/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
