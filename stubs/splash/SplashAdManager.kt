package splash

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import ads.AdCallback

/**
 * Stands in for the ad SDK's splash-ad loader. It answers as a network with no ad to fill the
 * slot: onError on the main thread, after the caller has returned, so the splash goes on.
 */
class SplashAdManager(private val activity: Activity) {
    fun showAd(container: FrameLayout, key: String, callback: AdCallback) {
        Handler(Looper.getMainLooper()).post { callback.onError("no ad") }
    }
}
