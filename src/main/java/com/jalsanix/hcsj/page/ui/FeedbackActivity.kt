/*
 * Takes free-text feedback and sends it, with the loginPhone value from KvStore, through
 * FeedbackFactory, which reports the outcome via FactoryCallBack.
 */
package com.jalsanix.hcsj.page.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalsanix.common.factory.FactoryCallBack
import com.jalsanix.common.factory.FeedbackFactory
import com.jalsanix.hcsj.databinding.ActivityFeedbackBinding
import app.netcheck.KvStore

/**
 * 意见反馈：提交到 api/feedback/submit，附带登录手机号
 */
class FeedbackActivity : AppCompatActivity() {

    lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.setTitle("意见反馈")
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish() // 处理返回动作
            }
        })
        binding.submitButton.setOnClickListener { submit() }
    }

    private fun submit() {
        val content = binding.contentInput.text.toString().trim()
        // Text that is only whitespace trims to empty and is rejected before any request.
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            return
        }
        FeedbackFactory().submit(this, KvStore.getString("loginPhone"), content, object : FactoryCallBack {
            // Only success closes the screen. onError keeps it open with the text still in the
            // input, so the user can send again, and its toast appends the message the factory
            // passed.
            override fun onSuccess() {
                Toast.makeText(this@FeedbackActivity, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show()
                finish()
            }

            override fun onError(message: String) {
                Toast.makeText(this@FeedbackActivity, "提交失败,$message", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
