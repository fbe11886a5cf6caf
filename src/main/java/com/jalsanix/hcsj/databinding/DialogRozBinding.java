/*
 * Wraps a LinearLayout root in a ViewBinding; rootLayout is public, non-final and never set here,
 * and getRoot returns its current value.
 */
package com.jalsanix.hcsj.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogRozBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
