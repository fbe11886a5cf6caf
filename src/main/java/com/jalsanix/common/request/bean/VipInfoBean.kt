package com.jalsanix.common.request.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The defaults describe a non-VIP with empty dates, which are kept as unparsed strings.
 */
data class VipInfoBean(
    @SerializedName("is_vip")
    val is_vip: Boolean =false,
    @SerializedName("start_date")
    val start_date: String ="",
    @SerializedName("expire_date")
    val expire_date: String ="",
):Serializable
