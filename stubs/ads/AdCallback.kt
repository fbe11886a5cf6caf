package ads

/**
 * Stands in for the ad SDK's show callback: an ad starts, finishes showing, fails with a message,
 * or is closed (closeType says how).
 */
interface AdCallback {
    fun onStart()
    fun onFinish()
    fun onError(s: String)
    fun onClose(closeType: Int)
}
