package com.jalsanix.common.request.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * The list has no default and can be reassigned or mutated in place.
 */
data class ProductListBean(
    @c_2("list")
    var list: MutableList<ProductBean>,
) :Serializable
