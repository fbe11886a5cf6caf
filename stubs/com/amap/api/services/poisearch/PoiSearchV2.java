// Stand-in for AMap's search SDK class com.amap.api.services.poisearch.PoiSearchV2 (the real one asks AMap's
// servers): searches the stand-in's place table for names holding the keyword and the type, in the
// query's city and within the bound's radius, sorted by distance when the bound asks for it, one page
// at a time (pages count from 1). The answer comes on the main looper with AMap's success code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String ctgr;
        private final String city;
        private int pageSize = 10;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        SearchBound bound = this.bound;
        List<PoiItemV2> found = new ArrayList<>();
        for (PoiItemV2 place : PlaceTable.PLACES) {
            // The type is matched here as text inside the place's name, whereas AMap matches it
            // against the place's category.
            if (holds(place.getTitle(), query.query) && holds(place.getTitle(), query.ctgr)
                    && PlaceTable.inCity(place, query.city)
                    && (bound == null || PlaceTable.metres(bound.center, place.getLatLonPoint()) <= bound.radius)) {
                found.add(place);
            }
        }
        if (bound != null && bound.distanceSort) {
            found.sort(Comparator.comparingDouble(place -> PlaceTable.metres(bound.center, place.getLatLonPoint())));
        }
        int from = Math.min(found.size(), Math.max(0, (query.pageNum - 1) * query.pageSize));
        PoiResultV2 result = new PoiResultV2(new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))));
        handler.post(() -> {
            if (listener != null) listener.onPoiSearched(result, 1000);
        });
    }

    private static boolean holds(String text, String word) {
        return word == null || text.contains(word);
    }
}
