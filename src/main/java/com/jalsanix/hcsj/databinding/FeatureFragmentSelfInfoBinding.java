/*
 * Holds typed references to eight child views of a ConstraintLayout root: a button, two edit
 * texts, three image views and two text views. inflate builds the tree from R.layout.I, attaches
 * it to the parent only on request, and passes the root to bind. bind finds each child by id in a
 * fixed order, then either returns a new binding or throws an exception naming the first id it
 * could not find.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

public final class FeatureFragmentSelfInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView birthdayText;

  /**
   * Assigns each argument to the field of the same name. nameInput and phoneInput share a type, as
   * do leftIcon and rightIcon, and genderText and birthdayText, so swapping any of these pairs at
   * a call site would compile but bind the wrong views.
   */
  public FeatureFragmentSelfInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatEditText phoneInput, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull ImageView avatarImage,
      @NonNull TextView genderText, @NonNull TextView birthdayText) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.avatarImage = avatarImage;
    this.genderText = genderText;
    this.birthdayText = birthdayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FeatureFragmentSelfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFragmentSelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens in the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFragmentSelfInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id always holds the most recent lookup. For example, if e through k succeed but E1 is
    // absent, the exception names R.id.E1 and the remaining lookups are skipped.
    missingId: {
      id = R.id.e;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.g;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.h;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.j;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.k;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.E1;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.G6;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.Z6;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      // Reached only after all eight views are found; the root itself must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new FeatureFragmentSelfInfoBinding((ConstraintLayout) rootView, submitButton,
          nameInput, phoneInput, leftIcon, rightIcon, avatarImage, genderText, birthdayText);
    }
    // Converts the id to its resource name so the exception message identifies which required view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
