/*
 * Gives typed access to the views of R.layout.activity_gas_station_details under a LinearLayout
 * root. bind looks up two ImageViews and seven TextViews by ID in a fixed order, then the
 * constructor stores them and renames several on the way in. inflate is the usual entry point;
 * bind alone suits a view tree inflated elsewhere. A missing child ends bind with a
 * NullPointerException that names the first absent ID.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

/**
 * Holds the activity_gas_station_details views. textTwo, textThree, textFour and textSeven are
 * ordinal names and do not match their IDs.
 */
public final class ActivityGasStationDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * backImage holds choose_back, and navigateImage holds choose_wraps.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView navigateImage;

  /**
   * Set from the constructor's textOne argument, which is the view with ID textView100.
   */
  @NonNull
  public final TextView addressText;

  /**
   * textTwo, textThree and textFour hold the views with IDs textView64, textView970 and
   * textView971.
   */
  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * callText holds textView74 and nameText holds textView80; they arrive as the parameters
   * textFive and textSix.
   */
  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the view with ID textView940.
   */
  @NonNull
  public final TextView textSeven;

  /**
   * Parameter order follows bind's lookup order. All seven TextView arguments share one type, so a
   * swap compiles and silently relabels the fields.
   */
  public ActivityGasStationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chooseBack, @NonNull ImageView chooseWraps, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven) {
    this.rootView = rootView;
    this.backImage = chooseBack;
    this.navigateImage = chooseWraps;
    this.addressText = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.callText = textFive;
    this.nameText = textSix;
    this.textSeven = textSeven;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the binding wraps the layout root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gas_station_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasStationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checks run in this order, so a layout that has choose_back but lacks choose_wraps fails
      // with an exception naming choose_wraps.
      id = R.id.choose_back;
      ImageView chooseBack = ViewBindings.findChildViewById(rootView, id);
      if (chooseBack == null) {
        break missingId;
      }

      id = R.id.choose_wraps;
      ImageView chooseWraps = ViewBindings.findChildViewById(rootView, id);
      if (chooseWraps == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textView970;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textView971;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.textView940;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is this layout's LinearLayout root.
      return new ActivityGasStationDetailsBinding((LinearLayout) rootView, chooseBack, chooseWraps,
          textOne, textTwo, textThree, textFour, textFive, textSix, textSeven);
    }
    // This line is reached only after a break. The message carries the full resource name of the
    // first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
