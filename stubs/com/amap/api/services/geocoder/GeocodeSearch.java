// Stand-in for AMap's search SDK class com.amap.api.services.geocoder.GeocodeSearch (the real one asks AMap's
// servers): an address resolves to each place of the stand-in's place table, in the query's city, whose
// name or address the address holds. The answer (an empty list when none does) comes on the main
// looper, to the listener set at that time, with AMap's success code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int rCode);

        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String address = query.getLocationName();
        List<GeocodeAddress> found = new ArrayList<>();
        for (PoiItemV2 place : PlaceTable.PLACES) {
            if (PlaceTable.inCity(place, query.getCity())
                    && (address.contains(place.getTitle()) || address.contains(place.getSnippet()))) {
                found.add(new GeocodeAddress(place.getLatLonPoint()));
            }
        }
        GeocodeResult result = new GeocodeResult(found);
        handler.post(() -> {
            if (listener != null) listener.onGeocodeSearched(result, 1000);
        });
    }
}
