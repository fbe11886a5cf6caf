/*
 * Groups named child items under one id, with a mutable selection flag.
 */
package com.jalsanix.hcsj.model

data class RozBean(
    val id: String,
    val name: String,
    val products: List<RozChildBean>,
    var isSelected: Boolean=false
)
