/*
 * Draws one driving path on an AMap map and removes it again. The setters only change flags that
 * addToMap reads while drawing, so they take effect only on the next addToMap. Every marker and
 * polyline that addToMap creates is kept in the two lists. removeFromMap takes them off the map
 * through those lists and then empties them, so calling addToMap twice without removeFromMap draws
 * a second copy.
 */
package app.core

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath

/**
 * Draws a driving route on the map: start, end and through-point markers, and a line through the
 * path's steps (one colour per step when colourful), with optional markers at each step.
 */
class DriveRouteOverlay(
    private val context: Context,
    private val aMap: AMap,
    private val drivePath: DrivePath,
    private val start: LatLonPoint,
    private val target: LatLonPoint,
    private val throughPoints: List<LatLonPoint>?
) {
    private val markers = mutableListOf<Marker>()
    private val polylines = mutableListOf<Polyline>()
    private var nodeIconVisible = true
    private var colorfulLine = false
    /**
     * When the line is colourful, the colour is picked by step index modulo 3: steps 0, 1 and 2
     * get the three colours in order, and step 3 starts again at blue.
     */
    private val stepColors = intArrayOf(Color.BLUE, Color.GREEN, Color.rgb(255, 152, 0))

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    fun setColorfulLine(colorful: Boolean) {
        colorfulLine = colorful
    }

    fun removeFromMap() {
        markers.forEach { it.remove() }
        polylines.forEach { it.remove() }
        markers.clear()
        polylines.clear()
    }

    fun addToMap() {
        (listOf(start, target) + throughPoints.orEmpty()).forEach { addMarker(it) }
        drivePath.steps.forEachIndexed { index, step ->
            val points = step.polyline.map { RouteUtils.toLatLng(it) }
            // The node marker sits on the step's first point; a step with no points gets no marker
            // but still adds an empty polyline.
            if (nodeIconVisible && step.polyline.isNotEmpty()) addMarker(step.polyline[0])
            val color = if (colorfulLine) stepColors[index % stepColors.size] else Color.BLUE
            polylines.add(aMap.addPolyline(PolylineOptions().addAll(points).color(color).width(18f)))
        }
    }

    fun zoomToSpan() {
        val builder = LatLngBounds.Builder()
            .include(RouteUtils.toLatLng(start))
            .include(RouteUtils.toLatLng(target))
        // Through-points are not added to the bounds, only start, target and every step point.
        drivePath.steps.forEach { step -> step.polyline.forEach { builder.include(RouteUtils.toLatLng(it)) } }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
    }

    private fun addMarker(point: LatLonPoint) {
        markers.add(aMap.addMarker(MarkerOptions().position(RouteUtils.toLatLng(point))))
    }
}
