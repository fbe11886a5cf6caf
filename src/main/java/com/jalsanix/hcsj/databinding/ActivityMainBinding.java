/*
 * Binds the main screen's views to typed fields. Either inflate method loads layout R.layout.d and
 * passes its root to bind. bind looks up nine child views by id in a fixed order and builds the
 * binding only when every one is found. The fields are final once the constructor has run, and
 * getRoot returns the ConstraintLayout root that a caller shows or attaches. On the first missing
 * id, bind stops and throws a NullPointerException that names that resource.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalsanix.hcsj.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    @NonNull
    public final RadioButton thirdRadioButton;

    @NonNull
    public final FrameLayout firstContainer;

    @NonNull
    public final FrameLayout secondContainer;

    @NonNull
    public final FrameLayout thirdContainer;

    /**
     * Filled from the constructor's fourthContainer argument, which bind takes from R.id.v3.
     */
    @NonNull
    public final FrameLayout flBannerAd;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Argument order is not field order: radioGroup comes before fourthContainer, and
     * fourthContainer is stored in flBannerAd, so a direct caller must pass views in this
     * parameter order.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton firstRadioButton,
            @NonNull RadioButton secondRadioButton, @NonNull RadioButton thirdRadioButton,
            @NonNull FrameLayout firstContainer, @NonNull FrameLayout secondContainer,
            @NonNull FrameLayout thirdContainer, @NonNull RadioGroup radioGroup,
            @NonNull FrameLayout fourthContainer, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.radioGroup = radioGroup;
        this.flBannerAd = fourthContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than parent, while
        // parent still supplies layout params. When attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id holding the first
        // missing view. For example, if A and B resolve but C does not, id is R.id.C and y0
        // through y7 are never searched.
        missingId: {
            id = R.id.A;
            RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (firstRadioButton == null) {
                break missingId;
            }

            id = R.id.B;
            RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (secondRadioButton == null) {
                break missingId;
            }

            id = R.id.C;
            RadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdRadioButton == null) {
                break missingId;
            }

            id = R.id.y0;
            FrameLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }

            id = R.id.A0;
            FrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            id = R.id.B0;
            FrameLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
            if (thirdContainer == null) {
                break missingId;
            }

            id = R.id.O2;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.v3;
            FrameLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
            if (fourthContainer == null) {
                break missingId;
            }

            id = R.id.y7;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityMainBinding((ConstraintLayout) rootView, firstRadioButton, secondRadioButton,
                    thirdRadioButton, firstContainer, secondContainer, thirdContainer, radioGroup, fourthContainer,
                    viewPager);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
