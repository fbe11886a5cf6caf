// Stand-in for AMap's map SDK view com.amap.api.maps.MapView (the real one renders tiles in native code):
// a plain view that draws the lines, markers and texts put on its AMap as simple shapes on a plain ground.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;

public class MapView extends View {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double centerLat, centerLng, scale, cos;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing in this stub, whereas AMap's MapView needs onCreate to set
     * up its map and the other calls to resume, pause and save it.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Destroying here only clears what was put on the map, whereas AMap's MapView also releases
     * the map and its resources.
     */
    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ground is a flat colour with no map tiles, unlike AMap's view, which draws map
        // tiles.
        canvas.drawColor(0xFFEEEBE3);
        if (!placeCamera()) return;
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            PolylineOptions o = line.getOptions();
            Path path = new Path();
            for (LatLng p : o.getPoints()) {
                if (path.isEmpty()) path.moveTo(x(p), y(p)); else path.lineTo(x(p), y(p));
            }
            paint.setColor(o.getColor());
            paint.setStrokeWidth(o.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(14 * density);
        // Each marker is drawn as a fixed red dot: the icon given to MarkerOptions is never read,
        // unlike AMap, which draws that icon.
        for (Marker marker : map.markers) {
            MarkerOptions o = marker.getOptions();
            if (o.getPosition() == null) continue;
            paint.setColor(0xFFD32F2F);
            canvas.drawCircle(x(o.getPosition()), y(o.getPosition()), 6 * density, paint);
            // A shown info window is only a line of text beside the dot here, rather than AMap's
            // pop-up window.
            if (marker.isInfoWindowShown()) {
                paint.setColor(0xFF212121);
                String label = (o.getTitle() == null ? "" : o.getTitle()) + (o.getSnippet() == null ? "" : " " + o.getSnippet());
                canvas.drawText(label, x(o.getPosition()) + 8 * density, y(o.getPosition()) - 8 * density, paint);
            }
        }
        for (Text text : map.texts) {
            TextOptions o = text.getOptions();
            if (o.getPosition() == null || o.getText() == null) continue;
            paint.setTextSize(o.getFontSize());
            float left = x(o.getPosition()), base = y(o.getPosition());
            paint.setColor(o.getBackgroundColor());
            canvas.drawRect(left, base - o.getFontSize(), left + paint.measureText(o.getText()), base + 4, paint);
            paint.setColor(o.getFontColor());
            canvas.drawText(o.getText(), left, base, paint);
        }
    }

    /** Sets the centre and the scale (pixels per degree of longitude) from the camera, or fits all content. */
    private boolean placeCamera() {
        CameraUpdate camera = map.camera;
        float density = getResources().getDisplayMetrics().density;
        if (camera != null && camera.target != null) {
            centerLat = camera.target.latitude;
            centerLng = camera.target.longitude;
            scale = 256 * Math.pow(2, camera.zoom) / 360 * density;
        } else {
            // When nothing has moved the camera, the view fits everything put on the map, which
            // AMap's view does not do.
            LatLngBounds bounds = camera != null ? camera.bounds : contentBounds();
            if (bounds == null) return false;
            centerLat = (bounds.southwest.latitude + bounds.northeast.latitude) / 2;
            centerLng = (bounds.southwest.longitude + bounds.northeast.longitude) / 2;
            double spanX = bounds.northeast.longitude - bounds.southwest.longitude;
            double spanY = (bounds.northeast.latitude - bounds.southwest.latitude) / Math.cos(Math.toRadians(centerLat));
            int pad = camera != null ? camera.padding : (int) (24 * density);
            scale = Math.min((getWidth() - 2 * pad) / Math.max(spanX, 1e-9), (getHeight() - 2 * pad) / Math.max(spanY, 1e-9));
            scale = Math.max(1, Math.min(scale, 256 * Math.pow(2, 17) / 360 * density));
        }
        cos = Math.cos(Math.toRadians(centerLat));
        return true;
    }

    private LatLngBounds contentBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean any = false;
        for (Polyline line : map.polylines) {
            for (LatLng p : line.getOptions().getPoints()) { builder.include(p); any = true; }
        }
        for (Marker marker : map.markers) {
            if (marker.getOptions().getPosition() != null) { builder.include(marker.getOptions().getPosition()); any = true; }
        }
        for (Text text : map.texts) {
            if (text.getOptions().getPosition() != null) { builder.include(text.getOptions().getPosition()); any = true; }
        }
        return any ? builder.build() : null;
    }

    private float x(LatLng p) {
        return (float) (getWidth() / 2.0 + (p.longitude - centerLng) * scale);
    }

    private float y(LatLng p) {
        return (float) (getHeight() / 2.0 - (p.latitude - centerLat) * scale / cos);
    }
}
