/*
 * Generic response wrapper that Gson fills from a JSON body's code, res and msg keys.
 */
package com.jalsanix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultResBean<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("res")
    val res: T,
    @SerializedName("msg")
    val msg: String, ) : Serializable
