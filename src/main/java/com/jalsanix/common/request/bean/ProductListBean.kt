/*
 * Serializable Gson wrapper whose mutable "list" field holds ProductBean entries.
 */
package com.jalsanix.common.request.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ProductListBean(
    @SerializedName("list")
    var list: MutableList<ProductBean>,
) :Serializable
