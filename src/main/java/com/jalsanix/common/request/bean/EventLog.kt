/*
 * Request body describing one ad event, which Gson serializes under the snake_case keys given in
 * SerializedName. Every field is a String except is_black, an Int; app_alias, channel and version
 * are var and can be reassigned after construction.
 */
package com.jalsanix.common.request.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventLog(
    @SerializedName("app_alias")
    var app_alias: String,
    @SerializedName("channel")
    var channel: String,
    @SerializedName("version")
    var version: String,
    @SerializedName("oaid")
    val oaid: String,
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
) : Serializable
