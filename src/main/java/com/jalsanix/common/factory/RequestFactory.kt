/*
 * Wraps each backend call made through the shared RequestClient instance and reports the outcome
 * through a RequestCallback. Each method gathers identifiers from AppInfo, DeviceInfoProvider and
 * KvStore and builds the request. It then subscribes with network work on the io scheduler and
 * observation on the Android main thread, so both onFinish and onError run on the main thread. A
 * response counts as success only when its code equals the value that method expects: 200 for most
 * methods, and 0 for sendCode and submit. Any other code sends the server's msg to onError, and a
 * stream error sends the throwable's text, except in submit.
 */
package com.jalsanix.common.factory

import android.content.Context
import android.util.Log

import app.netcheck.AppInfo
import app.netcheck.DeviceInfoProvider
import app.netcheck.KvStore

import com.jalsanix.common.model.ResultBean
import com.jalsanix.common.request.RequestClient
import com.jalsanix.common.request.bean.FeedbackConfigBean
import com.jalsanix.common.request.bean.Login
import com.jalsanix.common.request.bean.OrderBean
import com.jalsanix.common.request.bean.ProductListBean
import com.jalsanix.common.request.bean.VipInfoBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import api.ApiResult

/**
 * Keeps no state between calls other than the context and the log tag, so methods can be called in
 * any order and more than once.
 */
class RequestFactory {
    /**
     * Used by getFeedbackConfig and submit; getOrder and getProductList use the context passed to
     * them instead.
     */
    private val ctx: Context

    constructor(context: Context) {
        ctx = context
    }

    /**
     * Log tag for the failure logs; it is a public var, so a caller can change it.
     */
    var TAG = "RequestFactory"

    /**
     * Sends the app alias, the device id and the stored OAID (or the device code) to the server.
     */
    fun getFeedbackConfig(requestCallback: RequestCallback<FeedbackConfigBean>) {
        val appAlias = AppInfo.getAppAliasName(ctx)
        val deviceId = DeviceInfoProvider.getDeviceId(ctx)
        val oldOaid = KvStore.getString("OAID")
        // Fall back to the device code when no OAID has been stored
        val present_oaid =
          if (oldOaid.isEmpty()) {
              DeviceInfoProvider.getDeviceCode(ctx)
          } else {
              oldOaid
          }
        // subscribeOn moves the request onto an io thread, and observeOn delivers both lambdas on
        // the main thread.
        val loginSubmit = RequestClient.getInstance()
          .getFeedbackConfig(appAlias, deviceId, present_oaid)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        // data can still be null on a 200 response; onFinish then receives null, which a
        // callback declaring a non-null parameter rejects with an exception.
        loginSubmit.subscribe({ resultBean: ResultBean<FeedbackConfigBean> ->
            var data: FeedbackConfigBean? = null
            // Code 200 goes to onFinish with the payload; any other code, such as 500 with msg
            // "x", calls onError("x") after logging.
            if (resultBean != null && resultBean.code == 200) {
                data = resultBean.data
                requestCallback.onFinish(data)
            } else {
                val errorMsg = resultBean!!.msg
                Log.i(TAG, "请求失败: $errorMsg")
                requestCallback.onError(errorMsg)
            }
        }
        ) {  throwable ->
            requestCallback.onError(throwable.toString())
        }
    }

    fun getOrder(
      context: Context,
      amount: String,
      product_subject: String,
      product_class: String,
      requestCallback: RequestCallback<OrderBean?>
    ) {
        // Declared outside the lambda and reassigned inside it.
        var data: OrderBean? = null
        val appAlias = AppInfo.getAppAliasName(context)
        val deviceId = DeviceInfoProvider.getDeviceId(context)
        val log_event = KvStore.getString("log_event")
        val prent_device_code = DeviceInfoProvider.getDeviceCode(context).toString()
        // Falls back to 0 when no userId has been stored, so the order is still created with user
        // id 0.
        val getint = KvStore.getInt("userId", 0)
        val loginSubmit = RequestClient.getInstance()
          .createOrder(
            getint,
            appAlias,
            deviceId,
            prent_device_code,
            amount,
            product_subject,
            product_class,
            log_event
          )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        // On code 200, onFinish may receive null, because the callback type allows a null
        // OrderBean.
        loginSubmit.subscribe({ resultBean: ResultBean<OrderBean?> ->
            if (resultBean != null && resultBean.code == 200) {
                data = resultBean.data
                requestCallback.onFinish(data)
            } else {
                val errorMsg = resultBean!!.msg
                Log.i(TAG, "请求失败: $errorMsg")
                requestCallback.onError(errorMsg)
            }
        }
        ) { throwable ->
            Log.d(TAG, "loginRF==========: $throwable")
            // The error text is the throwable's toString, meaning its class name followed by its
            // message when one is present.
            requestCallback.onError(throwable.toString())
        }
    }


