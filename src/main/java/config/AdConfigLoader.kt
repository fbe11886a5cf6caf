/*
 * Makes one config request per load call. The request runs on RxJava's io scheduler and is
 * observed on the main thread, so the callback always fires on the main thread, exactly once for
 * each outcome. On success the values are written to KvStore before the callback, so whatever the
 * callback starts can already read them.
 */
package config

import android.content.Context
import android.util.Log
import app.netcheck.AppInfo
import app.netcheck.DeviceInfoProvider
import app.netcheck.KvStore
import com.jalsanix.common.model.AdConfigModel
import com.jalsanix.common.model.ResultBean
import com.jalsanix.common.request.RequestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Loads the ad config from the server, stores what the splash reads next (isShowAllAd, isBlack,
 * splashFirst, splashSecond, isShowSplashSecondAd) and answers the config's launch mode. When the
 * config can't be had, it answers 2, so the app goes on without ads.
 */
class AdConfigLoader {
    private val tag = "AdConfigLoader"

    fun load(context: Context, callback: ConfigCallback) {
        // The arguments identify the app, its version, the device id, the Android id, the channel
        // and the stored user id, which is 0 when none is stored.
        RequestClient.instance.getConfig(
            AppInfo.getAppAliasName(context),
            KvStore.getString("device_id"),
            DeviceInfoProvider.getAndroidId(context),
            DeviceInfoProvider.getChannelId(context),
            AppInfo.getVersionName(context),
            KvStore.getBoolean("").toString(),
            KvStore.getInt("userId", 0)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResultBean<AdConfigModel>> {
                val config = it.data
                // Both conditions must hold: a 200 code with null data takes the failure path.
                if (it.code == 200 && config != null) {
                    KvStore.putBoolean("isShowAllAd", config.isShowAllAd)
                    KvStore.putInt("isBlack", config.isBlack)
                    KvStore.putObject("splashFirst", config.splashFirst)
                    KvStore.putObject("splashSecond", config.splashSecond)
                    KvStore.putBoolean("isShowSplashSecondAd", config.isShowSplashSecondAd)
                    // Passes the server's launch value on unchanged, with the meanings listed in
                    // ConfigCallback.
                    callback.onConfigLoaded(config.launch)
                } else {
                    Log.i(tag, "请求失败: " + it.msg)
                    // A reply the server refused also gives 2, the same as a network error below.
                    callback.onConfigLoaded(2)
                }
            }, Consumer {
                // The error Consumer receives the throwable, for example a connection failure when
                // the server is down.
                Log.d(tag, "data: $it")
                callback.onConfigLoaded(2)
            })
    }
}
