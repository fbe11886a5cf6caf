/*
 * Holds typed references to the title bar, text and button of the activity_private_zx layout, so
 * callers need no lookups of their own. The two inflate methods create the view tree and hand it
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * three are found; otherwise it throws, naming the first missing id. A binding never changes its
 * fields after construction.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;
import com.hjq.bar.TitleBar;

/**
 * Views of R.layout.activity_private_zx; every child is looked up once in bind and required.
 */
public final class ActivityPrivateZxBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView policyText;

    @NonNull
    public final Button deleteButton;

    public ActivityPrivateZxBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBar titleBar,
            @NonNull TextView policyText,
            @NonNull Button deleteButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.policyText = policyText;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivateZxBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is returned unattached and the layout_ attributes of its
        // XML root are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivateZxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the root afterwards means that a null parent with
        // attachToParent true fails in addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_private_zx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivateZxBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so breaking out of this labeled block
        // leaves it naming the view that was not found. For example, if titleBar is found but
        // policyText is missing, the message ends in "id/policyText".
        missingId: {
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.policyText;
            TextView policyText = ViewBindings.findChildViewById(rootView, id);
            if (policyText == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityPrivateZxBinding((LinearLayout) rootView,
                    titleBar, policyText, deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
