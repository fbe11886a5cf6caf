/*
 * Binds a layout rooted at a CoordinatorLayout that holds two buttons, seven image views, one
 * LinearLayout and two text views, and exposes each as a field. Both inflate overloads end in
 * bind, which looks up the twelve children by id in one fixed order. bind stops at the first id it
 * cannot find and throws a NullPointerException naming it. Beyond the ids it shares with the
 * car-card binding, bind also requires R.id.P1, R.id.Q1 and R.id.x2.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

/**
 * Holds references to the views of layout R.layout.A. It has a CoordinatorLayout root, twelve
 * non-null child fields, and the same button, image and text ids as the car-card binding.
 */
public final class FeatureFragmentCarInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Unlike the car-card and drive-card bindings, which rename their buttons, these two fields keep
   * the constructor's parameter names.
   */
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ImageView fifthImageView;

  /**
   * sixthImageView and seventhImageView come from R.id.P1 and R.id.Q1, the two image ids that the
   * car-card binding does not look up.
   */
  @NonNull
  public final ImageView sixthImageView;

  @NonNull
  public final ImageView seventhImageView;

  /**
   * The only LinearLayout, found under R.id.x2. bind looks it up after the seven image views and
   * before the two text views.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Every argument is assigned by position. Five parameters share the ImageView type, so
   * reordering them at a call site compiles but mixes up the fields.
   */
  public FeatureFragmentCarInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull ImageView fourthImageView,
      @NonNull ImageView fifthImageView, @NonNull ImageView sixthImageView,
      @NonNull ImageView seventhImageView, @NonNull LinearLayout linearLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.sixthImageView = sixthImageView;
    this.seventhImageView = seventhImageView;
    this.linearLayout = linearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind cast from its argument, typed as CoordinatorLayout so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FeatureFragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not the parent, which
    // bind needs in order to cast it.
    View root = inflater.inflate(R.layout.A, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFragmentCarInfoBinding bind(@NonNull View rootView) {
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

      // P1 and Q1 are checked after the five image ids shared with the car-card binding. A
      // car-card layout passed here would therefore fail on P1.
      id = R.id.P1;
      ImageView sixthImageView = ViewBindings.findChildViewById(rootView, id);
      if (sixthImageView == null) {
        break missingId;
      }

      id = R.id.Q1;
      ImageView seventhImageView = ViewBindings.findChildViewById(rootView, id);
      if (seventhImageView == null) {
        break missingId;
      }

      id = R.id.x2;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // The root cast runs only after all twelve lookups succeed. A non-CoordinatorLayout root
      // then throws ClassCastException.
      return new FeatureFragmentCarInfoBinding((CoordinatorLayout) rootView, firstButton,
          secondButton, firstImageView, secondImageView, thirdImageView, fourthImageView,
          fifthImageView, sixthImageView, seventhImageView, linearLayout, firstTextView,
          secondTextView);
    }
    // For example, a layout missing only R.id.Q1 reports Q1 here, even though every earlier lookup
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
