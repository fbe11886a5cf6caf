package com.jalsanix.common.model

import java.io.Serializable

/**
 * The getCodeConfig answer; no caller reads a member of it.
 */
class AdCodeConfig : Serializable
