/*
 * Hosts a titled page that first requests an ad, then uses the "type" intent extra to choose what
 * to show. It either hands off to an external viewer or loads an address into an AgentWeb view
 * placed in frameLayout. Leaving by the title bar or the back key goes through onBackPressed,
 * which returns RESULT_OK with a showBackAd flag to the starting activity.
 */
package com.jalsanix.hcsj.page.feature

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.netcheck.DeviceInfoProvider
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.jalsanix.hcsj.databinding.FeatureActivityOpenPageBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import ads.AdHelper
import app.core.PermissionWebChromeClient

class OpenPageActivity : AppCompatActivity() {

    lateinit var binding: FeatureActivityOpenPageBinding
    /**
     * Assigned only inside loadUrl, so it stays uninitialized when no branch loads a page.
     */
    lateinit var agentWeb: AgentWeb
    var tag = "OpenPageActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeatureActivityOpenPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The ad is requested before any content is chosen or loaded.
        showInsertAd()


        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // The title bar's left button goes through onBackPressed, so both ways out report
                // the same result.
                onBackPressed()
            }
        })

        intent?.let {
            // A missing or unmatched type loads nothing, and frameLayout stays empty.
            when (it.getStringExtra("type")) {
                "" -> openInBrowser()
                "" -> {
                    binding.titleBar.setTitle("")
                    loadUrl("https://huoyun.kgdc.cn/driver-register/index.html#/newindex?hmsr=web_kuaigoudache_join_qr_code\n")
                }
                "" -> {
                    binding.titleBar.setTitle("")
                    loadUrl("https://dappweb.huolala.cn/driver-join#/")
                }
            }
        }



    }

    fun showInsertAd() {
        AdHelper.showAd(this, "detailOpenInsert")
    }

    fun loadUrl(url: String) {
        // Each call builds a new AgentWeb inside frameLayout; the -1, -1 layout params mean
        // MATCH_PARENT in both dimensions.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.frameLayout, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(0)
            .setWebChromeClient(PermissionWebChromeClient(this))
            .setWebViewClient(WebClient())
            .createAgentWeb()
            .ready()
            .go(url)
    }

    fun openInBrowser() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(""))
            startActivity(intent)

            // The activity closes only after startActivity returns; if no app handles the intent,
            // the exception skips finish and the catch loads the page in-app.
            finish()
        } catch (e: Exception) {
            Log.d("PdfViewActivity", "Error: ${e.message}")
            binding.titleBar.setTitle("")

            val device = DeviceInfoProvider.getBrand(this)

            var url = ""
            // For brands other than "oppo", a fixed address is loaded into the in-app view.
            if (device != "oppo") {
                url = "https://static.ymm56.com/microweb/vue.html#/mw-tview/index?key=2E7e71A"
            }
            loadUrl(url)

        }
    }

    /**
     * Every request is passed to the base WebViewClient, so no URL is intercepted here.
     */
    class WebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onBackPressed() {

        // The result is always RESULT_OK with showBackAd set to true, whatever was shown.
        val returnIntent = Intent()
        returnIntent.putExtra("showBackAd", true)
        setResult(RESULT_OK, returnIntent)
        finish()
    }
}
