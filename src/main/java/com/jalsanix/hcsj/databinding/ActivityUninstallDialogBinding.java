/*
 * Binds an uninstall dialog layout. inflate loads R.layout.k and bind resolves six descendants in
 * a fixed order: two AppCompatImageViews, three TextViews and a Button. The binding is created
 * only when all six are found. Otherwise the first missing id is turned into its resource name and
 * thrown in a NullPointerException.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

public final class ActivityUninstallDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView footerText;

    /**
     * Parameters match field order one to one, so each argument lands in the field of the same
     * name.
     */
    public ActivityUninstallDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeIcon, @NonNull TextView titleText,
            @NonNull AppCompatImageView iconImage, @NonNull TextView messageText, @NonNull Button confirmButton,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUninstallDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUninstallDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the dialog layout's root; parent only supplies
        // layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUninstallDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a break keeps the failing one. If i0 and j0 resolve but
        // l0 does not, the error names R.id.l0 and n0, G2 and r7 are never searched.
        missingId: {
            id = R.id.i0;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.j0;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.l0;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.n0;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.G2;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.r7;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast assumes the root view is a ConstraintLayout; otherwise ClassCastException
            // is thrown.
            return new ActivityUninstallDialogBinding((ConstraintLayout) rootView, closeIcon, titleText, iconImage,
                    messageText, confirmButton, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
