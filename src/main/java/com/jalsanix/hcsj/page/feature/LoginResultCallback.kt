/*
 * Handles the result of the login request for LoginActivity. onFinish treats every finished
 * request as a success: it stores the phone and the logged-in flag in KvStore, opens Main2Activity
 * and finishes the login screen. onError shows the server message in a toast.
 */
package com.jalsanix.hcsj.page.feature

import android.content.Intent
import android.widget.Toast
import app.netcheck.KvStore
import com.jalsanix.common.factory.RequestCallback
import com.jalsanix.hcsj.page.Main2Activity
import api.ApiResult

class LoginResultCallback(private val phone: String, private val activity: LoginActivity) : RequestCallback<ApiResult> {
    public fun onLoginSuccess(result: ApiResult) {
        KvStore.putString("loginPhone", phone)
        KvStore.putBoolean("isLogin", true)
        // Only for this number, an integer flag is set to 2. The stored location is kept if it is
        // non-empty; otherwise a fixed default is written.
        if (phone == "13000000000") {
            //测试号
            KvStore.putInt("isReview", 2)
            var location: String = "合肥"
            val localtion = KvStore.getString("localtion")
            if (localtion.length > 0) {
                KvStore.putString("localtion", localtion)
            } else {
                KvStore.putString("localtion", location)
            }
        }

        val intent = Intent(activity, Main2Activity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun onError(message: String) {
        Toast.makeText(activity, "登录失败,$message", Toast.LENGTH_SHORT).show()
    }

    override fun onFinish(result: ApiResult) {
        onLoginSuccess(result)
    }
}
