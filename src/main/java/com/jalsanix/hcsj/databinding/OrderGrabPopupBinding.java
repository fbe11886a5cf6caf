/*
 * Holds a ConstraintLayout root in a public, mutable field; getRoot returns whatever view that
 * field holds when called.
 */
package com.jalsanix.hcsj.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OrderGrabPopupBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
