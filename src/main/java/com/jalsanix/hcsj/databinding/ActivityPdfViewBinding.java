/*
 * Gives typed access to this layout's root, title bar, a nested LinearLayout and a message text.
 * inflate inflates the layout, adds the root to the parent only when asked, then calls bind. bind
 * looks the three children up in order and throws on the first missing one, naming its resource.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;
import com.hjq.bar.TitleBar;

/**
 * Views of R.layout.activity_pdf_view; every child is looked up once in bind and required.
 */
public final class ActivityPdfViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * A second LinearLayout besides the root, found by id among the root's descendants rather than
     * being the root itself.
     */
    @NonNull
    public final LinearLayout pageList;

    @NonNull
    public final TextView messageText;

    public ActivityPdfViewBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBar titleBar,
            @NonNull LinearLayout pageList,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.pageList = pageList;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params that match that parent, while false keeps it
        // unattached until addView.
        View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the error path after this block; the block itself always
        // returns.
        missingId: {
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.pageList;
            LinearLayout pageList = ViewBindings.findChildViewById(rootView, id);
            if (pageList == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityPdfViewBinding((LinearLayout) rootView,
                    titleBar, pageList, messageText);
        }
        // id still holds the last id tried, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
