/*
 * Gson reads the service_phone key of a feedback config response into servicePhone.
 */
package com.jalsanix.common.request.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedbackConfigBean(
    @SerializedName("service_phone")
    val servicePhone: String = ""
) : Serializable
