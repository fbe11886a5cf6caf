/*
 * Gives typed access to the children of the fragment_review layout, so callers need no id lookups
 * of their own. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by id in a fixed order and throws at the first one it cannot find. When all are
 * found, bind hands them to the constructor, which stores them in final fields. Several field
 * names differ from the layout ids they hold; the field comments below give each id.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

public final class FragmentReviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the root view to this type, so the
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout contentLayout1;

  /**
   * Holds the Group found under id contentLayout2; a ConstraintLayout Group is not a parent but a
   * helper that changes visibility for the views it references all at once.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * statusIcon1 and statusIcon2 hold the images with ids reviewImage1 and reviewImage2.
   */
  @NonNull
  public final ImageView statusIcon1;

  @NonNull
  public final ImageView statusIcon2;

  /**
   * imageView3 through imageView5 hold the images with ids reviewImage3 through reviewImage5.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * Holds the image with id statusIcon4, which the constructor receives as imageView6.
   */
  @NonNull
  public final ImageView statusIcon4;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Holds the text with id reviewText1.
   */
  @NonNull
  public final TextView textField1;

  /**
   * Holds titleText; from textField3 on, each field holds the reviewText numbered one lower, e.g.
   * textField10 holds reviewText9.
   */
  @NonNull
  public final TextView textField2;

  @NonNull
  public final TextView textField3;

  @NonNull
  public final TextView textField4;

  @NonNull
  public final TextView textField5;

  @NonNull
  public final TextView textField6;

  @NonNull
  public final TextView textField7;

  @NonNull
  public final TextView textField8;

  @NonNull
  public final TextView textField9;

  @NonNull
  public final TextView textField10;

  /**
   * Stores each view without checks or lookups; bind finds all of them under one root and passes
   * them in the same order it searched for them.
   */
  public FragmentReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout contentLayout1, @NonNull Group contentLayout2,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView textField1, @NonNull TextView textField2, @NonNull TextView textField3,
      @NonNull TextView textField4, @NonNull TextView textField5, @NonNull TextView textField6,
      @NonNull TextView textField7, @NonNull TextView textField8, @NonNull TextView textField9,
      @NonNull TextView textField10) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentLayout1 = contentLayout1;
    // The Group arrives under the name of its layout id, contentLayout2, and is kept as
    // contentGroup.
    this.contentGroup = contentLayout2;
    this.statusIcon1 = imageView1;
    this.statusIcon2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.statusIcon4 = imageView6;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.textField1 = textField1;
    this.textField2 = textField2;
    this.textField3 = textField3;
    this.textField4 = textField4;
    this.textField5 = textField5;
    this.textField6 = textField6;
    this.textField7 = textField7;
    this.textField8 = textField8;
    this.textField9 = textField9;
    this.textField10 = textField10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit
    // that parent without adding the view; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so the lookups are identical in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id for the error below.
    int id;
    // Lookups run top to bottom, so when several children are missing the error names the first in
    // this order: with reviewText2 and reviewText5 both absent, id still holds reviewText2 at the
    // break.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches the root's descendants and returns null if no view has the id;
      // the result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout1;
      ConstraintLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.contentLayout2;
      Group contentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout2 == null) {
        break missingId;
      }

      id = R.id.reviewImage1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.reviewImage2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.reviewImage3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.reviewImage4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.reviewImage5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.statusIcon4;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.reviewDivider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.reviewDivider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.reviewText1;
      TextView textField1 = ViewBindings.findChildViewById(rootView, id);
      if (textField1 == null) {
        break missingId;
      }

      // This second text lookup uses titleText rather than a reviewText id, which is why the
      // reviewText numbers trail the field numbers from here on.
      id = R.id.titleText;
      TextView textField2 = ViewBindings.findChildViewById(rootView, id);
      if (textField2 == null) {
        break missingId;
      }

      id = R.id.reviewText2;
      TextView textField3 = ViewBindings.findChildViewById(rootView, id);
      if (textField3 == null) {
        break missingId;
      }

      id = R.id.reviewText3;
      TextView textField4 = ViewBindings.findChildViewById(rootView, id);
      if (textField4 == null) {
        break missingId;
      }

      id = R.id.reviewText4;
      TextView textField5 = ViewBindings.findChildViewById(rootView, id);
      if (textField5 == null) {
        break missingId;
      }

      id = R.id.reviewText5;
      TextView textField6 = ViewBindings.findChildViewById(rootView, id);
      if (textField6 == null) {
        break missingId;
      }

      id = R.id.reviewText6;
      TextView textField7 = ViewBindings.findChildViewById(rootView, id);
      if (textField7 == null) {
        break missingId;
      }

      id = R.id.reviewText7;
      TextView textField8 = ViewBindings.findChildViewById(rootView, id);
      if (textField8 == null) {
        break missingId;
      }

      id = R.id.reviewText8;
      TextView textField9 = ViewBindings.findChildViewById(rootView, id);
      if (textField9 == null) {
        break missingId;
      }

      id = R.id.reviewText9;
      TextView textField10 = ViewBindings.findChildViewById(rootView, id);
      if (textField10 == null) {
        break missingId;
      }

      // The root cast comes only after every child was found, so a root of the wrong type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentReviewBinding((ConstraintLayout) rootView, contentLayout, contentLayout1,
          contentLayout2, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
          divider1, divider2, textField1, textField2, textField3, textField4, textField5,
          textField6, textField7, textField8, textField9, textField10);
    }
    // id still holds the failed lookup, so the message names that view, in the form
    // "com.jalsanix.hcsj:id/reviewText3". It is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
