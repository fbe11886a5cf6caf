// Stand-in for AMap's search SDK class com.amap.api.services.route.RouteSearch (the real one asks AMap's
// servers): a driving route is one path from the start through the passed-by points to the end, each
// leg a straight line of a few points; its distance is the great-circle distance times a road factor
// and its duration follows from an average speed. Strategy, areas and roads to avoid don't change it.
// The answer comes on the main looper with AMap's success code 1000.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    private static final float ROAD_FACTOR = 1.3f;
    private static final float AVERAGE_SPEED = 40 / 3.6f;  // metres per second
    private static final int POINTS_PER_LEG = 5;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        List<LatLonPoint> stops = new ArrayList<>();
        stops.add(query.fromAndTo.getFrom());
        if (query.passedByPoints != null) stops.addAll(query.passedByPoints);
        stops.add(query.fromAndTo.getTo());
        List<DriveStep> steps = new ArrayList<>();
        float distance = 0;
        for (int i = 1; i < stops.size(); i++) {
            LatLonPoint a = stops.get(i - 1), b = stops.get(i);
            distance += PlaceTable.metres(a, b) * ROAD_FACTOR;
            List<LatLonPoint> line = new ArrayList<>();
            for (int k = 0; k <= POINTS_PER_LEG; k++) {
                double t = (double) k / POINTS_PER_LEG;
                line.add(new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * t,
                        a.getLongitude() + (b.getLongitude() - a.getLongitude()) * t));
            }
            steps.add(new DriveStep(line));
        }
        DrivePath path = new DrivePath(distance, (long) (distance / AVERAGE_SPEED), steps);
        DriveRouteResult result = new DriveRouteResult(Collections.singletonList(path),
                query.fromAndTo.getFrom(), query.fromAndTo.getTo());
        handler.post(() -> {
            if (listener != null) listener.onDriveRouteSearched(result, 1000);
        });
    }
}
