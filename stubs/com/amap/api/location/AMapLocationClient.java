// Stand-in for AMap's location SDK class com.amap.api.location.AMapLocationClient (the real one needs
// Android-only native code and AMap's servers). It is a device that reports the position the system
// property "hcsj.location" gives as "lat,lng" (default: Hefei, Shushan district): one fix per
// startLocation, delivered on the main looper; error code 12 (no location permission) when neither
// location permission is granted. Continuous reporting (setOnceLocation(false)) is not modelled.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String POSITION_PROPERTY = "hcsj.location";
    private static final String DEFAULT_POSITION = "31.8206,117.2272";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocation fix = new AMapLocation("lbs");
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fix.setErrorCode(12);
        } else {
            String[] position = System.getProperty(POSITION_PROPERTY, DEFAULT_POSITION).split(",");
            fix.setLatitude(Double.parseDouble(position[0].trim()));
            fix.setLongitude(Double.parseDouble(position[1].trim()));
        }
        handler.post(() -> {
            if (listener != null) listener.onLocationChanged(fix);
        });
    }

    /** Releases the client: a fix still pending is not delivered. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
