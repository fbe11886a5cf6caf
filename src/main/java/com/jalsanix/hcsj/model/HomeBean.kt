package com.jalsanix.hcsj.model

/**
 * One insurance article on the car-service tab: cover image, title and date.
 */
data class HomeBean(val image: Int, val name: String, val time: String)
