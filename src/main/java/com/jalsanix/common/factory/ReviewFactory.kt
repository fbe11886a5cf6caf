/*
 * Wraps RequestClient calls for review status, review submission and deletion, orders, login
 * codes, login, the product list, payment info and VIP info, most of them built from the app
 * alias, device identifiers and values held in KvStore. Every method subscribes on the RxJava io
 * scheduler and observes on the Android main thread, so the network work runs in the background
 * and the callbacks run on the main thread. A response counts as success only when its code
 * matches the expected value: 200 for most calls, and 0 for sendCode and loginSubmit. Other codes
 * send the server's msg to onError, and stream errors mostly send the throwable's text. submit and
 * deleteAccount take no callback and only log failures.
 */
package com.jalsanix.common.factory

import android.content.Context
import android.util.Log

import com.jalsanix.common.request.RequestClient
import com.jalsanix.common.request.bean.Login
import com.jalsanix.common.request.bean.OrderBean
import com.jalsanix.common.request.bean.ProductListBean
import com.jalsanix.common.request.bean.Review
import com.jalsanix.common.request.bean.VipInfoBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.netcheck.AppInfo
import app.netcheck.DeviceInfoProvider
import app.netcheck.KvStore

import api.ApiResult

/**
 * Holds the Context used to read the app alias, the device ids and the package name; getOrder
 * takes its own Context instead.
 */
class ReviewFactory(context: Context) {
    /**
     * Tag for every Log line written here; because it is a public var, a caller can change it.
     */
    var TAG = "RequestFactory"
    private val ctx: Context = context

