package com.jalsanix.hcsj.model

/**
 * One row of the per-phone fuel log, as GasListActivity copies it from GasDao.Gas.
 */
data class GasListItem(
    val roadMile: String,
    val gasCapacity: Float,
    val gasNum: String,
    val gasPrice: String,
    val gasConsume: Float,
    val lastRoadMile: Float,
    val date: String
)
