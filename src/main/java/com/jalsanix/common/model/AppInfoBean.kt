package com.jalsanix.common.model

import java.io.Serializable

/**
 * The getAppInfo answer; no caller reads a member of it.
 */
class AppInfoBean : Serializable
