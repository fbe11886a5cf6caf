// Stand-in for AMap's map SDK class com.amap.api.maps.model.BitmapDescriptor: keeps the image's resource id.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
