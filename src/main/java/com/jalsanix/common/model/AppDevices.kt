package com.jalsanix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The start event's answer: the id the server hands out for this device.
 */
data class AppDevices(
    @SerializedName("device_id")
    val deviceId: String = "",
) : Serializable
