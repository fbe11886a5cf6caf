/*
 * Gives typed access to the views of R.layout.activity_main2 under a ConstraintLayout root: four
 * RadioButtons, a badge TextView, three FrameLayouts, a RadioGroup, a status bar FrameLayout and a
 * ViewPager2. inflate feeds bind a freshly inflated tree. bind looks up the eleven children in a
 * fixed order and passes them to the constructor, which stores several under names other than
 * their IDs. The first missing ID stops binding with a NullPointerException that names it.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalsanix.hcsj.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnNavAlert;

  @NonNull
  public final RadioButton btnNavHome;

  @NonNull
  public final RadioButton btnNavMine;

  @NonNull
  public final RadioButton btnNavNews;

  /**
   * Filled from btn_nav_news_dot.
   */
  @NonNull
  public final TextView badgeText;

  @NonNull
  public final FrameLayout flAlert;

  /**
   * Filled from the view with ID fl_home, not from an ID that matches this field name.
   */
  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final FrameLayout flMine;

  /**
   * Filled from nav_group.
   */
  @NonNull
  public final RadioGroup tabGroup;

  /**
   * Filled from translucentStatusBarContainer; its field name and ID match.
   */
  @NonNull
  public final FrameLayout translucentStatusBarContainer;

  /**
   * Filled from viewPager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters btnNavNewsDot, flHome, navGroup and viewPager2 become badgeText, flBannerAd,
   * tabGroup and viewPager. Arguments are positional, and three FrameLayouts come one after
   * another, so swapping flAlert, flHome and flMine compiles but stores them under the wrong
   * fields.
   */
  public ActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnNavAlert, @NonNull RadioButton btnNavHome,
      @NonNull RadioButton btnNavMine, @NonNull RadioButton btnNavNews,
      @NonNull TextView btnNavNewsDot, @NonNull FrameLayout flAlert, @NonNull FrameLayout flHome,
      @NonNull FrameLayout flMine, @NonNull RadioGroup navGroup,
      @NonNull FrameLayout translucentStatusBarContainer, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnNavAlert = btnNavAlert;
    this.btnNavHome = btnNavHome;
    this.btnNavMine = btnNavMine;
    this.btnNavNews = btnNavNews;
    this.badgeText = btnNavNewsDot;
    this.flAlert = flAlert;
    this.flBannerAd = flHome;
    this.flMine = flMine;
    this.tabGroup = navGroup;
    this.translucentStatusBarContainer = translucentStatusBarContainer;
    this.viewPager = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView, so the binding wraps the layout's own
    // root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups follow this order. If both btn_nav_home and fl_mine are absent, the exception
      // names btn_nav_home because its lookup comes first.
      id = R.id.btn_nav_alert;
      RadioButton btnNavAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnNavAlert == null) {
        break missingId;
      }

      id = R.id.btn_nav_home;
      RadioButton btnNavHome = ViewBindings.findChildViewById(rootView, id);
      if (btnNavHome == null) {
        break missingId;
      }

      id = R.id.btn_nav_mine;
      RadioButton btnNavMine = ViewBindings.findChildViewById(rootView, id);
      if (btnNavMine == null) {
        break missingId;
      }

      id = R.id.btn_nav_news;
      RadioButton btnNavNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNavNews == null) {
        break missingId;
      }

      id = R.id.btn_nav_news_dot;
      TextView btnNavNewsDot = ViewBindings.findChildViewById(rootView, id);
      if (btnNavNewsDot == null) {
        break missingId;
      }

      id = R.id.fl_alert;
      FrameLayout flAlert = ViewBindings.findChildViewById(rootView, id);
      if (flAlert == null) {
        break missingId;
      }

      id = R.id.fl_home;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.fl_mine;
      FrameLayout flMine = ViewBindings.findChildViewById(rootView, id);
      if (flMine == null) {
        break missingId;
      }

      id = R.id.nav_group;
      RadioGroup navGroup = ViewBindings.findChildViewById(rootView, id);
      if (navGroup == null) {
        break missingId;
      }

      id = R.id.translucentStatusBarContainer;
      FrameLayout translucentStatusBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (translucentStatusBarContainer == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, which happens
      // when bind is given a view other than this layout's root.
      return new ActivityMain2Binding((ConstraintLayout) rootView, btnNavAlert, btnNavHome,
          btnNavMine, btnNavNews, btnNavNewsDot, flAlert, flHome, flMine, navGroup,
          translucentStatusBarContainer, viewPager2);
    }
    // This line is reached only through a break. getResourceName expands id into its full name,
    // and throws Resources.NotFoundException if these resources do not hold the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
