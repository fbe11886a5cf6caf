/*
 * Gives typed access to this layout's root, title bar, text input and submit button. inflate
 * inflates the layout, adds the root to the parent only on request and then calls bind, which can
 * also take a root inflated elsewhere. bind finds the three children in order and throws on the
 * first missing one with its resource name.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;
import com.hjq.bar.TitleBar;

/**
 * Views of R.layout.activity_feedback; every child is looked up once in bind and required.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final Button submitButton;

    public ActivityFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBar titleBar,
            @NonNull EditText contentInput,
            @NonNull Button submitButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.contentInput = contentInput;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the layout params declared on the root in the layout file
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // attachToParent true with a null parent fails in addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup sets id first, so a break leaves the id of the missing view in it.
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.contentInput;
            // The descendants of the root are searched and the result is cast to EditText on
            // assignment, so a view of another class throws ClassCastException.
            EditText contentInput = ViewBindings.findChildViewById(rootView, id);
            if (contentInput == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            return new ActivityFeedbackBinding((LinearLayout) rootView,
                    titleBar, contentInput, submitButton);
        }
        // Only the first missing view is named, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
