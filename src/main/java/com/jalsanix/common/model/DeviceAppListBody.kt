package com.jalsanix.common.model

import java.io.Serializable

/**
 * The uploadAppList body; no caller reads a member of it.
 */
class DeviceAppListBody : Serializable
