package ads

import android.content.Context
import android.util.Log

/**
 * Stands in for the ad SDK's start-up (initialize at app start, init with the channel id after
 * privacy consent). There is no SDK to start here; the calls are only logged.
 */
class AdSdkInitializer {
    fun initialize(context: Context) {
        Log.d("AdSdkInitializer", "initialize")
    }

    fun init(context: Context, channelId: String) {
        Log.d("AdSdkInitializer", "init $channelId")
    }
}
