/*
 * Runs the launch screen. It records a proxy check in KvStore, draws edge to edge with the system
 * bars hidden, and shows a privacy consent dialog until consent is stored; after that it flags
 * consent to the map SDK and requests the OAID. The OAID callback reports analytics and starts a
 * SplashViewModel countdown that drives the progress bar. Ad flags read by loadAdConfig, plus
 * remote config unless the activity was opened with backTo, decide whether the first ad slot
 * loads, the app goes straight to Main2Activity, or another target launches. Ad callbacks cancel
 * or restart the countdown and may chain to the second slot, and every path to the main screen
 * goes through enterMainActivity, which the navigated flag limits to one start.
 */
package com.jalsanix.hcsj.page

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.MapsInitializer
import com.jalsanix.common.factory.DevicesCallBack
import com.jalsanix.common.model.AdItem
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.databinding.ActivitySplashBinding
import com.jalsanix.hcsj.databinding.UiActivityPrivacyPolicyDialogBinding
import com.jalsanix.hcsj.model.SplashViewModel
import com.jalsanix.hcsj.page.feature.DeviceFragment
import com.jalsanix.hcsj.page.ui.WebBrowerActivity
import app.netcheck.AnalyticsReporter
import app.netcheck.AppLauncher
import app.netcheck.DeviceInfoProvider
import app.netcheck.KvStore
import app.netcheck.ProxyDetector
import utils.SharedPreferencesHelper
import config.AdConfigLoader
import config.ConfigCallback
import splash.SplashAdManager
import ads.AdCallback
import ads.EventReporter
import ads.AdSdkInitializer
import policy.PolicyUrlProvider
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    private var tag = "SplashActivity"
    private lateinit var binding: ActivitySplashBinding
    /**
     * Read from the intent extra; when true, setupCountdown skips the remote config request and
     * decides on ads from the flags already read from KvStore.
     */
    private var backTo = false

    // 声明 ViewModel 实例
    private lateinit var splashViewModel: SplashViewModel
    /**
     * Inflated only in showPrivacyDialog, which must run before setupPolicyText writes into it.
     */
    private lateinit var dialogBinding: UiActivityPrivacyPolicyDialogBinding

    private lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    /**
     * Assigned only in showPrivacyDialog, so it exists only when consent was missing at onCreate.
     */
    private lateinit var dialog: AlertDialog
    private lateinit var splashManager: SplashAdManager
    private lateinit var progressBar: ProgressBar
    /**
     * These ad flags are written by loadAdConfig; the first and second slot flags keep their old
     * value when KvStore has no item for the slot.
     */
    private var isShowAllAd = false

    private var navigated = false
    private var isShowFirstAd = false
    private var isShowSecondAd = false
    /**
     * Set once the first ad starts; the countdown observer then loads the second slot when the
     * remaining time reaches 90.
     */
    private var adStarted = false
    /**
     * Read from KvStore after config loads and passed to the device registration report.
     */
    private var isBlack = 0

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance; acceptPrivacyPolicy copies
         * into it the flag that openPolicyPage sets.
         */
        var policyOpened = false
    }

    private var channelId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The proxy check runs first, before any window or layout setup.
        checkProxyStatus()

        backTo =
            intent.getBooleanExtra("backTo", false)
        sharedPreferencesHelper = SharedPreferencesHelper(this, "gxmap")
        binding = ActivitySplashBinding.inflate(layoutInflater)
        // 获取渠道id
        channelId = DeviceInfoProvider.getChannelId(this)
        // 状态栏透明，内容延伸到系统栏下方
        setupWindowInsets()

        // 设置全屏窗口（隐藏系统栏，刘海屏适配等）
        setupFullscreenWindow()

        // 设置内容视图
        setContentView(binding.root)
        progressBar = binding.progressBar
        // Must exist before any loadSplashAd call; those happen only after the OAID callback.
        splashManager = SplashAdManager(this)

        // 检查隐私政策是否已接受
        if (!isPrivacyPolicyAccepted()) {
            showPrivacyDialog()
        } else {
            MapsInitializer.updatePrivacyAgree(this, true)
            MapsInitializer.updatePrivacyShow(this, true, true)
            fetchOaid()
        }
        // The fragment is placed into R.id.D0 on each create and placed again when device
        // registration succeeds.
        showDeviceFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Consent is still missing here only when showPrivacyDialog created the dialog and agree
        // was never pressed, so the dialog field is set on this path.
        if (!isPrivacyPolicyAccepted()) {
            // 检查弹窗是否是打开状态
            if (dialog.isShowing) {
                // 如果打开了，就关闭弹窗避免内存泄漏
                dialog.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Flags are re-read from KvStore on each resume, for example after coming back from the
        // policy web page.
        loadAdConfig()
    }

    private fun checkProxyStatus() {
        val detector = ProxyDetector.getInstance(this)
        val result = detector.detectProxy(this)

        // Only the boolean is kept; the reasons are joined just for the log.
        if (result.isProxy) {
            Log.e(tag, "" + result.reasons.joinToString())
            KvStore.putBoolean("", true)
        } else {
            Log.d(tag, "无代理，安全")
            KvStore.putBoolean("", false)
        }
    }

    private fun setupFullscreenWindow() {
        // 设置窗口标志
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        val lp = window.attributes

        // 设置刘海屏模式（Android P及以上）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // SHORT_EDGES lets the layout extend into the display cutout; the field exists only
            // from API 28, hence the version check.
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        window.attributes = lp

        // 隐藏系统栏
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())

        // 设置状态栏为透明
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun isPrivacyPolicyAccepted(): Boolean {
        // Consent counts only when the stored string is exactly "1"; a missing key returns the
        // default and reads as not accepted.
        return sharedPreferencesHelper.getString("PrivacyPolicyAccepted", "") == "1"
    }

    private fun requestSplashConfig() {
        val adConfigLoader = AdConfigLoader()

        adConfigLoader.load(applicationContext, object : ConfigCallback {
            // configLoader 1 goes down the ad path when isShowAllAd and either slot flag is set; 2
            // goes to the main screen; 3 launches elsewhere and finishes; any other value does
            // nothing, so the countdown ends the screen. Example: 1 with isShowAllAd true, first
            // flag false and second flag true still loads the "first" slot, because this branch
            // always starts there.
            override fun onConfigLoaded(configLoader: Int) {
                // Flags are re-read before branching, so the decision below uses the values now in
                // KvStore.
                loadAdConfig()
                isBlack = KvStore.getInt("isBlack", 0)
                Log.d(tag, "isShowAllAd:$isShowAllAd")
                Log.d(tag, "isShowFirstAd:$isShowFirstAd")
                Log.d(tag, "isShowSecondAd:$isShowSecondAd")
                // Registration runs for every value of configLoader, before the branch.
                registerDevice()
                when (configLoader) {
                    1, 2 -> {
                        Log.d(tag, "$configLoader")
                        if (configLoader == 1 && isShowAllAd) {
                            if (isShowFirstAd || isShowSecondAd) {
                                loadSplashAd("first")
                            } else {
                                cancelCountdownAndEnter()
                            }
                        } else {
                            cancelCountdownAndEnter()
                        }
                    }

                    3 -> {
                        Log.d(tag, "")
                        AppLauncher.launch(baseContext, "")
                        finish()
                    }
                }
            }
        })
    }

    private fun setupCountdown() {
        progressBar.max = 100
        splashViewModel = ViewModelProvider(this)[SplashViewModel::class.java]

        splashViewModel.countdownTime.observe(this) { remainingTime ->
            Log.d(tag, "time:$remainingTime")
            // With max 100, a remaining time of 70 draws progress 30.
            progressBar.progress = 100 - remainingTime
            // Only an emission of exactly 90 triggers the second slot, and only after the first ad
            // has started.
            if (adStarted && remainingTime == 90) {
                showSecondSplash()
            }
        }
        Log.d(tag, "backTo:$backTo")
        // Mirrors config case 1 without a network request, using the flags as last read by
        // loadAdConfig.
        if (backTo) {
            if(isShowAllAd){
                if (isShowFirstAd || isShowSecondAd){
                    loadSplashAd("first")
                } else {
                    cancelCountdownAndEnter()
                }
            } else {
                cancelCountdownAndEnter()
            }
        } else {
            requestSplashConfig()
        }

        loadAdConfig()

        splashViewModel.isCountdownFinished().observe(this) { isFinished ->
            if (isFinished == true) {
                if (isPrivacyPolicyAccepted()) {
                    enterMainActivity()
                }
            }
        }

        // Started last, so both observers are registered before the first value is emitted.
        splashViewModel.startCountdown()
    }

    private fun fetchOaid() {
        val callback = object : DeviceInfoProvider.OaidCallback {
            // The OAID is stored before the coroutine runs, so it is in KvStore before the
            // analytics report; the coroutine runs in lifecycleScope, which is cancelled when the
            // activity is destroyed.
            override fun onGetOaid(oaid: String) {
                KvStore.putString("OAID", oaid)
                // 这里处理OAID结果
                lifecycleScope.launch {
                    AnalyticsReporter(this@SplashActivity).report()
                    setupCountdown()
                }
            }
        }

        DeviceInfoProvider.getOaid(this, callback)
    }

    private fun setupPolicyText() {

        val message = SpannableStringBuilder(getText(R.string.privacy_policy_message))
        // Reads the <annotation> spans from the string resource; only ranges tagged
        // "user_agreement" or "privacy_policy" become clickable, and the others stay plain text.
        val annotations = message.getSpans(0, message.length, Annotation::class.java)
        for (annotation in annotations) {
            when (annotation.value) {
                "user_agreement", "privacy_policy" -> {
                    val start = message.getSpanStart(annotation)
                    val end = message.getSpanEnd(annotation)

                    message.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            when (annotation.value) {
                                "privacy_policy" -> {
                                    Log.e(tag, "打开隐私政策")
                                    openPolicyPage("privacy_policy")
                                }

                                "user_agreement" -> {
                                    Log.e(tag, "打开服务协议")
                                    openPolicyPage("user_agreement")
                                }
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Links take the policy_link color with no underline.
                            ds.color =
                                ContextCompat.getColor(this@SplashActivity.application, R.color.policy_link)
                            ds.isUnderlineText = false
                        }
                    }, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        dialogBinding.messageText.text = message
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        dialogBinding.messageText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun loadAdConfig() {
        // A missing item leaves the previous first or second slot flag unchanged; isShowAllAd is
        // always overwritten.
        isShowAllAd = KvStore.getBoolean("isShowAllAd")
        val splashFirstAd = KvStore.getObject("splashFirst", AdItem::class.java)
        val splashSecondAd = KvStore.getObject("splashSecond", AdItem::class.java)
        Log.d(tag, "splashFirstAd" + splashFirstAd)
        Log.d(tag, "splashSecondAd" + splashSecondAd)
        if (splashFirstAd != null) {
            isShowFirstAd = splashFirstAd.status
        }
        if (splashSecondAd != null) {
            isShowSecondAd = splashSecondAd.status
        }
    }

    private fun enterMainActivity() {
        // The countdown observer, config callback and ad callbacks can all reach this method, and
        // the flag keeps the start to one.
        if (!navigated) {   // 保证只有一次
            navigated = true
            val intent = Intent(this, Main2Activity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun setupWindowInsets() {
        window.statusBarColor = Color.TRANSPARENT
        // With decor fitting off, content draws under the transparent status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    private fun acceptPrivacyPolicy() {
        MapsInitializer.updatePrivacyAgree(this, true)
        MapsInitializer.updatePrivacyShow(this, true, true)
        policyOpened = KvStore.getBoolean("isOpenPolicy", false)
        // Storing "1" makes isPrivacyPolicyAccepted true for this launch's countdown check and for
        // later launches.
        sharedPreferencesHelper.putString("PrivacyPolicyAccepted", "1")
        var channelId = DeviceInfoProvider.getChannelId(this)
        // On this path the ad SDK is initialised here, right after consent and before the OAID
        // request.
        AdSdkInitializer().init(this, channelId)

        // 获取OAID
        fetchOaid()
    }

    fun openPolicyPage(type: String) {
        // The flag is stored before the page opens; acceptPrivacyPolicy later reads it into
        // policyOpened.
        KvStore.putBoolean("isOpenPolicy", true)
        var linkUrl = ""
        val provider = PolicyUrlProvider(this)
        when (type) {
            "privacy_policy" ->
                linkUrl = provider.privacyPolicyUrl()

            "user_agreement" ->
                linkUrl = provider.userAgreementUrl()
        }
        val intent = Intent(this, WebBrowerActivity::class.java)
        intent.putExtra("url", linkUrl)
        startActivity(intent)
    }

    private fun loadSplashAd(slot: String) {
        when (slot) {
            "first" -> {
                val container: FrameLayout = binding.firstAdContainer
                // On the first slot, onStart sets adStarted and stops the countdown; onError falls
                // back to the second slot only if "isShowSplashSecondAd" is set, and otherwise
                // enters the main screen.
                splashManager.showAd(container, "splashFirst", object : AdCallback {
                    override fun onStart() {
                        // 广告开始展示时调用
                        Log.d(tag, "Adstart")
                        adStarted = true
                        splashViewModel.cancelCountdown()
                    }

                    override fun onFinish() {
                        // 广告展示成功时调用
                        Log.d(tag, "showAdsuccess")
                    }

                    override fun onError(s: String) {
                        // 广告展示失败时调用
                        Log.d(tag, "showAdError:" + s)
                        val isShowSplashSecondAd =
                            KvStore.getBoolean("isShowSplashSecondAd")
                        if (isShowSplashSecondAd) {
                            showSecondSplash()
                        } else {
                            cancelCountdownAndEnter()
                        }
                    }

                    override fun onClose(closeType: Int) {
                        // 广告关闭时调用
                        Log.d(tag, "clostType:$closeType")
                        val splashSecondAd =
                            KvStore.getObject("splashSecond", AdItem::class.java)
                        // When the second item is enabled, the countdown restarts; because
                        // adStarted is true, its emission of 90 loads the second slot. Otherwise
                        // the app enters the main screen.
                        if (splashSecondAd != null && splashSecondAd.status) {
                            splashViewModel.restartCountdown()
                        } else {
                            cancelCountdownAndEnter()
                        }
                    }
                })
            }

            "second" -> {
                val container: FrameLayout = binding.secondAdContainer
                // On the second slot, onStart cancels the countdown and onClose enters the main
                // screen.
                splashManager.showAd(container, "splashSecond", object : AdCallback {
                    override fun onStart() {
                        // 广告开始展示时调用
                        Log.d(tag, "seAdstart")
                        splashViewModel.cancelCountdown()
                    }

                    override fun onFinish() {
                        // 广告展示成功时调用
                        Log.d(tag, "showAdsuccess")
                    }

                    // onError only logs, so leaving the screen then depends on a countdown that is
                    // still running.
                    override fun onError(s: String) {
                        // 广告展示失败时调用
                        Log.d(tag, "showAdError:" + s)
                    }

                    override fun onClose(closeType: Int) {
                        // 广告关闭时调用
                        Log.d(tag, "seCloseType:$closeType")
                        cancelCountdownAndEnter()

                    }
                })
            }
        }
    }

    fun showDeviceFragment() {
        val deviceFragment = DeviceFragment()
        val fragmentManager = supportFragmentManager
        // commitAllowingStateLoss keeps the replace from throwing if state was already saved, for
        // example when the registration callback arrives late.
        fragmentManager.beginTransaction().replace(R.id.D0, deviceFragment)
            .commitAllowingStateLoss()
    }

    private fun showPrivacyDialog() {
        val builder = AlertDialog.Builder(this)
        dialogBinding = UiActivityPrivacyPolicyDialogBinding.inflate(layoutInflater)
        setupPolicyText()
        builder.setView(dialogBinding.root)

        dialog = builder.create()

        dialogBinding.agreeButton.setOnClickListener {
            acceptPrivacyPolicy()
            dialog.dismiss()
        }

        dialogBinding.exitButton.setOnClickListener {
            // finishAffinity closes this activity and those below it in the task, so declining
            // exits the app.
            finishAffinity()
        }

        // Back and outside taps cannot dismiss the dialog, so only the two buttons close it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // 修改弹窗，使其在屏幕的 80% 宽度和 50% 高度中显示
        val window: Window? = dialog.window
        if (window != null) {
            val display = windowManager.defaultDisplay
            val layoutParams: WindowManager.LayoutParams = window.attributes
            // Sized from the default display; on a 1080x2400 screen this gives 1200 high and 864
            // wide.
            layoutParams.height = (display.height * 0.5).toInt() // 设置高度为屏幕高度的50%
            layoutParams.width = (display.width * 0.8).toInt()  // 设置宽度为屏幕宽度的80%
            window.attributes = layoutParams
            // The window background is cleared so that the bg_privacy_dialog drawable on the decor
            // view sets the visible shape.
            window.setBackgroundDrawableResource(android.R.color.transparent) // 设置背景透明
            window.decorView.background =
                ContextCompat.getDrawable(this, R.drawable.bg_privacy_dialog)
        }
    }

    private fun showSecondSplash() {
        Log.d(tag, "showSecondSplash")
        loadSplashAd("second")
    }

    private fun cancelCountdownAndEnter() {
        // Cancelling first stops the countdown's finish observer from also navigating.
        splashViewModel.cancelCountdown()
        enterMainActivity()
    }

    private fun registerDevice() {
        val application = this.application
        val eventReporter = EventReporter(application)
        // Reports a "start" event carrying isBlack; on success the returned device id goes to
        // KvStore and the device fragment is placed again, and errors are only logged.
        eventReporter.report("start", "", "0", "0", "0", isBlack, object : DevicesCallBack {
            override fun onSuccess(deviceId: String) {
                Log.d(tag, "deviceId:$deviceId")
                KvStore.putString("device_id", deviceId)
                showDeviceFragment()
            }

            override fun onError(error: String?) {
                Log.d(tag, "event_error:$error")
            }
        })

    }
}
