/*
 * Binds three children of feature_activity_register to fields named after roles, while their ids
 * are textOne, textTwo and imageThree. inflate creates the tree and passes it to bind. bind finds
 * each id in order and either builds the binding or throws naming the first missing id. No
 * TitleBar is bound for this layout.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

/**
 * Binds R.layout.feature_activity_register: the chosen city, the city picker link and the car
 * picker image.
 */
public final class FeatureActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Read from R.id.textOne.
   */
  @NonNull
  public final TextView cityText;

  /**
   * Read from R.id.textTwo.
   */
  @NonNull
  public final TextView selectCityText;

  /**
   * Read from R.id.imageThree.
   */
  @NonNull
  public final ImageView selectCarImage;

  /**
   * cityText and selectCityText are both TextViews, so swapping them in a call still compiles but
   * binds each field to the other view.
   */
  public FeatureActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView cityText,
      @NonNull TextView selectCityText, @NonNull ImageView selectCarImage) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.selectCityText = selectCityText;
    this.selectCarImage = selectCarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // textOne is searched first, so if it is missing the message names it, even when the other
      // two are absent as well.
      id = R.id.textOne;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView selectCityText = ViewBindings.findChildViewById(rootView, id);
      if (selectCityText == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView makes this assignment throw
      // ClassCastException.
      id = R.id.imageThree;
      ImageView selectCarImage = ViewBindings.findChildViewById(rootView, id);
      if (selectCarImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FeatureActivityRegisterBinding((LinearLayout) rootView, cityText, selectCityText,
          selectCarImage);
    }
    // Reached only through a break, so the message names the id name such as textTwo, not the
    // field name selectCityText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
