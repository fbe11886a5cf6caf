/*
 * Feedback request body that Gson serializes under snake_case keys; app_alias and channel are
 * mutable, while oaid, mobile and content are fixed at construction.
 */
package com.jalsanix.common.request.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Feedback(
    @SerializedName("app_alias")
    var app_alias: String,
    @SerializedName("channel")
    var channel: String,
    @SerializedName("oaid")
    val oaid: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("content")
    val content: String
) : Serializable
