/*
 * Holds typed references to fourteen children of feature_activity_review_order_detail: a title
 * bar, a MapView, seven TextViews, a SeekBar, a FrameLayout, a LinearLayout and two buttons.
 * inflate builds the tree and passes it to bind. bind looks each child up from the root in a fixed
 * order and throws on the first one that is absent; if all are present, it passes them to the
 * constructor in that same order. The binding only stores the views and calls none of their
 * methods.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.hjq.bar.TitleBar;
import com.jalsanix.hcsj.R;

/**
 * Binds R.layout.feature_activity_review_order_detail: the route map, the order texts, the grab
 * slider (in layoutOne) and the cancel and contact buttons (in linearLayoutOne).
 */
public final class FeatureActivityReviewOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stored as found; no MapView method is called by the binding, so any calls the map needs come
   * from the caller.
   */
  @NonNull
  public final MapView routeMap;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textSeventeen;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textSixteen;

  /**
   * seekBar is a field of its own, so it is reached without going through this container.
   */
  @NonNull
  public final FrameLayout layoutOne;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Typed LinearLayout like rootView, so passing one in the other's place in the constructor would
   * compile.
   */
  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  /**
   * Seven TextView parameters in a row, in the order textEight, textNine, textSeventeen, textOne,
   * textFive, textTen, textSixteen rather than numeric order. bind passes them in this same order,
   * and swapping two of them would compile silently.
   */
  public FeatureActivityReviewOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull MapView routeMap, @NonNull TextView textEight,
      @NonNull TextView textNine, @NonNull TextView textSeventeen, @NonNull TextView textOne,
      @NonNull TextView textFive, @NonNull TextView textTen, @NonNull TextView textSixteen,
      @NonNull FrameLayout layoutOne, @NonNull SeekBar seekBar,
      @NonNull LinearLayout linearLayoutOne, @NonNull Button buttonOne, @NonNull Button buttonTwo) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.routeMap = routeMap;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textSeventeen = textSeventeen;
    this.textOne = textOne;
    this.textFive = textFive;
    this.textTen = textTen;
    this.textSixteen = textSixteen;
    this.layoutOne = layoutOne;
    this.seekBar = seekBar;
    this.linearLayoutOne = linearLayoutOne;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FeatureActivityReviewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned unattached and the layout_ attributes of
    // its XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureActivityReviewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_activity_review_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureActivityReviewOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches from rootView, not from layoutOne or linearLayoutOne, so nested views
      // are found without their containers.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.routeMap;
      // A view with this id that is not a MapView makes this assignment throw ClassCastException
      // rather than break out of the block.
      MapView routeMap = ViewBindings.findChildViewById(rootView, id);
      if (routeMap == null) {
        break missingId;
      }

      id = R.id.textEight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.textNine;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.textSeventeen;
      TextView textSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (textSeventeen == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textTen;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.textSixteen;
      TextView textSixteen = ViewBindings.findChildViewById(rootView, id);
      if (textSixteen == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      // If both layoutOne and seekBar are absent, only layoutOne is reported, because the block
      // ends at the first break.
      FrameLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.linearLayoutOne;
      LinearLayout linearLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.buttonOne;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FeatureActivityReviewOrderDetailBinding((LinearLayout) rootView, titleBar,
          routeMap, textEight, textNine, textSeventeen, textOne, textFive, textTen, textSixteen,
          layoutOne, seekBar, linearLayoutOne, buttonOne, buttonTwo);
    }
    // getResourceName gives the "package:id/name" form of the id that failed, so the message names
    // the XML id, not the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
