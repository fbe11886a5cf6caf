package com.jalsanix.common.model

import java.io.Serializable

/**
 * The getFuncConfig answer; no caller reads a member of it.
 */
class FuncData : Serializable
