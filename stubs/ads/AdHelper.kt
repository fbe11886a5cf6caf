package ads

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Stands in for the ad SDK's placement helper (banner, interstitial, feed and in-container ads,
 * page and event reports). No ad network is reachable here, so no ad is shown and every call
 * returns at once; the pages go on as after an ad with nothing to show.
 */
object AdHelper {
    fun show(activity: AppCompatActivity, placement: String) {}

    fun showAd(activity: Activity, placement: String) {}

    fun showInterstitial(activity: Activity, placement: String) {}

    fun showInsertAd(activity: Activity, placement: String) {}

    fun trackEvent(activity: Activity, placement: String) {}

    fun setTitle(activity: Activity, placement: String) {}

    fun loadBanner(activity: Activity, container: FrameLayout, placement: String) {}

    fun loadAd(activity: Activity, container: ViewGroup, placement: String) {}

    fun showFeedAd(activity: Activity, container: FrameLayout, placement: String) {}

    fun reportEvent(activity: Activity, event: String) {}

    fun reportPage(activity: Activity, page: String) {}
}
