/*
 * Wraps a LinearLayout root in a ViewBinding; rootLayout is public, non-final and never set in
 * this class, and getRoot returns whatever it holds.
 */
package com.jalsanix.hcsj.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTelephoneReservationBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
