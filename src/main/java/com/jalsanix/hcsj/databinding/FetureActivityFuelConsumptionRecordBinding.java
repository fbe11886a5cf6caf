/*
 * Holds typed references to five child views of a LinearLayout root: a FrameLayout, an ImageView,
 * a RecyclerView and two TextViews. inflate builds the tree from R.layout.P, optionally adds it to
 * the parent, and hands the root to bind. bind finds each child by id in a fixed order, then
 * returns a binding or throws an exception naming the first missing id.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

public final class FetureActivityFuelConsumptionRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the FrameLayout found under R.id.z0, which the constructor receives as contentFrame.
   */
  @NonNull
  public final FrameLayout flAdFeedContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalText;

  public FetureActivityFuelConsumptionRecordBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout contentFrame, @NonNull ImageView iconImage,
      @NonNull RecyclerView recordList, @NonNull TextView dateText, @NonNull TextView totalText) {
    this.rootLayout = rootLayout;
    this.flAdFeedContainer = contentFrame;
    this.iconImage = iconImage;
    this.recordList = recordList;
    this.dateText = dateText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FetureActivityFuelConsumptionRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FetureActivityFuelConsumptionRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, while a non-null parent still
    // supplies layout params. Attaching is left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.P, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FetureActivityFuelConsumptionRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id tracks the lookup in progress. For example, if z0 and W0 are found but o3 is not, the
    // block is left with id equal to R.id.o3 and that name is reported.
    missingId: {
      id = R.id.z0;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.W0;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.o3;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.J4;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.N6;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new FetureActivityFuelConsumptionRecordBinding((LinearLayout) rootView, contentFrame,
          iconImage, recordList, dateText, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
