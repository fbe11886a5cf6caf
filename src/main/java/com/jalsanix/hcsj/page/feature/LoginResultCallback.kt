package com.jalsanix.hcsj.page.feature

import android.content.Intent
import android.widget.Toast
import app.netcheck.KvStore
import com.jalsanix.common.factory.RequestCallback
import com.jalsanix.hcsj.page.Main2Activity
import api.ApiResult

class LoginResultCallback(private val phone: String, private val activity: LoginActivity) : RequestCallback<ApiResult> {
    public fun onLoginSuccess(result: ApiResult) {
        val instance = KvStore
        instance.putString("loginPhone", phone)
        instance.putBoolean("isLogin", true)
        if (phone == "13000000000") {
            //测试号
            instance.putInt("isReview", 2)
            var location: String = "合肥"
            val localtion = instance.getString("localtion")
            if (localtion.length > 0) {
                instance.putString("localtion", localtion)
            } else {
                instance.putString("localtion", location)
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
