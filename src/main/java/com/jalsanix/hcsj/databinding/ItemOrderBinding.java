/*
 * Gives typed access to the item_order layout. inflate builds the tree and passes it to bind. bind
 * finds a header layout, nine text views and a divider by id, and throws at the first one missing.
 * bind casts the root to ConstraintLayout and stores it twice, as rootView and as contentLayout,
 * so those two fields refer to one view. Each textFieldN holds orderTextN, for N from 1 to 9.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child of the root, found by the id headerLayout.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * When built by bind, this is the root itself rather than a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textField1;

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

  /**
   * Holds the view with id orderDivider, typed only as View.
   */
  @NonNull
  public final View divider;

  /**
   * Stores each view without checks; bind passes the root as both rootView and contentLayout.
   */
  public ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView textField1, @NonNull TextView textField2, @NonNull TextView textField3,
      @NonNull TextView textField4, @NonNull TextView textField5, @NonNull TextView textField6,
      @NonNull TextView textField7, @NonNull TextView textField8, @NonNull TextView textField9,
      @NonNull View divider) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.textField1 = textField1;
    this.textField2 = textField2;
    this.textField3 = textField3;
    this.textField4 = textField4;
    this.textField5 = textField5;
    this.textField6 = textField6;
    this.textField7 = textField7;
    this.textField8 = textField8;
    this.textField9 = textField9;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false makes LayoutInflater build layout params for that
    // parent without adding the view.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // The header is looked up before the root cast, so a missing header is reported even when
      // the root is not a ConstraintLayout.
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root itself is the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // From here, the first miss in order is reported: with orderText5 and orderDivider both
      // absent, the error names orderText5.
      id = R.id.orderText1;
      // Returns null when no descendant carries this id; a view of another class under it throws
      // ClassCastException at this assignment.
      TextView textField1 = ViewBindings.findChildViewById(rootView, id);
      if (textField1 == null) {
        break missingId;
      }

      id = R.id.orderText2;
      TextView textField2 = ViewBindings.findChildViewById(rootView, id);
      if (textField2 == null) {
        break missingId;
      }

      id = R.id.orderText3;
      TextView textField3 = ViewBindings.findChildViewById(rootView, id);
      if (textField3 == null) {
        break missingId;
      }

      id = R.id.orderText4;
      TextView textField4 = ViewBindings.findChildViewById(rootView, id);
      if (textField4 == null) {
        break missingId;
      }

      id = R.id.orderText5;
      TextView textField5 = ViewBindings.findChildViewById(rootView, id);
      if (textField5 == null) {
        break missingId;
      }

      id = R.id.orderText6;
      TextView textField6 = ViewBindings.findChildViewById(rootView, id);
      if (textField6 == null) {
        break missingId;
      }

      id = R.id.orderText7;
      TextView textField7 = ViewBindings.findChildViewById(rootView, id);
      if (textField7 == null) {
        break missingId;
      }

      id = R.id.orderText8;
      TextView textField8 = ViewBindings.findChildViewById(rootView, id);
      if (textField8 == null) {
        break missingId;
      }

      id = R.id.orderText9;
      TextView textField9 = ViewBindings.findChildViewById(rootView, id);
      if (textField9 == null) {
        break missingId;
      }

      id = R.id.orderDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast repeats the earlier one on the same object, so it succeeds whenever contentLayout
      // was set.
      return new ItemOrderBinding((ConstraintLayout) rootView, headerLayout, contentLayout,
          textField1, textField2, textField3, textField4, textField5, textField6,
          textField7, textField8, textField9, divider);
    }
    // Names the id of the first missing child, e.g. "com.jalsanix.hcsj:id/orderText5", and raises it
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
