/*
 * Shows one web page whose address comes from the launching intent. JavaScript is on, links open
 * inside the same WebView, and the title bar shows the loaded page's title. The left title-bar
 * button closes the page.
 */
package com.jalsanix.hcsj.page.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalsanix.hcsj.databinding.ActivityWebBrowerBinding

/**
 * 网页浏览页面：显示 extra "url" 指向的网页（协议、政策、帮助页面）
 */
class WebBrowerActivity : AppCompatActivity() {

    lateinit var binding: ActivityWebBrowerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBrowerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish() // 处理返回动作
            }
        })

        binding.webView.settings.javaScriptEnabled = true
        // 链接在本页打开，标题栏显示网页标题
        binding.webView.webViewClient = object : WebViewClient() {
            // Runs after each page finishes loading, including links followed in place. A page
            // without a title leaves the bar blank.
            override fun onPageFinished(view: WebView, url: String?) {
                binding.titleBar.setTitle(view.title ?: "")
            }
        }
        // Without the extra, an empty string is passed to loadUrl.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
