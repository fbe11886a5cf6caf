/*
 * Exposes a LinearLayout root through ViewBinding; getRoot returns whatever was assigned to the
 * public rootView field.
 */
package com.jalsanix.hcsj.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityExitDialogBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
