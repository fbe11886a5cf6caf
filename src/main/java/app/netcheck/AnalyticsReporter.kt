/*
 * Each report call sends one device request on the IO scheduler and only logs its result code or
 * error on the main thread. The class also keeps one media-store observer in its field.
 * startListening first clears the previous observer through stopListening and then registers a new
 * one, and stopListening unregisters it.
 */
package app.netcheck

import android.app.Activity
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import com.jalsanix.common.request.RequestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Reports the app start (device info with the OAID) to the server, and watches the media store
 * for new images, i.e. screenshots, while listening.
 */
class AnalyticsReporter(private val activity: Activity) {
    private val tag = "AnalyticsReporter"
    private var observer: ContentObserver? = null

    fun report() {
        // An empty stored OAID is replaced by the device code in the request.
        val oaid = KvStore.getString("OAID")
        RequestClient.instance.submitDevice(
            AppInfo.getAppAliasName(activity),
            oaid.ifEmpty { DeviceInfoProvider.getDeviceCode(activity) },
            DeviceInfoProvider.getAndroidId(activity),
            DeviceInfoProvider.getChannelId(activity)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Log.d(tag, "report: ${it.code}") }, { Log.d(tag, "report: $it") })
    }

    fun startListening(activity: Activity) {
        stopListening()
        val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                Log.d(tag, "screenshot: $uri")
            }
        }
        // Because descendants are notified, inserts of single images under the collection uri also
        // trigger onChange, which runs on the main thread through the observer's Handler.
        activity.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver
        )
        observer = contentObserver
    }

    fun stopListening() {
        observer?.let { activity.contentResolver.unregisterContentObserver(it) }
        observer = null
    }
}
