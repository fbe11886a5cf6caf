// Stand-in for AMap's map SDK class com.amap.api.maps.model.Polyline: one line on the stand-in MapView.
package com.amap.api.maps.model;

import android.view.View;

import java.util.Collection;

public final class Polyline {
    private final PolylineOptions options;
    private final Collection<?> layer;
    private final View view;

    public Polyline(PolylineOptions options, Collection<?> layer, View view) {
        this.options = options;
        this.layer = layer;
        this.view = view;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        layer.remove(this);
        view.invalidate();
    }
}
