package com.jalsanix.hcsj.model

import com.amap.api.maps.model.LatLng

/**
 * One station found near the driver. p0 and p1 are its latitude and longitude, handed on as extras.
 */
data class GasStationListItem(
    val name: String,
    val address: String,
    val distance: String,
    val phone: String,
    val p0: Double,
    val p1: Double,
    val latLng: LatLng
)
