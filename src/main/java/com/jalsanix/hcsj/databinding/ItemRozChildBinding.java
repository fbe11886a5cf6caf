/*
 * Holds a TextView as its root in a public, mutable field; getRoot returns whatever it holds when
 * called.
 */
package com.jalsanix.hcsj.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRozChildBinding implements ViewBinding {
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
