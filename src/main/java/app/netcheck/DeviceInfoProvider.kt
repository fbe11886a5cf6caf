package app.netcheck

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import java.util.UUID

/**
 * Device and install identifiers sent with requests. The channel id is made once per install and
 * kept in KvStore, so it stays the same until the app's data is cleared.
 */
object DeviceInfoProvider {
    val instance get() = this

    interface OaidCallback {
        fun onGetOaid(oaid: String)
    }

    fun getChannelId(context: Context): String {
        var id = KvStore.getString("channel_id")
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            KvStore.putString("channel_id", id)
        }
        return id
    }

    fun getDeviceId(context: Context): String = getChannelId(context)

    fun getOsVersion(context: Context): String = Build.VERSION.RELEASE

    fun getSdkVersion(context: Context): Int = Build.VERSION.SDK_INT

    /**
     * Stands in for the OAID when none was stored.
     */
    fun getDeviceCode(context: Context): String = getAndroidId(context)

    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getBrand(context: Context): String = Build.BRAND

    /**
     * No OAID service is present here, so the answer is an empty OAID, delivered on the main
     * thread like a service reply; callers then fall back to the device code or android id.
     */
    fun getOaid(context: Context, callback: OaidCallback) {
        Handler(Looper.getMainLooper()).post { callback.onGetOaid("") }
    }
}
