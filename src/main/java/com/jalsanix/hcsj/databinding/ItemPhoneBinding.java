/*
 * Holds a LinearLayout root in a public, mutable field; getRoot returns whatever view it holds
 * when called.
 */
package com.jalsanix.hcsj.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPhoneBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
