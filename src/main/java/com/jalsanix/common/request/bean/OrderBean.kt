package com.jalsanix.common.request.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to empty strings, so a no-argument instance is valid.
 */
data class OrderBean(
    @c_2("order_str")
    val order_str: String = "",
    @c_2("order_id")
    val order_id: String = "",
):Serializable
