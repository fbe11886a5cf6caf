package com.jalsanix.common.request

/**
 * The server address comes from the system property "hcsj.baseUrl" (ending in "/"), which the
 * start command and the tests point at the server stand-in; unset, it is the stand-in's default
 * port on loopback.
 */
object ApiConstants {
    val baseUrl: String
        get() = System.getProperty("hcsj.baseUrl", "http://127.0.0.1:18866/")
}
