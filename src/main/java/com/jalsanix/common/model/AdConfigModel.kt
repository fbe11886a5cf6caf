package com.jalsanix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The getAdConfig answer, one field for each value the splash reads back from KvStore.
 */
data class AdConfigModel(
    @SerializedName("is_show_all_ad")
    val isShowAllAd: Boolean = false,
    @SerializedName("is_black")
    val isBlack: Int = 0,
    @SerializedName("splash_first")
    val splashFirst: AdItem = AdItem(),
    @SerializedName("splash_second")
    val splashSecond: AdItem = AdItem(),
    @SerializedName("is_show_splash_second_ad")
    val isShowSplashSecondAd: Boolean = false,
    /** The splash's next step: 1 ads as configured, 2 no splash ad, 3 leave through AppLauncher. */
    @SerializedName("launch")
    val launch: Int = 1,
) : Serializable
