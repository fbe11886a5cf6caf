package config

/**
 * configLoader: 1 ads may show, 2 no ads, 3 the app does not go on.
 */
interface ConfigCallback {
    fun onConfigLoaded(configLoader: Int)
}
