/*
 * Serializable Gson payload for a start event log, carrying app alias, channel, version, device
 * identifiers, ad details, an event UUID and an API version.
 */
package com.jalsanix.common.request.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so every value must be passed; only anId is nullable, and its JSON
 * key is android_id rather than the property name.
 */
data class StartEventLog(
    @SerializedName("app_alias")
    var app_alias: String,
    @SerializedName("channel")
    var channel: String,
    @SerializedName("version")
    var version: String,
    @SerializedName("oaid")
    val oaid: String,
    @SerializedName("android_id")
    val anId: String?,
    @SerializedName("ad_type")
    val ad_type: String,
    @SerializedName("ecpm")
    val ecpm: String,
    @SerializedName("adn_name")
    val adn_name: String,
    @SerializedName("slot_id")
    val slot_id: String,
    @SerializedName("media_id")
    val media_id: String,
    @SerializedName("is_black")
    val is_black: Int,
    @SerializedName("event_uuid")
    val event_uuid: String,
    @SerializedName("api_version")
    val api_version: Int,
) : Serializable
