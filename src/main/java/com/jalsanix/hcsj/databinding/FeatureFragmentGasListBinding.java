/*
 * Gives typed access to the fuel list screen's total text and RecyclerView under a LinearLayout
 * root. inflate builds the layout and hands the root to bind. bind looks up totalText and then
 * recyclerView and throws at the first one it cannot find, so a constructed binding holds both.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

/**
 * Binds R.layout.feature_fragment_gas_list: the total over the list of fuel records.
 */
public final class FeatureFragmentGasListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView totalText;

  /**
   * Nothing in this class sets an adapter or a layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FeatureFragmentGasListBinding(@NonNull LinearLayout rootView, @NonNull TextView totalText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.totalText = totalText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFragmentGasListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFragmentGasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_fragment_gas_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFragmentGasListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the message after the block names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FeatureFragmentGasListBinding((LinearLayout) rootView, totalText, recyclerView);
    }
    // Reached only by a break. For example, with totalText present but recyclerView absent, id is
    // still R.id.recyclerView and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
