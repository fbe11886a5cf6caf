/*
 * Gives typed access to the views of R.layout.activity_add_oil_consumption, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands its root to bind. bind looks up
 * nineteen child views by ID in a fixed order and passes them to the constructor, which stores
 * them under field names that differ from the IDs. If any child is absent, bind stops at the first
 * one in lookup order and throws a NullPointerException naming that ID.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

public final class ActivityAddOilConsumptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * inputField1 to inputField7 do not follow ID order: 1 holds Add_consumption_date, 2 FY, 3 GL, 4
   * Liters, 5 presstoteheight, 6 time and 7 Mileage.
   */
  @NonNull
  public final EditText inputField1;

  @NonNull
  public final EditText inputField2;

  @NonNull
  public final EditText inputField3;

  @NonNull
  public final EditText inputField4;

  @NonNull
  public final EditText inputField7;

  @NonNull
  public final EditText inputField5;

  @NonNull
  public final EditText inputField6;

  /**
   * Filled from the ImageView with ID W0.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * containerOne, containerTwo and containerThree hold the views with IDs v2,
   * add_mileage_LinearLayout and p2 respectively.
   */
  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerOne;

  /**
   * labelSeven, labelSix and labelTwo hold the views with IDs textView12, textView14 and
   * textView16.
   */
  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelTwo;

  /**
   * tvTopUp, tvNoTopUp, tvLightsOn and tvNoLightsOn hold the views with IDs M6, A5, n5 and z5;
   * tvAdd holds textView21.
   */
  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvNoTopUp;

  @NonNull
  public final TextView tvLightsOn;

  @NonNull
  public final TextView tvNoLightsOn;

  @NonNull
  public final TextView tvAdd;

  /**
   * Arguments are positional and many share a type. Passing two EditTexts or two TextViews in
   * swapped order compiles, yet stores each view under the other's field.
   */
  public ActivityAddOilConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addConsumptionDate, @NonNull EditText addConsumptionFy,
      @NonNull EditText addConsumptionGl, @NonNull EditText addConsumptionLiters,
      @NonNull EditText addConsumptionMileage, @NonNull EditText addConsumptionPresstoteheight,
      @NonNull EditText addConsumptionTime, @NonNull ImageView addConsumptionback,
      @NonNull LinearLayout addMileageLinearLayout, @NonNull LinearLayout insertMileageLinearlayout,
      @NonNull LinearLayout mileageDatesLinearLayout, @NonNull TextView textView12,
      @NonNull TextView textView14, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.inputField1 = addConsumptionDate;
    this.inputField2 = addConsumptionFy;
    this.inputField3 = addConsumptionGl;
    this.inputField4 = addConsumptionLiters;
    this.inputField7 = addConsumptionMileage;
    this.inputField5 = addConsumptionPresstoteheight;
    this.inputField6 = addConsumptionTime;
    this.iconView = addConsumptionback;
    this.containerTwo = addMileageLinearLayout;
    this.containerThree = insertMileageLinearlayout;
    this.containerOne = mileageDatesLinearLayout;
    this.labelSeven = textView12;
    this.labelSix = textView14;
    this.labelTwo = textView16;
    this.tvTopUp = textView17;
    this.tvNoTopUp = textView18;
    this.tvLightsOn = textView19;
    this.tvNoLightsOn = textView20;
    this.tvAdd = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOilConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOilConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand, so the inflater returns the
    // layout's own root rather than the parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_oil_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOilConsumptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names the
      // earliest: a layout missing both Add_consumption_date and W0 reports Add_consumption_date.
      id = R.id.Add_consumption_date;
      EditText addConsumptionDate = ViewBindings.findChildViewById(rootView, id);
      if (addConsumptionDate == null) {
        break missingId;
      }

      id = R.id.Add_consumption_FY;
      EditText addConsumptionFy = ViewBindings.findChildViewById(rootView, id);
      if (addConsumptionFy == null) {
        break missingId;
      }

      id = R.id.Add_consumption_GL;
      EditText addConsumptionGl = ViewBindings.findChildViewById(rootView, id);
      if (addConsumptionGl == null) {
        break missingId;
      }

      id = R.id.Add_consumption_Liters;
      EditText addConsumptionLiters = ViewBindings.findChildViewById(rootView, id);
      if (addConsumptionLiters == null) {
        break missingId;
      }

      id = R.id.Add_consumption_Mileage;
      EditText addConsumptionMileage = ViewBindings.findChildViewById(rootView, id);
      if (addConsumptionMileage == null) {
        break missingId;
      }

      id = R.id.Add_consumption_presstoteheight;
      EditText addConsumptionPresstoteheight = ViewBindings.findChildViewById(rootView, id);
      if (addConsumptionPresstoteheight == null) {
        break missingId;
      }

      id = R.id.Add_consumption_time;
      EditText addConsumptionTime = ViewBindings.findChildViewById(rootView, id);
      if (addConsumptionTime == null) {
        break missingId;
      }

      id = R.id.W0;
      ImageView addConsumptionback = ViewBindings.findChildViewById(rootView, id);
      if (addConsumptionback == null) {
        break missingId;
      }

      id = R.id.add_mileage_LinearLayout;
      LinearLayout addMileageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMileageLinearLayout == null) {
        break missingId;
      }

      id = R.id.p2;
      LinearLayout insertMileageLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (insertMileageLinearlayout == null) {
        break missingId;
      }

      id = R.id.v2;
      LinearLayout mileageDatesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mileageDatesLinearLayout == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.M6;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.A5;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.n5;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.z5;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, which happens
      // when bind is given some view other than this layout's root.
      return new ActivityAddOilConsumptionBinding((ConstraintLayout) rootView, addConsumptionDate,
          addConsumptionFy, addConsumptionGl, addConsumptionLiters, addConsumptionMileage,
          addConsumptionPresstoteheight, addConsumptionTime, addConsumptionback,
          addMileageLinearLayout, insertMileageLinearlayout, mileageDatesLinearLayout, textView12,
          textView14, textView16, textView17, textView18, textView19, textView20, textView21);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
