package com.jalsanix.common.model

import java.io.Serializable

/**
 * The getAdConfig (v2) answer; no caller reads a member of it.
 */
class AdData : Serializable
