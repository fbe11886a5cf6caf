/*
 * Binds a layout whose CoordinatorLayout root holds two buttons, five image views and two text
 * views, each exposed as a public final field. Both inflate overloads end in bind, which finds the
 * children by id in a fixed order. bind then either builds the binding or throws a
 * NullPointerException naming the first id not found. Its ids also appear in the car-info binding,
 * and several of them in the drive-card binding, but each binding searches only within its own
 * inflated layout.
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
 * Holds references to the views of layout R.layout.z. Its root is a CoordinatorLayout, and all
 * nine child fields are non-null once bind returns.
 */
public final class FeatureFragmentCarCardBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Set from the constructor's firstButton, which bind finds under R.id.d. submitButton likewise
   * takes secondButton from R.id.e.
   */
  @NonNull
  public final AppCompatButton previousButton;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  /**
   * The third to fifth image fields are plain ImageView, unlike the first two. bind's lookup
   * result is cast to whichever type is declared, so changing a view's class in the layout means
   * changing it here too.
   */
  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Fields are filled by argument position. The two buttons share a type, as do several image
   * views, so a reordered call compiles but swaps fields.
   */
  public FeatureFragmentCarCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull ImageView fourthImageView,
      @NonNull ImageView fifthImageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.previousButton = firstButton;
    this.submitButton = secondButton;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FeatureFragmentCarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFragmentCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.z, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFragmentCarCardBinding bind(@NonNull View rootView) {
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

      id = R.id.E1;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.N1;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.O1;
      ImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageView == null) {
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

      // The cast throws ClassCastException if the root is not a CoordinatorLayout. That check
      // comes only after all nine lookups have succeeded.
      return new FeatureFragmentCarCardBinding((CoordinatorLayout) rootView, firstButton,
          secondButton, firstImageView, secondImageView, thirdImageView, fourthImageView,
          fifthImageView, firstTextView, secondTextView);
    }
    // Reached only through a break. id holds the failing id, and getResourceName renders it as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
