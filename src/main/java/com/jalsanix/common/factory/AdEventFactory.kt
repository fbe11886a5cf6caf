/*
 * Reports ad events to the server through RequestClient. Each method reads app and device values
 * from AppInfo, DeviceInfoProvider and KvStore and packs them with the caller's ad fields into a
 * request bean. The bean is sent with RxJava on the io scheduler, and the result is handled on the
 * main thread. startEvent posts a StartEventLog and, on a 200 reply, keeps the returned deviceId
 * in KvStore and passes it to an EventCallBack. submitEvent posts an EventLog and only logs
 * failures. Both send the KvStore "log_event" string as event_uuid.
 */
package com.jalsanix.common.factory

import android.content.Context
import android.util.Log
import app.netcheck.AppInfo
import app.netcheck.DeviceInfoProvider
import app.netcheck.KvStore
import com.jalsanix.common.model.AppDevices
import com.jalsanix.common.model.ResultBean
import com.jalsanix.common.request.RequestClient
import com.jalsanix.common.request.bean.EventLog
import com.jalsanix.common.request.bean.StartEventLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class AdEventFactory {

    companion object {
        /**
         * Builds a new AdEventFactory on every call, so callers share no instance or state.
         */
        fun getInstance(): AdEventFactory {
            return AdEventFactory()
        }
    }


    var  TAG = "AdEvent"


    /**
     * callback gets exactly one call, onSuccess or onError, on the main thread.
     */
    fun startEvent(

        context: Context,
        adType: String,
        adnName: String,
        ecpm: String,
        slotId: String,
        mediaId: String,
        thirdAdsLevel: Int,
        callback: EventCallBack

    ) {
        val appAliasName = AppInfo.getAppAliasName(context)
        val device_id = DeviceInfoProvider.getDeviceId(context)
        val os_version = DeviceInfoProvider.getOsVersion(context)
        val sdk_version = DeviceInfoProvider.getSdkVersion(context).toString()
        val version = AppInfo.getVersionName(context)
        val event_key = KvStore.getString("log_event")
        // Constant 2, sent in the bean's api_version field.
        val device_type = 2

        val eventLog= StartEventLog(
            app_alias = appAliasName,
            channel = device_id,
            version =version,
            oaid = os_version,
            anId = sdk_version,

            ad_type = adType,
            adn_name = adnName,
            ecpm = ecpm,
            slot_id = slotId,
            media_id = mediaId,
            is_black = thirdAdsLevel,


            event_uuid = event_key,
            api_version = device_type
        )

        // The returned Disposable is not kept, so the request cannot be cancelled from this class
        // once started.
        RequestClient.getInstance().startEvent(
            eventLog)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResultBean<AppDevices>> {
                // Only a non-null result with code 200 counts as success; any other code goes to
                // onError with the server's msg.
                if(it!=null&&it.code==200) {
                    var app_devices=it.data
                    // Stored under "deviceId" before callback is told, so it can already read
                    // it back.
                    KvStore.putString("deviceId",app_devices.deviceId)
                    callback.onSuccess(app_devices.deviceId)
                }else{
                    Log.i(TAG, "请求失败: "+it.msg)
                    callback.onError(it.msg)
                }
            }
                , Consumer {
                    // Stream errors such as network failures land here, and the throwable's
                    // toString text becomes the error message.
                    Log.d(TAG, "data: "+it)
                    callback.onError(it.toString())
                })
    }


    fun submitEvent(
        context: Context,
        adType: String,
        adnName: String,
        ecpm: String,
        slotId: String,
        mediaId: String

    ) {
        val appAliasName = AppInfo.getAppAliasName(context)
        val device_id = DeviceInfoProvider.getDeviceId(context)
        val os_version = DeviceInfoProvider.getOsVersion(context)
        val version = AppInfo.getVersionName(context)
        val event_key = KvStore.getString("log_event")

        // is_black is fixed at 0 here, while startEvent sends the caller's thirdAdsLevel.
        val eventLog=EventLog(app_alias = appAliasName,

            channel = device_id,
            version =version,
            oaid = os_version,

            ad_type = adType,
            adn_name = adnName,
            ecpm = ecpm,
            slot_id = slotId,
            media_id = mediaId,
            is_black = 0,
            event_uuid = event_key
        )

        RequestClient.getInstance().submitEvent(
            eventLog)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Log.d(TAG, "data: "+it) })
        }


}
