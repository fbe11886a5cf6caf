package com.jalsanix.common.request.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * The amount is kept as a String, not a number; pay_type defaults to 1.
 */
data class ProductBean(
    @c_2("amount")
    val amount: String ="",
    @c_2("product_desc")
    val product_desc: String ="",
    @c_2("product_class")
    val product_class: String="",
    @c_2("product_subject")
    val product_subject: String="",
    @c_2("pay_type")
    val pay_type: Int=1,

):Serializable
