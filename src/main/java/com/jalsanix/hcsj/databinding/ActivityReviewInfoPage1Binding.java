/*
 * Binds the first review-info page. inflate loads R.layout.g and bind resolves ten descendants in
 * a fixed order: two ConstraintLayout sections, a LinearLayout, a TitleBar and six TextViews. The
 * binding is built only if every lookup succeeds. Otherwise the first missing id is reported
 * through a NullPointerException carrying its resource name. getRoot returns the ConstraintLayout
 * root for the caller to display.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;
import com.hjq.bar.TitleBar;

public final class ActivityReviewInfoPage1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout firstSection;

    @NonNull
    public final ConstraintLayout secondSection;

    @NonNull
    public final LinearLayout sectionContainer;

    @NonNull
    public final TextView labelText1;

    @NonNull
    public final TextView labelText2;

    @NonNull
    public final TextView labelText3;

    @NonNull
    public final TextView labelText4;

    @NonNull
    public final TextView labelText5;

    @NonNull
    public final TextView labelText6;

    /**
     * Resolved from R.id.D3, the same id the review-order and review-schedule bindings use for
     * their title bar.
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * titleBar comes right after sectionContainer in the parameters, ahead of the six label texts,
     * though it is declared last among the fields. Callers must follow this parameter order.
     */
    public ActivityReviewInfoPage1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout firstSection, @NonNull ConstraintLayout secondSection,
            @NonNull LinearLayout sectionContainer, @NonNull TitleBar titleBar, @NonNull TextView labelText1,
            @NonNull TextView labelText2, @NonNull TextView labelText3, @NonNull TextView labelText4,
            @NonNull TextView labelText5, @NonNull TextView labelText6) {
        this.rootView = rootView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.sectionContainer = sectionContainer;
        this.titleBar = titleBar;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReviewInfoPage1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReviewInfoPage1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, not parent; parent
        // only provides layout params. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReviewInfoPage1Binding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break leaves the failing id in place. If S,
        // T and r2 resolve but D3 does not, id is R.id.D3 and the six text lookups are skipped.
        missingId: {
            id = R.id.S;
            ConstraintLayout firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
                break missingId;
            }

            id = R.id.T;
            ConstraintLayout secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) {
                break missingId;
            }

            id = R.id.r2;
            LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (sectionContainer == null) {
                break missingId;
            }

            id = R.id.D3;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.A6;
            TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
            if (labelText1 == null) {
                break missingId;
            }

            id = R.id.B6;
            TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
            if (labelText2 == null) {
                break missingId;
            }

            id = R.id.H6;
            TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
            if (labelText3 == null) {
                break missingId;
            }

            id = R.id.I6;
            TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
            if (labelText4 == null) {
                break missingId;
            }

            id = R.id.J6;
            TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
            if (labelText5 == null) {
                break missingId;
            }

            id = R.id.K6;
            TextView labelText6 = ViewBindings.findChildViewById(rootView, id);
            if (labelText6 == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new ActivityReviewInfoPage1Binding((ConstraintLayout) rootView, firstSection, secondSection,
                    sectionContainer, titleBar, labelText1, labelText2, labelText3, labelText4, labelText5, labelText6);
        }
        // Reached only on a break; getResourceName gives the readable name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
