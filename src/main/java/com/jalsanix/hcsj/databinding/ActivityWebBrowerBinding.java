/*
 * Gives typed access to the title bar and WebView of the activity_web_brower layout. inflate
 * builds the tree and calls bind. bind finds titleBar and then webView, and returns a binding only
 * if both exist; otherwise it throws a NullPointerException with the resource name of the first
 * missing id. The binding stores references only and calls no WebView method.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;
import com.hjq.bar.TitleBar;

/**
 * Views of R.layout.activity_web_brower; every child is looked up once in bind and required.
 */
public final class ActivityWebBrowerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final WebView webView;

    public ActivityWebBrowerBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBar titleBar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBrowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBrowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params, and attaching is left to addView below, so with
        // attachToParent true a null parent makes that call throw.
        View root = inflater.inflate(R.layout.activity_web_brower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBrowerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.webView;
            // The type is inferred from the assignment, so a view with this id that is not a
            // WebView makes this line throw ClassCastException rather than break out of the block.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
            return new ActivityWebBrowerBinding((LinearLayout) rootView, titleBar, webView);
        }
        // getResourceName gives the "package:id/name" form, so the message shows the full name of
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
