package com.jalsanix.hcsj.model

import androidx.annotation.DrawableRes

/**
 * One help article: its title, view count, cover image and the asset PDF it opens.
 */
data class HelpPassItem(
    val title: String,
    val viewNum: String,
    @DrawableRes val image: Int,
    val fileName: String
)
