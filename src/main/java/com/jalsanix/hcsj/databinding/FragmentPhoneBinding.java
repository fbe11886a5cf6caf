/*
 * Gives typed access to the phone screen's views: the back button, the police, traffic police and
 * ambulance buttons, the material TabLayout and the insurance and rescue RecyclerViews. Both
 * inflate overloads create the tree from R.layout.fragment_phone and return bind on its root. bind
 * is the one place that checks that all seven children exist. Binding a tree that lacks any of
 * them throws, so a layout edit that renames or removes one of these ids shows up as soon as the
 * screen is built, not later as a null reference.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalsanix.hcsj.R;

/**
 * Binds R.layout.fragment_phone: the back and emergency buttons, the tabs and the two number
 * lists they switch between.
 */
public final class FragmentPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button policeButton;

  @NonNull
  public final Button trafficPoliceButton;

  @NonNull
  public final Button ambulanceButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView insuranceRecyclerView;

  @NonNull
  public final RecyclerView rescueRecyclerView;

  /**
   * Stores the eight views as given and checks none of them, so a direct caller must pass views
   * from the same inflated tree.
   */
  public FragmentPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull Button policeButton, @NonNull Button trafficPoliceButton,
      @NonNull Button ambulanceButton, @NonNull TabLayout tabLayout,
      @NonNull RecyclerView insuranceRecyclerView, @NonNull RecyclerView rescueRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.policeButton = policeButton;
    this.trafficPoliceButton = trafficPoliceButton;
    this.ambulanceButton = ambulanceButton;
    this.tabLayout = tabLayout;
    this.insuranceRecyclerView = insuranceRecyclerView;
    this.rescueRecyclerView = rescueRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates the layout detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step overwrites it before its lookup, so after a break it
    // identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.policeButton;
      Button policeButton = ViewBindings.findChildViewById(rootView, id);
      if (policeButton == null) {
        break missingId;
      }

      id = R.id.trafficPoliceButton;
      Button trafficPoliceButton = ViewBindings.findChildViewById(rootView, id);
      if (trafficPoliceButton == null) {
        break missingId;
      }

      id = R.id.ambulanceButton;
      Button ambulanceButton = ViewBindings.findChildViewById(rootView, id);
      if (ambulanceButton == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several ids are absent only the first in this
      // sequence is reported. For example, with both tabLayout and rescueRecyclerView gone, the
      // message names tabLayout.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.insuranceRecyclerView;
      RecyclerView insuranceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRecyclerView == null) {
        break missingId;
      }

      id = R.id.rescueRecyclerView;
      RecyclerView rescueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rescueRecyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentPhoneBinding((LinearLayout) rootView, backButton, policeButton,
          trafficPoliceButton, ambulanceButton, tabLayout, insuranceRecyclerView,
          rescueRecyclerView);
    }
    // Only a break reaches here; the message appends the full resource name of the missing id,
    // such as one ending in id/policeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
