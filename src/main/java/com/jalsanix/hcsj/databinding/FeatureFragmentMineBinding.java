/*
 * Holds typed references to seventeen child views of a ConstraintLayout root, so callers can reach
 * them without their own findViewById calls. inflate builds the view tree from R.layout.H, adds it
 * to a parent only on request, and passes the root to bind. bind looks up each child by its R.id
 * in a fixed order, then either constructs the binding or throws an exception naming the first id
 * it could not find. All view fields are final, so a binding's references cannot be reassigned
 * after construction.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

public final class FeatureFragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind obtains it by casting the view it was given, and getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the view found under R.id.n, which the constructor receives as firstText; the field name
   * matches neither the parameter nor the lookup order, so match this view by id, not by name.
   */
  @NonNull
  public final AppCompatTextView labelSeven;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Holds the LinearLayout found under R.id.c2, which the constructor receives as menuLayout.
   */
  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelSix;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Stores each view as given. Many parameters share the type AppCompatTextView, so a swapped pair
   * at a call site would compile but bind the wrong views.
   */
  public FeatureFragmentMineBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView avatarImage, @NonNull LinearLayout menuLayout,
      @NonNull RelativeLayout bannerLayout, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree,
      @NonNull AppCompatTextView labelFour, @NonNull AppCompatTextView labelFive,
      @NonNull AppCompatTextView labelSix, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView footerText) {
    this.rootLayout = rootLayout;
    this.labelSeven = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.secondPanel = menuLayout;
    this.bannerLayout = bannerLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static FeatureFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view itself as the return value rather than the parent. A
    // non-null parent still supplies layout params, and attachment is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id keeps the last id looked up, so on a break it names the missing view. For example, if n,
    // o and p are found but X is absent, id is R.id.X when the block is left and the message names
    // that resource. Lookups run in the constructor's parameter order, and only the first missing
    // view is reported even when several are absent.
    missingId: {
      id = R.id.n;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.o;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.p;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.X;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.t1;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.c2;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.k3;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.b4;
      AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.c4;
      AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.d4;
      AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.e4;
      AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.g4;
      AppCompatTextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.h4;
      AppCompatTextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.L6;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.c7;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.i4;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.j4;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast requires the root view to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FeatureFragmentMineBinding((ConstraintLayout) rootView, firstText, secondText,
          thirdText, headerLayout, avatarImage, menuLayout, bannerLayout, labelOne, labelTwo,
          labelThree, labelFour, labelFive, labelSix, nameText, phoneText, actionText, footerText);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means callers never receive a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
