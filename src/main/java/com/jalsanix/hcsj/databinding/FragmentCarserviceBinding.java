/*
 * Holds direct references to the car-service layout's views, so callers need no view lookups of
 * their own. Either inflate method builds the view tree and passes its root to bind, which looks
 * up every required child by id and fails on the first one it cannot find. The constructor only
 * stores what bind found. The fields are final and never reassigned, so a binding stays tied to
 * the one tree it was built from.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

/**
 * Binds R.layout.fragment_carservice: the device id, three tool buttons and the article list.
 */
public final class FragmentCarserviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deviceIdText;

  @NonNull
  public final Button oilConsumptionButton;

  @NonNull
  public final Button calculationButton;

  @NonNull
  public final Button phoneButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the references; bind is the path that checks each view exists before calling this.
   */
  public FragmentCarserviceBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceIdText,
      @NonNull Button oilConsumptionButton, @NonNull Button calculationButton,
      @NonNull Button phoneButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deviceIdText = deviceIdText;
    this.oilConsumptionButton = oilConsumptionButton;
    this.calculationButton = calculationButton;
    this.phoneButton = phoneButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to the constructor, typed as LinearLayout to match the layout's outer
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentCarserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so layout attributes it
    // declares for a parent take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_carservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarserviceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.deviceIdText;
      TextView deviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdText == null) {
        break missingId;
      }

      id = R.id.oilConsumptionButton;
      Button oilConsumptionButton = ViewBindings.findChildViewById(rootView, id);
      if (oilConsumptionButton == null) {
        break missingId;
      }

      id = R.id.calculationButton;
      Button calculationButton = ViewBindings.findChildViewById(rootView, id);
      if (calculationButton == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      Button phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      // Example: if the layout lacks recyclerView, the four earlier lookups succeed, id is left at
      // R.id.recyclerView and the exception message ends with that id's name in
      // package:id/recyclerView form.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCarserviceBinding((LinearLayout) rootView, deviceIdText,
          oilConsumptionButton, calculationButton, phoneButton, recyclerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
