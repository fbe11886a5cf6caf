/*
 * Serializable Gson model holding an order string and an order id, both defaulting to empty
 * strings.
 */
package com.jalsanix.common.request.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class OrderBean(
    @SerializedName("order_str")
    val order_str: String = "",
    @SerializedName("order_id")
    val order_id: String = "",
):Serializable
