/*
 * Binds a layout whose NestedScrollView root contains a ConstraintLayout, five AppCompatImageViews
 * and a text view, and exposes each as a public final field. Both inflate overloads end in bind,
 * which finds the children by id in a fixed order. bind either builds the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

/**
 * Holds references to the views of layout R.layout.C. Its root is a NestedScrollView, and the six
 * child fields are non-null once bind returns.
 */
public final class FeatureFragmentFunctionBinding implements ViewBinding {
  /**
   * The scroll view is the layout root itself, reached by a cast rather than a lookup, and
   * returned by getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Found under R.id.P as a separate view inside the scroll view, so it is never the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final AppCompatImageView fourthImageView;

  @NonNull
  public final AppCompatImageView fifthImageView;

  @NonNull
  public final TextView textView;

  /**
   * Arguments are assigned by position. The five image parameters share one type, so reordering
   * them compiles but mixes up which view each field holds.
   */
  public FeatureFragmentFunctionBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView firstImageView,
      @NonNull AppCompatImageView secondImageView, @NonNull AppCompatImageView thirdImageView,
      @NonNull AppCompatImageView fourthImageView, @NonNull AppCompatImageView fifthImageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the scroll view and not the parent, which
    // the cast in bind requires.
    View root = inflater.inflate(R.layout.C, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFragmentFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ConstraintLayout is found by id among the descendants and is not the root, unlike the
      // self-info binding where the root itself is reused. A layout whose root carries R.id.P
      // would fail this lookup.
      id = R.id.P;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The five image views come from R.id.l1 through R.id.p1 in that order. If several are
      // missing, the earliest in this sequence is the one reported.
      id = R.id.l1;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.m1;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.n1;
      AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.o1;
      AppCompatImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.p1;
      AppCompatImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = R.id.L6;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed. A root that is not a
      // NestedScrollView throws ClassCastException here.
      return new FeatureFragmentFunctionBinding((NestedScrollView) rootView, constraintLayout,
          firstImageView, secondImageView, thirdImageView, fourthImageView, fifthImageView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name of the failing id, in the form
    // package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
