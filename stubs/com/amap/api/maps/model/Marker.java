// Stand-in for AMap's map SDK class com.amap.api.maps.model.Marker: one marker on the stand-in MapView.
package com.amap.api.maps.model;

import android.view.View;

import java.util.Collection;

public final class Marker {
    private final MarkerOptions options;
    private final Collection<?> layer;
    private final View view;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Collection<?> layer, View view) {
        this.options = options;
        this.layer = layer;
        this.view = view;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        view.invalidate();
    }

    public void remove() {
        layer.remove(this);
        view.invalidate();
    }
}
