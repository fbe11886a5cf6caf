/*
 * Gives typed access to the children of the fragment_review_order layout, among them an order list
 * in a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and passes its root to
 * bind. bind finds each required child by id in a fixed order and throws, naming the id, at the
 * first one missing. When all are found, bind stores them through the constructor. The root must
 * be a ConstraintLayout because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

public final class FragmentReviewOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id emptyLayout, which the constructor receives under that name and stores
   * here as headerLayout.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView statusIcon1;

  @NonNull
  public final ImageView statusIcon2;

  @NonNull
  public final ImageView statusIcon3;

  @NonNull
  public final ImageView statusIcon4;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * The list is exposed as found; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView orderList;

  /**
   * Exposed as found; the binding attaches no refresh listener.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView statusIcon5;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores each view without checks; the argument order matches the order in which bind looks the
   * views up.
   */
  public FragmentReviewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageView statusIcon1, @NonNull ImageView statusIcon2, @NonNull ImageView statusIcon3,
      @NonNull ImageView statusIcon4, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView orderList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView statusIcon5, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.headerLayout = emptyLayout;
    this.statusIcon1 = statusIcon1;
    this.statusIcon2 = statusIcon2;
    this.statusIcon3 = statusIcon3;
    this.statusIcon4 = statusIcon4;
    this.listContainer = listContainer;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.statusIcon5 = statusIcon5;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false makes LayoutInflater create layout params for that
    // parent without adding the view.
    View root = inflater.inflate(R.layout.fragment_review_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewOrderBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id for the error below.
    int id;
    // The first missing child in this order is the one reported: with orderList and titleText both
    // absent, id holds orderList when the block is left.
    missingId: {
      id = R.id.emptyLayout;
      // Returns null when no descendant of the root has this id; a view of a different class under
      // the id throws ClassCastException at this assignment.
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.statusIcon1;
      ImageView statusIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon1 == null) {
        break missingId;
      }

      id = R.id.statusIcon2;
      ImageView statusIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon2 == null) {
        break missingId;
      }

      id = R.id.statusIcon3;
      ImageView statusIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon3 == null) {
        break missingId;
      }

      id = R.id.statusIcon4;
      ImageView statusIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon4 == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.orderList;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusIcon5;
      ImageView statusIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon5 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast only after all children were found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentReviewOrderBinding((ConstraintLayout) rootView, emptyLayout,
          statusIcon1, statusIcon2, statusIcon3, statusIcon4, listContainer, orderList,
          refreshLayout, statusIcon5, titleText, subtitleText);
    }
    // Names the id of the first missing view, e.g. "com.jalsanix.hcsj:id/orderList", and raises it as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
