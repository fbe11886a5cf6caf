/*
 * Wraps a LinearLayout root for ViewBinding; getRoot returns whatever the public, reassignable
 * rootLayout field currently holds.
 */
package com.jalsanix.hcsj.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FeatureItemHelpArticle2Binding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
