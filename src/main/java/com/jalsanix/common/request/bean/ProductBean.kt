/*
 * Serializable Gson model for one product: amount, description, class, subject and payment type.
 */
package com.jalsanix.common.request.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so callers may omit any of them; pay_type falls back to 1.
 */
data class ProductBean(
    @SerializedName("amount")
    val amount: String ="",
    @SerializedName("product_desc")
    val product_desc: String ="",
    @SerializedName("product_class")
    val product_class: String="",
    @SerializedName("product_subject")
    val product_subject: String="",
    @SerializedName("pay_type")
    val pay_type: Int=1,

):Serializable
