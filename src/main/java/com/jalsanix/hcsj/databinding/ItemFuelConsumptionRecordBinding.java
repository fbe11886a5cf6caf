/*
 * Gives typed access to the item_fuel_consumption_record layout. inflate builds the tree and
 * passes it to bind. bind casts the root to ConstraintLayout, then looks up two icons and ten text
 * views by id in a fixed order. It throws, naming the id, at the first one missing. The root needs
 * no lookup of its own: bind passes the same ConstraintLayout as both rootView and
 * containerLayout, so both fields point at one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

public final class ItemFuelConsumptionRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind this is the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView labelFirst;

  /**
   * iconStart and iconSecond are the two required images; labelFirst and detailText1 through
   * detailText9 are the ten required texts.
   */
  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  @NonNull
  public final TextView detailText9;

  /**
   * Stores each view without checks; bind passes the root for both of the first two parameters.
   */
  public ItemFuelConsumptionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView iconStart, @NonNull TextView labelFirst, @NonNull ImageView iconSecond,
      @NonNull TextView detailText1, @NonNull TextView detailText2, @NonNull TextView detailText3,
      @NonNull TextView detailText4, @NonNull TextView detailText5, @NonNull TextView detailText6,
      @NonNull TextView detailText7, @NonNull TextView detailText8, @NonNull TextView detailText9) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.iconStart = iconStart;
    this.labelFirst = labelFirst;
    this.iconSecond = iconSecond;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets LayoutInflater pick layout params for that
    // parent without adding the view.
    View root = inflater.inflate(R.layout.item_fuel_consumption_record, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelConsumptionRecordBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself is the container layout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, and the first miss decides the message: with detailText4 and
      // detailText8 both absent, the error names detailText4.
      id = R.id.iconStart;
      // Returns null when no descendant has this id; a view of another class under the id throws
      // ClassCastException at this assignment.
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.labelFirst;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.iconSecond;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.detailText1;
      TextView detailText1 = ViewBindings.findChildViewById(rootView, id);
      if (detailText1 == null) {
        break missingId;
      }

      id = R.id.detailText2;
      TextView detailText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = R.id.detailText3;
      TextView detailText3 = ViewBindings.findChildViewById(rootView, id);
      if (detailText3 == null) {
        break missingId;
      }

      id = R.id.detailText4;
      TextView detailText4 = ViewBindings.findChildViewById(rootView, id);
      if (detailText4 == null) {
        break missingId;
      }

      id = R.id.detailText5;
      TextView detailText5 = ViewBindings.findChildViewById(rootView, id);
      if (detailText5 == null) {
        break missingId;
      }

      id = R.id.detailText6;
      TextView detailText6 = ViewBindings.findChildViewById(rootView, id);
      if (detailText6 == null) {
        break missingId;
      }

      id = R.id.detailText7;
      TextView detailText7 = ViewBindings.findChildViewById(rootView, id);
      if (detailText7 == null) {
        break missingId;
      }

      id = R.id.detailText8;
      TextView detailText8 = ViewBindings.findChildViewById(rootView, id);
      if (detailText8 == null) {
        break missingId;
      }

      id = R.id.detailText9;
      TextView detailText9 = ViewBindings.findChildViewById(rootView, id);
      if (detailText9 == null) {
        break missingId;
      }

      // containerLayout is passed twice, once as the root and once as the container field.
      return new ItemFuelConsumptionRecordBinding(containerLayout, containerLayout,
          iconStart, labelFirst, iconSecond, detailText1, detailText2,
          detailText3, detailText4, detailText5, detailText6, detailText7, detailText8,
          detailText9);
    }
    // Names the id of the first missing child, e.g. "com.jalsanix.hcsj:id/detailText4", and raises it
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
