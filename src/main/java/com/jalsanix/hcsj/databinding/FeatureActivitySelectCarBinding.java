/*
 * Wraps one inflated layout in an object whose public final fields point at its root and eighteen
 * child views: two image views, a button, twelve linear layouts, a RecyclerView, a TitleBar and a
 * text view. Both inflate overloads end in bind, which looks up each child by id in a fixed order.
 * bind either builds the binding or throws, naming the first id it could not find. The
 * one-argument inflate uses no parent, while the three-argument form takes a parent for layout
 * parameters and can attach the result to it.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;
import com.hjq.bar.TitleBar;

/**
 * Holds references to the views of layout R.layout.x, looked up once in bind. Every field is
 * non-null after construction, because bind throws before constructing if any view is absent.
 */
public final class FeatureActivitySelectCarBinding implements ViewBinding {
  /**
   * The layout's own root, reached by a cast in bind rather than an id lookup, and returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatButton button;

  /**
   * Fields layout1 to layout7 take the constructor parameters firstLayout to seventhLayout in that
   * order, so the field a view lands in depends on argument position, not on the parameter name.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final LinearLayout eighthLayout;

  @NonNull
  public final LinearLayout ninthLayout;

  @NonNull
  public final LinearLayout tenthLayout;

  @NonNull
  public final LinearLayout eleventhLayout;

  @NonNull
  public final LinearLayout twelfthLayout;

  /**
   * Filled from the constructor's recyclerView parameter, which bind finds under R.id.q3.
   */
  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView textView;

  /**
   * Assigns each argument to its field by position only. The twelve LinearLayout parameters share
   * one type, as do the two image views, so swapping two of them at a call site still compiles and
   * quietly mixes up the fields. bind passes them in the order the fields are declared.
   */
  public FeatureActivitySelectCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull AppCompatButton button,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull LinearLayout fifthLayout, @NonNull LinearLayout sixthLayout,
      @NonNull LinearLayout seventhLayout, @NonNull LinearLayout eighthLayout,
      @NonNull LinearLayout ninthLayout, @NonNull LinearLayout tenthLayout,
      @NonNull LinearLayout eleventhLayout, @NonNull LinearLayout twelfthLayout,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.button = button;
    this.layout1 = firstLayout;
    this.layout2 = secondLayout;
    this.layout3 = thirdLayout;
    this.layout4 = fourthLayout;
    this.layout5 = fifthLayout;
    this.layout6 = sixthLayout;
    this.layout7 = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
    this.tenthLayout = tenthLayout;
    this.eleventhLayout = eleventhLayout;
    this.twelfthLayout = twelfthLayout;
    this.carList = recyclerView;
    this.titleBar = titleBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, inflate would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // is still passed so the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.x, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureActivitySelectCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.c;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.f;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.a1;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.b1;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.c1;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.d1;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.e1;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.f1;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.g1;
      LinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = R.id.h1;
      LinearLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthLayout == null) {
        break missingId;
      }

      id = R.id.i1;
      LinearLayout ninthLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthLayout == null) {
        break missingId;
      }

      id = R.id.f2;
      LinearLayout tenthLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenthLayout == null) {
        break missingId;
      }

      id = R.id.g2;
      LinearLayout eleventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLayout == null) {
        break missingId;
      }

      id = R.id.h2;
      LinearLayout twelfthLayout = ViewBindings.findChildViewById(rootView, id);
      if (twelfthLayout == null) {
        break missingId;
      }

      id = R.id.q3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same id, R.id.D3, is required for the title bar in the self-info binding.
      id = R.id.D3;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.a7;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. If the root is not a ConstraintLayout, the
      // binding fails with ClassCastException, not with the missing-view message below.
      return new FeatureActivitySelectCarBinding((ConstraintLayout) rootView, firstImageView,
          secondImageView, button, firstLayout, secondLayout, thirdLayout, fourthLayout,
          fifthLayout, sixthLayout, seventhLayout, eighthLayout, ninthLayout, tenthLayout,
          eleventhLayout, twelfthLayout, recyclerView, titleBar, textView);
    }
    // Only a break reaches this line, and only the first missing view is named. For example, a
    // layout lacking both R.id.q3 and R.id.a7 reports only R.id.q3, because the lookups run in
    // source order.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message shows the entry name instead of a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
