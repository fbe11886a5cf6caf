/*
 * Holds a RelativeLayout root in a public, mutable field; getRoot returns the view it holds when
 * called.
 */
package com.jalsanix.hcsj.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
