/*
 * Wraps a ConstraintLayout root for ViewBinding; getRoot simply returns the current value of the
 * public, non-final rootLayout field.
 */
package com.jalsanix.hcsj.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FeatureItemGasListBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
