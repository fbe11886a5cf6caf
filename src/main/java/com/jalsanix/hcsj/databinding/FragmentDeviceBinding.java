/*
 * Gives the device fragment typed access to its inflated layout: inflate builds
 * R.layout.fragment_device and passes the root to bind, which finds the device id TextView below
 * it or throws if it is missing.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

/**
 * Binds R.layout.fragment_device: a FrameLayout holding the device id text.
 */
public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView deviceIdText;

  public FragmentDeviceBinding(@NonNull FrameLayout rootView, @NonNull TextView deviceIdText) {
    this.rootView = rootView;
    this.deviceIdText = deviceIdText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    int id;
    // If the TextView is not found, control jumps past the return to the error below, with id
    // naming what was sought.
    missingId: {
      id = R.id.deviceIdText;
      // The search covers the root's descendants only, not the root itself.
      TextView deviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentDeviceBinding((FrameLayout) rootView, deviceIdText);
    }
    // The full resource name, e.g. com.jalsanix.hcsj:id/deviceIdText, tells which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
