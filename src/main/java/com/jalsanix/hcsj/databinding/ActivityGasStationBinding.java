/*
 * Gives typed access to the views of R.layout.activity_gas_station under a CoordinatorLayout root:
 * two images, a RecyclerView and three text views. inflate creates the tree and passes its root to
 * bind. bind finds the six children by ID in a fixed order and hands them to the constructor. The
 * first ID not found stops binding with a NullPointerException that names it.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

public final class ActivityGasStationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * backImage holds the view with ID choose_back, and headerImage holds choose_location.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView headerImage;

  /**
   * Filled from choose_oil_station; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView stationList;

  /**
   * titleText holds choose_textview21.
   */
  @NonNull
  public final TextView titleText;

  /**
   * permissionHintText holds choose_textview_locationdetail, and enableLocationText holds
   * textView80.
   */
  @NonNull
  public final TextView permissionHintText;

  @NonNull
  public final TextView enableLocationText;

  /**
   * Parameter order must match bind's call. Three TextViews sit side by side, so swapping them
   * compiles but stores each under the wrong field.
   */
  public ActivityGasStationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView chooseClose, @NonNull ImageView chooseLocation,
      @NonNull RecyclerView chooseOilStation, @NonNull TextView chooseTextview21,
      @NonNull TextView chooseTextviewLocationdetail, @NonNull TextView choosTextviewLocation) {
    this.rootView = rootView;
    this.backImage = chooseClose;
    this.headerImage = chooseLocation;
    this.stationList = chooseOilStation;
    this.titleText = chooseTextview21;
    this.permissionHintText = chooseTextviewLocationdetail;
    this.enableLocationText = choosTextviewLocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, and the root is attached by addView
    // instead. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gas_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasStationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The order of the checks decides which ID the exception names when several are missing:
      // choose_back is reported before any later one.
      id = R.id.choose_back;
      ImageView chooseClose = ViewBindings.findChildViewById(rootView, id);
      if (chooseClose == null) {
        break missingId;
      }

      id = R.id.choose_location;
      ImageView chooseLocation = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocation == null) {
        break missingId;
      }

      id = R.id.choose_oil_station;
      RecyclerView chooseOilStation = ViewBindings.findChildViewById(rootView, id);
      if (chooseOilStation == null) {
        break missingId;
      }

      id = R.id.choose_textview21;
      TextView chooseTextview21 = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextview21 == null) {
        break missingId;
      }

      id = R.id.choose_textview_locationdetail;
      TextView chooseTextviewLocationdetail = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextviewLocationdetail == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView choosTextviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (choosTextviewLocation == null) {
        break missingId;
      }

      // The cast expects the bound view to be this layout's CoordinatorLayout root and throws
      // ClassCastException otherwise.
      return new ActivityGasStationBinding((CoordinatorLayout) rootView, chooseClose,
          chooseLocation, chooseOilStation, chooseTextview21, chooseTextviewLocationdetail,
          choosTextviewLocation);
    }
    // This line is reached only after a break. The id is turned into its full resource name, for
    // example one ending in textView80 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
