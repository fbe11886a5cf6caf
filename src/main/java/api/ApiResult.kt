package api

import java.io.Serializable

/**
 * The login answer's "res" payload; no caller reads a member of it.
 */
class ApiResult : Serializable
