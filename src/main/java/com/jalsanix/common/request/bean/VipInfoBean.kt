/*
 * Serializable Gson model of VIP status with start and expiry dates kept as strings.
 */
package com.jalsanix.common.request.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * SerializedName is used here under the alias c_2; defaults are false and empty strings.
 */
data class VipInfoBean(
    @c_2("is_vip")
    val is_vip: Boolean =false,
    @c_2("start_date")
    val start_date: String ="",
    @c_2("expire_date")
    val expire_date: String ="",
):Serializable
