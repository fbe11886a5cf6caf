/*
 * Login request body whose six nullable fields map to snake_case keys; by default Gson omits null
 * fields when serializing, so values left null are not sent.
 */
package com.jalsanix.common.request.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Login(
    @SerializedName("app_alias")
    val app_alias: String?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("app_pkg")
    val app_pkg: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("oaid")
    val oaid: String?
) : Serializable
