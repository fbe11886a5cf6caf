/*
 * Gives typed access to this layout's root, title bar, version text and update button. inflate
 * inflates the layout without attaching, adds the root to the parent only when asked, and passes
 * it to bind. bind checks the three children in order and throws on the first missing one, naming
 * its resource.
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
 * Views of R.layout.activity_about_us; every child is looked up once in bind and required.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final Button updateButton;

    public ActivityAboutUsBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBar titleBar,
            @NonNull TextView versionText,
            @NonNull Button updateButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.versionText = versionText;
        this.updateButton = updateButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to addView below.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        // With attachToParent true the parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup leaves this block by break; the block ends in a return, so the lines
        // after it are the error path.
        missingId: {
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.versionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.updateButton;
            Button updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            // A root of any class other than LinearLayout fails this cast with ClassCastException.
            return new ActivityAboutUsBinding((LinearLayout) rootView,
                    titleBar, versionText, updateButton);
        }
        // id still holds the id tried last, which names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
