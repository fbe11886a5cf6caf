/*
 * Binds a layout whose CoordinatorLayout root holds two buttons, four image views and two text
 * views, and exposes them as public final fields. Both inflate overloads end in bind, which finds
 * the children by id in a fixed order. bind either builds the binding or throws a
 * NullPointerException naming the first id not found. The same ids map to differently named fields
 * than in the car-card binding; for example, R.id.e fills nextButton here but submitButton there.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

/**
 * Holds references to the views of layout R.layout.B. Its root is a CoordinatorLayout, and all
 * eight child fields are non-null once bind returns.
 */
public final class FeatureFragmentDriveCardBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Set from the constructor's firstButton, found under R.id.d. nextButton takes secondButton from
   * R.id.e.
   */
  @NonNull
  public final AppCompatButton previousButton;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  /**
   * Filled from R.id.E1, which the car-card and car-info bindings put into thirdImageView. The
   * same id can sit at different positions in different bindings.
   */
  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Assignment is by position. The two buttons share a type, so swapping their arguments compiles
   * but exchanges previousButton and nextButton.
   */
  public FeatureFragmentDriveCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull ImageView fourthImageView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.previousButton = firstButton;
    this.nextButton = secondButton;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FeatureFragmentDriveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFragmentDriveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true inflate returns the parent, which bind would then
    // cast and search in place of the layout root.
    View root = inflater.inflate(R.layout.B, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFragmentDriveCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.e;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.j;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.k;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // R.id.j1 is checked only by this binding. The other ids are shared with the car-card and
      // car-info bindings, and each binding checks them only within its own layout.
      id = R.id.j1;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.E1;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.G6;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.Z6;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens last, so a root of another type surfaces as
      // ClassCastException only after every lookup has succeeded.
      return new FeatureFragmentDriveCardBinding((CoordinatorLayout) rootView, firstButton,
          secondButton, firstImageView, secondImageView, thirdImageView, fourthImageView,
          firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName renders the failing int id as package:id/entry for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