    /**
     * Passes the alias, Android ID, phone number and device id in that order, unlike the field
     * order of the Review built in submit. On code 200 the response's getData result goes to
     * onSuccess; any other code sends its msg to onError, and a stream error sends the throwable's
     * toString.
     */
    fun getReviewInfo(mobile: String, requestCallback: ReviewStatusCallBack){
        val appAlias = AppInfo.instance.getAppAliasName(ctx)
        val deviceInfoProvider = DeviceInfoProvider.instance
        val deviceId = deviceInfoProvider.getDeviceId(ctx)
        val android_id = deviceInfoProvider.getAndroidId(ctx)

        val observable =
            RequestClient.instance.getReviewInfo(appAlias, android_id, mobile, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({
            if (it != null && it.code == 200) {
                val data = it.getData()
                requestCallback.onSuccess(data)
            } else {
                val msg = it.msg
                Log.i(TAG, "请求失败: $msg")
                requestCallback.onError(msg)
            }
        },{
            Log.d(TAG, "error: $it")
            requestCallback.onError("$it")
        })

    }

    /**
     * Sends a Review of alias, device id, Android ID, phone and city without reporting back. A
     * non-200 code is logged with its msg and a stream error is logged, but the caller is never
     * told of either.
     */
    fun submit(mobile: String, city: String) {
        val appAlias = AppInfo.instance.getAppAliasName(ctx)
        val deviceInfoProvider = DeviceInfoProvider.instance
        val deviceId = deviceInfoProvider.getDeviceId(ctx)
        val android_id = deviceInfoProvider.getAndroidId(ctx)

        val review = Review(
            appAlias,
            deviceId,
            android_id,
            mobile,
            city
        )

        val observable =
            RequestClient.instance.submitReview(review)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it != null && it.code != 200) {
                val msg = it.msg
                Log.i(TAG, "请求失败: $msg")
            }
        },{
            Log.d(TAG, "error: $it")
        })

    }
    /**
     * Builds the same Review as submit but sends it to the delete call. Outcome handling is
     * identical, so a failed deletion shows only in the log.
     */
    fun deleteAccount(mobile: String,city: String){
        val appAlias = AppInfo.instance.getAppAliasName(ctx)
        val deviceInfoProvider = DeviceInfoProvider.instance
        val deviceId = deviceInfoProvider.getDeviceId(ctx)
        val android_id = deviceInfoProvider.getAndroidId(ctx)

        val review = Review(
            appAlias,
            deviceId,
            android_id,
            mobile,
            city
        )
        val observable = RequestClient.instance.delete(review)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it != null && it.code != 200) {
                val msg = it.msg
                Log.i(TAG, "请求失败: $msg")
            }
        },{
            Log.d(TAG, "error: $it")
        })
    }
    fun getOrder(
        context: Context,
        amount: String, product_subject: String,
        product_class: String, requestCallback: RequestCallback<OrderBean>
    ) {
        // Reads the alias and device ids through the Context argument, not the stored ctx.
        val appAlias = AppInfo.instance.getAppAliasName(context)
        val deviceInfoProvider = DeviceInfoProvider.instance
        val deviceId = deviceInfoProvider.getDeviceId(context)
        // The stored "log_event" string is passed unchanged as the last createOrder argument.
        val klog_event = KvStore.instance.getString("log_event")
        val android_id = deviceInfoProvider.getAndroidId(context).toString()
        // When no userId is stored, the order is created for user 0.
        val userID = KvStore.instance.getInt("userId", 0)

        val single =
            RequestClient.instance.createOrder(
                userID,
                appAlias,
                deviceId,
                android_id,
                amount,
                product_subject,
                product_class,
                klog_event
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        single.subscribe({
            var orderBean: OrderBean? = null
            if (it != null && it.code == 200) {
                orderBean = it.getData()
                requestCallback.onFinish(orderBean)
            } else {
                val msg = it.msg
                Log.i(TAG, "请求失败: $msg")
                requestCallback.onError(msg)
            }
        },{
            Log.d(TAG, "loginRF==========: $it")
            requestCallback.onError("$it")
        })
    }

    /**
     * Success here is code 0, not 200, and onFinish receives an empty string because nothing from
     * the response is passed on.
     */
    fun sendCode(phoneNum: String, requestCallback: RequestCallback<String>) {
        val single = RequestClient.instance.sendCode(phoneNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribe({
            if (it != null && it.code == 0) {
                requestCallback.onFinish("")
            } else {
                val msg = it.msg
                Log.i(TAG, "请求失败: $msg")
                requestCallback.onError(msg)
            }
        },{
            Log.d(TAG, "error: $it")
            requestCallback.onError("$it")
        })
    }

    /**
     * Builds a Login from the alias, the device id, the package name as node, account, secret and
     * the OAID-or-Android-ID value. Success is code 0, and in that case the response's res field,
     * not getData, goes to onFinish.
     */
    fun loginSubmit(
        account: String?, secret: String?, requestCallback: RequestCallback<ApiResult>
    ) {
        val node = ctx.packageName
        val oaid = KvStore.instance.getString("OAID")
        // Fall back to the Android ID when no OAID is stored
        val device_id =
            if (oaid.isEmpty()) DeviceInfoProvider.instance.getAndroidId(ctx) else oaid
        val appAlias = AppInfo.instance.getAppAliasName(ctx)
        val deviceId = DeviceInfoProvider.instance.getDeviceId(ctx)
        val login = Login(appAlias, deviceId, node, account, secret, device_id)

        val single = RequestClient.instance.loginSubmit(login)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribe({
            var result: ApiResult? = null
            if (it != null && it.code == 0) {
                result = it.res
                requestCallback.onFinish(result)
            } else {
                val msg = it.msg
                Log.i(TAG, "请求失败: $msg")
                requestCallback.onError(it.msg)
            }
        },{
            // Unlike the other methods, a stream error here is neither logged nor passed on;
            // onError gets an empty string.
            requestCallback.onError("")
        })
    }

    /**
     * Requests the product list for this app's alias and passes the ProductListBean from getData
     * to onFinish on code 200.
     */
    fun getProductList(
        requestCallback: RequestCallback<ProductListBean>
    ) {
        val appAlias = AppInfo.instance.getAppAliasName(ctx)
        val single = RequestClient.instance.getProductList(appAlias)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribe({
            var productList: ProductListBean? = null
            if (it != null && it.code == 200) {
                productList = it.getData()
                requestCallback.onFinish(productList)
            } else {
                val msg = it.msg
                Log.i(TAG, "请求失败: $msg")
                requestCallback.onError(msg)
            }
        },{
            Log.d(TAG, "error: $it")
            requestCallback.onError("$it")
        })
    }

    /**
     * Sends ids supplied by the caller rather than stored ones. Code 200 yields onFinish with an
     * empty string, and a stream error goes to onError without being logged.
     */
    fun payInfo(
        user_id: String, app_alias: String, order_id: String,
        requestCallback: RequestCallback<String>
    ) {
        val single = RequestClient.instance.payInfo(user_id, app_alias, order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribe({
            if (it != null && it.code == 200) {
                requestCallback.onFinish("")
            } else {
                val msg = it.msg
                Log.i(TAG, "请求失败: $msg")
                requestCallback.onError(msg)
            }
        },{
            requestCallback.onError("$it")
        })
    }

    /**
     * Takes the alias from the caller but the user id from KvStore, which is 0 when none is saved.
     * On code 200 the VipInfoBean from getData reaches onFinish.
     */
    fun getVipInfo(
        appAlias: String,
        requestCallback: RequestCallback<VipInfoBean>
    ) {
        val userID = KvStore.instance.getInt("userId", 0)
        val single = RequestClient.instance.getVipInfo(appAlias, userID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        single.subscribe({
            var bean: VipInfoBean? = null
            if (it != null && it.code == 200) {
                bean = it.getData()
                requestCallback.onFinish(bean)
            } else {
                val msg = it.msg
                Log.i(TAG, "请求失败: $msg")
                requestCallback.onError(msg)
            }
        },{
            Log.d(TAG, "error: $it")
            requestCallback.onError("$it")
        })
    }

}
