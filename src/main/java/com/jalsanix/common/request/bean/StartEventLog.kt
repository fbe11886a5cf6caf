package com.jalsanix.common.request.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * No defaults: every field must be supplied. Only anId may be null, and its property name differs
 * from its "android_id" key.
 */
data class StartEventLog(
    @c_2("app_alias")
    var app_alias: String,
    @c_2("channel")
    var channel: String,
    @c_2("version")
    var version: String,
    @c_2("oaid")
    val oaid: String,
    @c_2("android_id")
    val anId: String?,
    @c_2("ad_type")
    val ad_type: String,
    @c_2("ecpm")
    val ecpm: String,
    @c_2("adn_name")
    val adn_name: String,
    @c_2("slot_id")
    val slot_id: String,
    @c_2("media_id")
    val media_id: String,
    @c_2("is_black")
    val is_black: Int,
    @c_2("event_uuid")
    val event_uuid: String,
    @c_2("api_version")
    val api_version: Int,
) : Serializable
