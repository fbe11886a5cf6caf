package com.jalsanix.hcsj.model

/**
 * One entry of the phone book: who and which number to dial.
 */
data class PhoneBean(val name: String, val phone: String)
