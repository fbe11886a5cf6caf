/*
 * Binds the positioning screen's views. inflate loads R.layout.f and hands the root to bind. bind
 * resolves twelve descendants in a fixed order: an ImageView, three LinearLayouts, a MapView and
 * seven TextViews. Only when all are present does it build the binding, whose root is a
 * FrameLayout. If one is absent, the lookup stops there and a NullPointerException names the
 * missing resource.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.jalsanix.hcsj.R;

public final class ActivityPositioningBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Holds the firstPanel argument, which bind finds at R.id.e2.
     */
    @NonNull
    public final LinearLayout llByBike;

    /**
     * Holds the secondPanel argument, found at R.id.m2.
     */
    @NonNull
    public final LinearLayout llDirve;

    /**
     * Holds the thirdPanel argument, found at R.id.y2.
     */
    @NonNull
    public final LinearLayout llWalk;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView infoText1;

    /**
     * Holds the infoText2 argument, found at R.id.v4.
     */
    @NonNull
    public final TextView tvByBike;

    @NonNull
    public final TextView tvDirve;

    @NonNull
    public final TextView infoText4;

    @NonNull
    public final TextView infoText5;

    @NonNull
    public final TextView infoText6;

    /**
     * Holds the infoText7 argument, the last lookup in bind, at R.id.f7.
     */
    @NonNull
    public final TextView tvWalk;

    /**
     * Parameters are positional and partly renamed. firstPanel, secondPanel and thirdPanel go to
     * llByBike, llDirve and llWalk. infoText2, infoText3 and infoText7 go to tvByBike, tvDirve and
     * tvWalk, while infoText1, 4, 5 and 6 keep their names.
     */
    public ActivityPositioningBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull LinearLayout firstPanel, @NonNull LinearLayout secondPanel, @NonNull LinearLayout thirdPanel,
            @NonNull MapView mapView, @NonNull TextView infoText1, @NonNull TextView infoText2,
            @NonNull TextView infoText3, @NonNull TextView infoText4, @NonNull TextView infoText5,
            @NonNull TextView infoText6, @NonNull TextView infoText7) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.llByBike = firstPanel;
        this.llDirve = secondPanel;
        this.llWalk = thirdPanel;
        this.mapView = mapView;
        this.infoText1 = infoText1;
        this.tvByBike = infoText2;
        this.tvDirve = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.tvWalk = infoText7;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPositioningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPositioningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate's return value the layout root itself; parent is used only
        // for layout params. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.f, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPositioningBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that failed. If W0
        // through D2 resolve but l4 is absent, id is R.id.l4 and the seven later ids are never
        // searched.
        missingId: {
            id = R.id.W0;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.e2;
            LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
            if (firstPanel == null) {
                break missingId;
            }

            id = R.id.m2;
            LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
            if (secondPanel == null) {
                break missingId;
            }

            id = R.id.y2;
            LinearLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
            if (thirdPanel == null) {
                break missingId;
            }

            id = R.id.D2;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.l4;
            TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
            if (infoText1 == null) {
                break missingId;
            }

            id = R.id.v4;
            TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
            if (infoText2 == null) {
                break missingId;
            }

            id = R.id.F4;
            TextView infoText3 = ViewBindings.findChildViewById(rootView, id);
            if (infoText3 == null) {
                break missingId;
            }

            id = R.id.G4;
            TextView infoText4 = ViewBindings.findChildViewById(rootView, id);
            if (infoText4 == null) {
                break missingId;
            }

            id = R.id.z6;
            TextView infoText5 = ViewBindings.findChildViewById(rootView, id);
            if (infoText5 == null) {
                break missingId;
            }

            id = R.id.G6;
            TextView infoText6 = ViewBindings.findChildViewById(rootView, id);
            if (infoText6 == null) {
                break missingId;
            }

            id = R.id.f7;
            TextView infoText7 = ViewBindings.findChildViewById(rootView, id);
            if (infoText7 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; another root class throws
            // ClassCastException.
            return new ActivityPositioningBinding((FrameLayout) rootView, imageView, firstPanel, secondPanel,
                    thirdPanel, mapView, infoText1, infoText2, infoText3, infoText4, infoText5, infoText6, infoText7);
        }
        // Only reached through a break; converts the failing numeric id to its resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
