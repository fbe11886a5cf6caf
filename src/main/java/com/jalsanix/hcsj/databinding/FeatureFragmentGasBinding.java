/*
 * Holds the fuel screen's views in typed fields so callers skip repeated ID lookups. inflate
 * builds the layout and passes its root to bind, and bind can also wrap a root inflated elsewhere.
 * bind resolves the nine child views in a fixed order and throws at the first one it cannot find,
 * naming it. A binding is therefore only built when all nine exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.jalsanix.hcsj.R;

/**
 * Binds R.layout.feature_fragment_gas: the two buttons, the fuel figures, the empty view and the
 * monthly chart.
 */
public final class FeatureFragmentGasBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button gasListButton;

  @NonNull
  public final Button addGasButton;

  @NonNull
  public final TextView latestConsumeText;

  @NonNull
  public final TextView avgConsumeText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView totalCapacityText;

  @NonNull
  public final TextView totalCostText;

  @NonNull
  public final TextView emptyView;

  /**
   * A BarChart from MPAndroidChart. Nothing in this class sets its data or styling, so both come
   * from the code holding the binding.
   */
  @NonNull
  public final BarChart chartPmOne;

  /**
   * Assigns the views without checks; only bind ensures that the arguments are non-null.
   */
  public FeatureFragmentGasBinding(@NonNull LinearLayout rootView, @NonNull Button gasListButton,
      @NonNull Button addGasButton, @NonNull TextView latestConsumeText,
      @NonNull TextView avgConsumeText, @NonNull TextView mileageText,
      @NonNull TextView totalCapacityText, @NonNull TextView totalCostText,
      @NonNull TextView emptyView, @NonNull BarChart chartPmOne) {
    this.rootView = rootView;
    this.gasListButton = gasListButton;
    this.addGasButton = addGasButton;
    this.latestConsumeText = latestConsumeText;
    this.avgConsumeText = avgConsumeText;
    this.mileageText = mileageText;
    this.totalCapacityText = totalCapacityText;
    this.totalCostText = totalCostText;
    this.emptyView = emptyView;
    this.chartPmOne = chartPmOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored. The caller must add
   * getRoot() to a container.
   */
  @NonNull
  public static FeatureFragmentGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFragmentGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_fragment_gas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFragmentGasBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and lands on the
    // throw below.
    missingId: {
      id = R.id.gasListButton;
      // findChildViewById searches the children of rootView, not rootView itself, and the result
      // is cast to Button. A view of another type under this ID throws ClassCastException here.
      Button gasListButton = ViewBindings.findChildViewById(rootView, id);
      if (gasListButton == null) {
        break missingId;
      }

      id = R.id.addGasButton;
      Button addGasButton = ViewBindings.findChildViewById(rootView, id);
      if (addGasButton == null) {
        break missingId;
      }

      id = R.id.latestConsumeText;
      TextView latestConsumeText = ViewBindings.findChildViewById(rootView, id);
      if (latestConsumeText == null) {
        break missingId;
      }

      id = R.id.avgConsumeText;
      TextView avgConsumeText = ViewBindings.findChildViewById(rootView, id);
      if (avgConsumeText == null) {
        break missingId;
      }

      id = R.id.mileageText;
      TextView mileageText = ViewBindings.findChildViewById(rootView, id);
      if (mileageText == null) {
        break missingId;
      }

      id = R.id.totalCapacityText;
      TextView totalCapacityText = ViewBindings.findChildViewById(rootView, id);
      if (totalCapacityText == null) {
        break missingId;
      }

      id = R.id.totalCostText;
      TextView totalCostText = ViewBindings.findChildViewById(rootView, id);
      if (totalCostText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.chartPmOne;
      BarChart chartPmOne = ViewBindings.findChildViewById(rootView, id);
      if (chartPmOne == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FeatureFragmentGasBinding((LinearLayout) rootView, gasListButton, addGasButton,
          latestConsumeText, avgConsumeText, mileageText, totalCapacityText, totalCostText,
          emptyView, chartPmOne);
    }
    // For example, with addGasButton absent, id is R.id.addGasButton and getResourceName returns a
    // name of the form package:id/addGasButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that disagrees with this class fail when bind is called, not at
    // a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
