/*
 * Binds a layout whose ConstraintLayout root holds a TabLayout, a TitleBar and a ViewPager2, and
 * exposes them as public final fields. Both inflate overloads pass the inflated root to bind. bind
 * finds the three children by id and throws a NullPointerException naming the first id that is
 * missing.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalsanix.hcsj.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

/**
 * rootView and contentLayout always hold the same object, because bind derives both from the root
 * by the same cast.
 */
public final class FeatureActivitySelfInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public FeatureActivitySelfInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureActivitySelfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureActivitySelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind. The parent
    // is passed only for layout parameters.
    View root = inflater.inflate(R.layout.y, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureActivitySelfInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view also serves as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups run in the order tab layout, title bar, view pager. If several are absent, the
      // message names the first in that order.
      id = R.id.B3;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.D3;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.x7;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already failed with ClassCastException at the
      // contentLayout cast, so this second cast on the same object always succeeds.
      return new FeatureActivitySelfInfoBinding((ConstraintLayout) rootView, contentLayout,
          tabLayout, titleBar, viewPager);
    }
    // Reached only through a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