    /**
     * Needs only the app alias; no device or user identifiers are sent.
     */
    fun getProductList(context: Context, requestCallback: RequestCallback<ProductListBean?>) {
        var data: ProductListBean? = null
        val appAlias = AppInfo.getAppAliasName(context)
        val loginSubmit = RequestClient.getInstance()
          .getProductList(appAlias)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        loginSubmit.subscribe({ resultBean: ResultBean<ProductListBean?> ->
            if (resultBean != null && resultBean.code == 200) {
                data = resultBean.data
                requestCallback.onFinish(data)
            } else {
                val errorMsg = resultBean!!.msg
                Log.i(TAG, "请求失败: $errorMsg")
                requestCallback.onError(errorMsg)
            }
        }
        ) {  throwable ->
            Log.d(TAG, "error: $throwable")
            requestCallback.onError(throwable.toString())
        }
    }

    /**
     * The caller supplies the alias, and the userId comes from KvStore with 0 as the default.
     */
    fun getVipInfo(appAlias: String, requestCallback: RequestCallback<VipInfoBean?>) {
        var data: VipInfoBean? = null
        val getint = KvStore.getInt("userId", 0)
        val loginSubmit = RequestClient.getInstance()
          .getVipInfo(appAlias, getint)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        loginSubmit.subscribe({ resultBean: ResultBean<VipInfoBean?> ->
            if (resultBean != null && resultBean.code == 200) {
                data = resultBean.data
                requestCallback.onFinish(data)
            } else {
                val errorMsg = resultBean!!.msg
                Log.i(TAG, "请求失败: $errorMsg")
                requestCallback.onError(errorMsg)
            }
        }

        ) {  throwable ->
            Log.d(TAG, "error: $throwable")
            requestCallback.onError(throwable.toString())
        }
    }

    /**
     * The success payload is discarded, so the callback only learns whether the call returned code
     * 200.
     */
    fun payInfo(
      user_id: String, app_alias: String, order_id: String,
      requestCallback: RequestCallback<String?>
    ) {
        val payInfo = RequestClient.getInstance()
          .payInfo(user_id, app_alias, order_id)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        payInfo.subscribe({ resultBean: ResultBean<String?> ->
            if (resultBean != null && resultBean.code == 200) {
                // The empty string marks success and carries no data.
                requestCallback.onFinish("")
            } else {
                val errorMsg = resultBean!!.msg
                Log.i(TAG, "请求失败: $errorMsg")
                requestCallback.onError(errorMsg)
            }
        }) { throwable ->
            requestCallback.onError(throwable.toString())
        }
    }

    /**
     * Unlike the 200-based methods, this one treats code 0 as success.
     */
    fun sendCode(phoneNum: String, requestCallback: RequestCallback<String>) {
        val getSendCode = RequestClient.getInstance()
          .sendCode(phoneNum)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        getSendCode.subscribe({ resultBean: ResultBean<String?> ->
            if (resultBean != null && resultBean.code == 0) {
                requestCallback.onFinish("")
            } else {
                val errorMsg = resultBean!!.msg
                Log.i(TAG, "请求失败: $errorMsg")
                requestCallback.onError(errorMsg)
            }
        }

        ) { throwable ->
            Log.d(TAG, "error: $throwable")
            requestCallback.onError(throwable.toString())
        }
    }

    /**
     * Sends a login request with the same OAID fallback as getFeedbackConfig. Success is code 0,
     * and the result is read from the response's res field rather than data.
     */
    fun submit(phone: String?, code: String, requestCallback: RequestCallback<ApiResult>) {
        var res: ApiResult? = null
        // The package name, not a hardware id, goes into the third Login argument.
        val deviceId = ctx.packageName
        val oldOaid = KvStore.getString("OAID")
        // Fall back to the device code when no OAID has been stored
        val present_oaid =
          if (oldOaid.isEmpty()) {
              DeviceInfoProvider.getDeviceCode(ctx)
          } else {
              oldOaid
          }
        val appAlias = AppInfo.getAppAliasName(ctx)
        val androidId = DeviceInfoProvider.getDeviceId(ctx)
        // Argument order: alias, device id, package name, phone, code, then the OAID or device
        // code.
        val login = Login(
          appAlias,
          androidId,
          deviceId,
          phone,
          code,
          present_oaid
        )

        val loginSubmit = RequestClient.getInstance()
          .loginSubmit(login)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        loginSubmit.subscribe({ resultBean ->
            if (resultBean != null && resultBean.code == 0) {
                // res is passed to onFinish as is.
                res = resultBean.res
                requestCallback.onFinish(res)
            } else {
                val errorMsg = resultBean.msg
                Log.i(TAG, "请求失败: $errorMsg")
                // The failure path logs the server message and passes that message to onError. A
                // stream error calls onError("") with no throwable detail.
                requestCallback.onError(resultBean.msg)
            }
        }
        ) {  throwable ->
            requestCallback.onError("")
        }
    }
}
