package com.jalsanix.hcsj.model

import com.amap.api.maps.model.LatLng

/**
 * One station found near the driver. Its latitude and longitude are handed on as the extras p0 and p1.
 */
data class GasStationListItem(
    val name: String,
    val address: String,
    val distance: String,
    val phone: String,
    val latitude: Double,
    val longitude: Double,
    val latLng: LatLng
)
