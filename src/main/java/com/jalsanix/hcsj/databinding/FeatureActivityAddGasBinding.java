/*
 * Binds the feature_activity_add_gas layout: a title bar, four EditText inputs, a date TextView
 * and a save button. inflate builds the tree and calls bind. bind looks up all seven by id, in the
 * order the fields are declared, and throws a NullPointerException naming the first one that is
 * absent; only a full set reaches the constructor. The binding reads no input values, so callers
 * read the EditText fields themselves.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;
import com.hjq.bar.TitleBar;

/**
 * Views of R.layout.feature_activity_add_gas; every child is looked up once in bind and required.
 */
public final class FeatureActivityAddGasBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final EditText roadMileInput;

    @NonNull
    public final EditText gasCapacityInput;

    @NonNull
    public final EditText gasNumInput;

    @NonNull
    public final EditText gasPriceInput;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final Button saveButton;

    /**
     * Four EditText parameters in a row means swapped arguments still compile. bind passes them in
     * declaration order: roadMileInput, gasCapacityInput, gasNumInput, gasPriceInput.
     */
    public FeatureActivityAddGasBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBar titleBar,
            @NonNull EditText roadMileInput,
            @NonNull EditText gasCapacityInput,
            @NonNull EditText gasNumInput,
            @NonNull EditText gasPriceInput,
            @NonNull TextView dateText,
            @NonNull Button saveButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.roadMileInput = roadMileInput;
        this.gasCapacityInput = gasCapacityInput;
        this.gasNumInput = gasNumInput;
        this.gasPriceInput = gasPriceInput;
        this.dateText = dateText;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureActivityAddGasBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached anywhere and the layout_ attributes of its XML
        // root are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureActivityAddGasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params, and attaching is left to addView below, so a
        // null parent with attachToParent true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.feature_activity_add_gas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureActivityAddGasBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id holds the id whose lookup failed. For example, if the first five views
        // are found and dateText is absent, the message names dateText and saveButton is never
        // looked up.
        missingId: {
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.roadMileInput;
            // A view with this id that is not an EditText makes this assignment throw
            // ClassCastException instead of breaking out.
            EditText roadMileInput = ViewBindings.findChildViewById(rootView, id);
            if (roadMileInput == null) {
                break missingId;
            }

            id = R.id.gasCapacityInput;
            EditText gasCapacityInput = ViewBindings.findChildViewById(rootView, id);
            if (gasCapacityInput == null) {
                break missingId;
            }

            id = R.id.gasNumInput;
            EditText gasNumInput = ViewBindings.findChildViewById(rootView, id);
            if (gasNumInput == null) {
                break missingId;
            }

            id = R.id.gasPriceInput;
            EditText gasPriceInput = ViewBindings.findChildViewById(rootView, id);
            if (gasPriceInput == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root of the layout is not a LinearLayout.
            return new FeatureActivityAddGasBinding((LinearLayout) rootView,
                    titleBar, roadMileInput, gasCapacityInput, gasNumInput, gasPriceInput, dateText, saveButton);
        }
        // getResourceName gives the full "package:id/name" form, so the message identifies the
        // view by its XML id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
