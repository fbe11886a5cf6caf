package com.jalsanix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One ad slot of the config; status tells whether it is shown.
 */
data class AdItem(
    @SerializedName("status")
    val status: Boolean = false,
) : Serializable
