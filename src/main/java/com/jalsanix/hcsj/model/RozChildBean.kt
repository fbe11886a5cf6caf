/*
 * Holds one child item's id and name, plus a selection flag that starts false.
 */
package com.jalsanix.hcsj.model

data class RozChildBean(
    val id: String,
    val name: String,
    var isSelected: Boolean = false
)
