/*
 * Sends user feedback to the server. submit builds a Feedback bean from app and device values plus
 * the caller's mobile and content. It posts the bean through RequestClient on the io scheduler and
 * reports to the FactoryCallBack on the main thread.
 */
package com.jalsanix.common.factory

import android.content.Context
import android.util.Log
import app.netcheck.AppInfo
import app.netcheck.DeviceInfoProvider
import com.jalsanix.common.request.RequestClient
import com.jalsanix.common.request.bean.Feedback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FeedbackFactory {


    var  TAG = "FeedbackFactory"

    fun submit(context: Context,
               mobile: String,
               content: String,
               fc:FactoryCallBack){
        val appAliasName = AppInfo.getAppAliasName(context)
        val deviceId = DeviceInfoProvider.getDeviceId(context)
        val osVersion = DeviceInfoProvider.getOsVersion(context)
        val feedback = Feedback(
            app_alias = appAliasName,
            channel = deviceId,
            oaid = osVersion,
            mobile = mobile,
            content = content
        )
        RequestClient.getInstance().submitFeedback(feedback)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // onSuccess needs a non-null result whose code is 200.
                if(it!=null&&it.code==200){
                    fc.onSuccess()
                }
            }, {
                // Request or stream failures are logged, and the throwable's text is passed to
                // onError.
                Log.d(TAG, "data: "+it)
                fc.onError(it.toString())
            })
    }


}
