/*
 * Binds the splash screen. inflate loads R.layout.j and bind resolves seven descendants in a fixed
 * order: two FrameLayouts, a FragmentContainerView, a ProgressBar and three AppCompatImageViews.
 * The binding is built only when all of them are present. The first missing one ends the search
 * with a NullPointerException naming its resource.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the frameContainer argument, which bind finds at R.id.y0, the same id the main binding
     * uses for firstContainer.
     */
    @NonNull
    public final FrameLayout firstAdContainer;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the logoContainer argument, found at R.id.v3, the id the main binding uses for
     * flBannerAd.
     */
    @NonNull
    public final FrameLayout secondAdContainer;

    @NonNull
    public final AppCompatImageView splashImage1;

    @NonNull
    public final AppCompatImageView splashImage2;

    @NonNull
    public final AppCompatImageView splashImage3;

    /**
     * Parameter names differ from field names: frameContainer is stored in firstAdContainer and
     * logoContainer in secondAdContainer, so a direct caller must follow this positional order.
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameContainer,
            @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout logoContainer, @NonNull AppCompatImageView splashImage1,
            @NonNull AppCompatImageView splashImage2, @NonNull AppCompatImageView splashImage3) {
        this.rootView = rootView;
        this.firstAdContainer = frameContainer;
        this.fragmentContainer = fragmentContainer;
        this.progressBar = progressBar;
        this.secondAdContainer = logoContainer;
        this.splashImage1 = splashImage1;
        this.splashImage2 = splashImage2;
        this.splashImage3 = splashImage3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout's own root; parent gives layout params only and
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.j, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // Because each id is set before its lookup, a break reports the first failure. If y0, D0
        // and N2 resolve but v3 does not, the error names R.id.v3 and the three image lookups are
        // skipped.
        missingId: {
            id = R.id.y0;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.D0;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.N2;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.v3;
            FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
            if (logoContainer == null) {
                break missingId;
            }

            id = R.id.x3;
            AppCompatImageView splashImage1 = ViewBindings.findChildViewById(rootView, id);
            if (splashImage1 == null) {
                break missingId;
            }

            id = R.id.y3;
            AppCompatImageView splashImage2 = ViewBindings.findChildViewById(rootView, id);
            if (splashImage2 == null) {
                break missingId;
            }

            id = R.id.z3;
            AppCompatImageView splashImage3 = ViewBindings.findChildViewById(rootView, id);
            if (splashImage3 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) rootView, frameContainer, fragmentContainer,
                    progressBar, logoContainer, splashImage1, splashImage2, splashImage3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
