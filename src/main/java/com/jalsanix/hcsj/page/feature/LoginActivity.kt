/*
 * Runs a login screen that takes a phone number and an SMS code. Sending a code validates the
 * number, checks connectivity and the consent checkbox, then starts a 60-second countdown that
 * disables the send button while RequestFactory.sendCode runs. Logging in repeats the network and
 * consent checks, validates both fields and passes them to RequestFactory.submit with a
 * LoginResultCallback, which finishes this activity on success. The two policy links set a KvStore
 * flag and open WebBrowerActivity with a URL from PolicyUrlProvider. The countdown timer is the
 * only state reused across calls; it is cancelled before being replaced and again in onDestroy.
 */
package com.jalsanix.hcsj.page.feature

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jalsanix.common.factory.RequestCallback
import com.jalsanix.common.factory.RequestFactory
import com.jalsanix.hcsj.databinding.FeatureActivityLoginBinding
import com.jalsanix.hcsj.page.ui.WebBrowerActivity
import app.netcheck.KvStore
import policy.PolicyUrlProvider

class LoginActivity : AppCompatActivity() {

    lateinit var binding: FeatureActivityLoginBinding

    /**
     * Holds the running countdown so that a second send or onDestroy can cancel it before its
     * callbacks touch binding again.
     */
    private var countDownTimer: CountDownTimer? = null
    private var codeSent = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeatureActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 绑定验证码按钮点击事件
        binding.sendCodeButton.setOnClickListener { v -> onSendCodeClick(v) }

        binding.loginButton.setOnClickListener { v -> onLoginClick(v) }

        // 绑定隐私协议点击事件
        binding.privacyText.setOnClickListener { v -> onPrivacyClick(v) }

        // 绑定用户协议点击事件
        binding.agreementText.setOnClickListener { v -> onAgreementClick(v) }

    }

    /**
     * 发送验证码点击事件
     */
    fun onSendCodeClick(v: View) {
        val phone: String = binding.phoneInput.getText().toString().trim()
        // Regex.matches requires the whole string to be digits, so the two checks together accept
        // exactly eleven digits. For example, "12345" fails the length check, and a letter
        // anywhere fails the regex.
        if (phone.length != 11 || !Regex("\\d+").matches(phone)) {
            Toast.makeText(this, "请输入有效的11位手机号", Toast.LENGTH_SHORT).show()
            return
        }


        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络不可用")
            return
        }

        // Consent is checked after the format and network checks, so the countdown and the code
        // request start only when all three pass.
        if (binding.checkBox.isChecked()) {
            startCountdown(phone)
            codeSent = true
        } else {
            Toast.makeText(this, "未勾选同意隐私协议和用户协议", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 登录点击事件
     */
    fun onLoginClick(v: View?) {
        val checked = binding.checkBox.isChecked
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络不可用")
            return
        }

        if (checked) {
            val phone: String = binding.phoneInput.getText().toString().trim()
            val code: String = binding.codeInput.getText().toString().trim()
            // Only emptiness is checked here; login enforces the six-digit rule for the code.
            if (phone.isEmpty() || code.isEmpty()) {
                Toast.makeText(this, "手机号或验证码不能为空", Toast.LENGTH_SHORT).show()
                return
            }

            login(phone, code)//登陆
        } else {
            Toast.makeText(this, "未勾选同意隐私协议和用户协议", Toast.LENGTH_SHORT).show()
        }
    }

    fun onPrivacyClick(v: View?) {
        openWebPage("privacy_policy")
    }

    fun onAgreementClick(v: View?) {
        openWebPage("user_agreement")
    }

    fun openWebPage(type: String) {
        // The flag is written before the page opens, whatever the type.
        KvStore.putBoolean("isOpenPolicy", true)
        val policyUrlProvider = PolicyUrlProvider(this)
        var url: String = ""
        val intent = Intent(this, WebBrowerActivity::class.java)
        if ("privacy_policy" == type) {
            url = policyUrlProvider.privacyPolicyUrl()
        } else if ("user_agreement" == type) {
            url = policyUrlProvider.userAgreementUrl()
        }

        intent.putExtra("url", url)
        startActivity(intent)
    }


    /**
     * 登录方法（调用API）
     */
    fun login(phone: String, code: String) {
        // This uses the same whole-string digit test as the phone check, so "123456" passes, while
        // "12345" or "12a456" is rejected before any request is sent.
        if (code.length != 6 || !Regex("\\d+").matches(code)) {
            Toast.makeText(this, "验证码格式错误", Toast.LENGTH_SHORT).show()
            return
        }

        // 调用API进行登录验证
        val requestFactory = RequestFactory(this)
        requestFactory.submit(phone, code, LoginResultCallback(phone, this))
    }

    /**
     * 发送验证码（倒计时逻辑）
     */
    private fun startCountdown(phone: String) {
        // 禁用按钮
        binding.sendCodeButton.setEnabled(false)

        // 取消已有的计时器
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }

        // The timer runs 60000 ms with 1000 ms ticks. onTick shows the remaining seconds
        // truncated, so 59500 ms becomes "59s", and onFinish re-enables the button.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.sendCodeButton.setText((millisUntilFinished / 1000).toString() + "s")
            }

            override fun onFinish() {
                binding.sendCodeButton.setEnabled(true)
                binding.sendCodeButton.setText("获取验证码")
            }
        }.start()

        // 调用发送验证码API
        val requestFactory = RequestFactory(this)
        requestFactory.sendCode(phone, object : RequestCallback<String> {
            override fun onFinish(result: String) {}

            override fun onError(message: String) {
                Toast.makeText(this@LoginActivity, "验证码发送失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }
}
