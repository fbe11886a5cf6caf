/*
 * Turns route-search points into map coordinates and formats seconds and metres as display text.
 */
package app.core

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import java.util.Locale

object RouteUtils {
    fun toLatLng(point: LatLonPoint): LatLng = LatLng(point.latitude, point.longitude)

    /**
     * For example 4500 gives "1小时15分钟" and 600 gives "10分钟".
     */
    fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        // Leftover seconds are dropped: 3599 gives 0 hours and 59 minutes, so "59分钟".
        val minutes = seconds % 3600 / 60
        return if (hours > 0) "${hours}小时${minutes}分钟" else "${minutes}分钟"
    }

    /**
     * For example 1534 gives "1.5公里" and 850 gives "850米".
     */
    fun formatDistance(metres: Int): String =
        if (metres >= 1000) String.format(Locale.US, "%.1f公里", metres / 1000f) else "${metres}米"

    /**
     * The result is a boxed Float, so 1534 gives 1.534, not a rounded value.
     */
    fun toKilometers(metres: Int): Number = metres / 1000f
}
