// Stand-in for AMap's map SDK class com.amap.api.maps.model.Text: one text label on the stand-in MapView.
package com.amap.api.maps.model;

public final class Text {
    private final TextOptions options;

    public Text(TextOptions options) {
        this.options = options;
    }

    public TextOptions getOptions() {
        return options;
    }
}
