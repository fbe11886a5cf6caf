/*
 * Wraps the view tree of featrue_activity_oil_consumption in one object with thirteen typed child
 * references plus the root. inflate creates the tree and passes it to bind. bind looks each child
 * up by id in a fixed order and stops at the first one that is absent, throwing with its resource
 * name; if all are present, it calls the constructor with them. The binding keeps the references
 * only, and sets no text, chart data or visibility itself.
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

import com.github.mikephil.charting.charts.BarChart;
import com.hjq.bar.TitleBar;
import com.jalsanix.hcsj.R;

/**
 * Binds R.layout.featrue_activity_oil_consumption: the fuel summary, its chart, the empty view
 * shown in its place and the two buttons to the record screens.
 */
public final class FeatrueActivityOilConsumptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The BarChart is required like every other child, so a layout without R.id.chart fails bind at
   * the second lookup.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  /**
   * Takes the views by position, with eight TextViews in a row. Swapping two of them, say
   * textView9 and textView15, still compiles but points each field at the other view, so this
   * order must match the call at the end of bind.
   */
  public FeatrueActivityOilConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull BarChart chart, @NonNull ImageView imageView7,
      @NonNull TextView textView1, @NonNull TextView textView9, @NonNull TextView textView15,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView textView4,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull ImageView imageView9,
      @NonNull ImageView imageView10) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.chart = chart;
    this.imageView7 = imageView7;
    this.textView1 = textView1;
    this.textView9 = textView9;
    this.textView15 = textView15;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView4 = textView4;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatrueActivityOilConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned unattached and the layout_ attributes of
    // its XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatrueActivityOilConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.featrue_activity_oil_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatrueActivityOilConsumptionBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read only after the labeled block, so it names the first
    // missing view. With the order below, a layout missing both textView4 and textView13 reports
    // textView4, because textView4 is looked up first.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.chart;
      // The generic result is cast on assignment, so a view with this id that is not a BarChart
      // fails here with ClassCastException, not with the missing-id message.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The TextViews are searched in the order textView1, 9, 15, 6, 8, 4, 11, 13, not in numeric
      // order, and that order decides which absent one is reported.
      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FeatrueActivityOilConsumptionBinding((LinearLayout) rootView, titleBar, chart,
          imageView7, textView1, textView9, textView15, textView6, textView8, textView4, textView11,
          textView13, imageView9, imageView10);
    }
    // Reached only through a break, so id is never left over from an earlier lookup, and
    // getResourceName turns the int back into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
