/*
 * Builds the profile screen: onCreateView inflates the binding, shows the cache size and wires the
 * listeners, then onResume reads the stored login phone from KvStore and sets isLoggedIn and the
 * visibility of thirdText and footerText. Because onResume runs after onCreateView, its login
 * state replaces the defaults set there. Taps on the bound views go to onClick, which picks a
 * helper by view id to start an activity or a web page. The isLoggedIn flag is shared by onResume,
 * the thirdText handler and the avatar and phone listeners, which open LoginActivity only while it
 * is false.
 */
package com.jalsanix.hcsj.page.feature

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jalsanix.common.feedback.activity.ConnectUsActivity
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.databinding.FeatureFragmentMineBinding
import com.jalsanix.hcsj.page.ui.AboutUsActivity
import com.jalsanix.hcsj.page.ui.FeedbackActivity
import com.jalsanix.hcsj.page.ui.PrivateZxActivity
import com.jalsanix.hcsj.page.ui.WebBrowerActivity
import helper.CacheUtils
import policy.PolicyUrlProvider
import app.netcheck.AppLauncher
import app.netcheck.KvStore

class MineFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so any method here that reaches binding before the view exists
     * throws, because the property is lateinit.
     */
    lateinit var binding: FeatureFragmentMineBinding
    /**
     * Set only by onResume and the thirdText handler; the avatar and phone listeners read it.
     */
    var isLoggedIn = false
    var logTag = "MineFragment"

    /**
     * 刷新缓存显示
     */
    fun updateCacheSize() {
        // 清除缓存
        if (CacheUtils.clearCache(context)) {
            // The launch runs only when clearCache reports success; the label is refreshed either
            // way.
            AppLauncher.launch(context, "")

        }
        // 获得缓存大小
        val size = CacheUtils.getCacheSize(context)
        // The size is read after clearing, so the label shows what is left rather than the old
        // value.
        binding.labelTwo.text = size
    }

    /**
     * 绑定点击事件
     */
    fun bindClickListeners() {
        // Every view here reports to onClick; a view whose id has no branch there does nothing.
        binding.footerText.setOnClickListener(this)
        binding.labelThree.setOnClickListener(this)
        binding.labelFour.setOnClickListener(this)
        binding.labelFive.setOnClickListener(this)
        binding.actionText.setOnClickListener(this)
        binding.labelOne.setOnClickListener(this)
        binding.secondText.setOnClickListener(this)
        binding.labelSix.setOnClickListener(this)
        binding.bannerLayout.setOnClickListener(this)
    }

    fun openAboutUs() {
        // 跳转到关于我们页面
        val intent = Intent(activity, AboutUsActivity::class.java)
        startActivity(intent)
    }

    fun openConnectUs() {
        // 跳转到联系我们页面
        val intent = Intent(activity, ConnectUsActivity::class.java)
        startActivity(intent)
    }

    fun openFeedback() {
        // 跳转到意见反馈页面
        val intent = Intent(activity, FeedbackActivity::class.java)
        startActivity(intent)
    }

    /**
     * When the fragment is detached, context is null and the call is skipped without error;
     * openServiceAgreement follows the same path through openWebPage.
     */
    fun openUserAgreement() {
        // 打开用户协议页面
        context?.let { openWebPage(PolicyUrlProvider(context = it).getUserAgreementUrl(true)) }
    }

    fun openPrivacyPolicy() {
        // 打开隐私政策页面
        val intent = Intent(activity, PrivateZxActivity::class.java)
        startActivity(intent)
    }

    fun openWebPage(url: String) {
        // 打开Web页面
        val intent = Intent(activity, WebBrowerActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    fun openServiceAgreement() {
        // 打开服务协议页面
        context?.let { openWebPage(PolicyUrlProvider(context = it).getServiceAgreementUrl(true)) }
    }

    fun openOrderWallet() {
        // 打开订单钱包页面
        val intent = Intent(activity, OrderWalletActivity::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 处理点击事件
     */
    override fun onClick(view: View?) {
        // A null view is ignored, and an id that matches no branch falls through without action.
        view?.let {
            when (it.id) {
                R.id.k3 -> { // 联系我们
                    openConnectUs()
                }

                R.id.d4 -> { // 检查更新
                    // No version lookup happens; the same toast is shown on every tap.
                    Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show()
                }

                R.id.e4 -> { // 缓存大小
                    updateCacheSize()
                }

                R.id.g4 -> { // 用户协议
                    openUserAgreement()
                }

                R.id.i4 -> { // 服务协议
                    openServiceAgreement()
                }

                R.id.b4 -> { // 关于我们
                    openAboutUs()
                }

                R.id.o -> { // 意见反馈
                    openFeedback()
                }

                R.id.j4 -> { // 订单钱包
                    openOrderWallet()
                }

                R.id.h4 -> { // 隐私政策
                    openPrivacyPolicy()
                }
            }
        }
    }

    /**
     * 创建Fragment视图
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This uses the fragment's own layoutInflater instead of the inflater parameter and does
        // not attach to container.
        binding = FeatureFragmentMineBinding.inflate(layoutInflater)

        //缓存
        val size = CacheUtils.getCacheSize(context)
        binding.labelTwo.text = size

        // These are starting values only; onResume sets footerText again from the stored login
        // phone.
        binding.labelSeven.visibility = View.GONE
        binding.secondPanel.visibility = View.VISIBLE
        binding.footerText.visibility = View.VISIBLE

        //头像点击事件；

        binding.avatarImage.setOnClickListener {
            Log.d(logTag, "ivHeader isLogin$isLoggedIn")
            if (!isLoggedIn) {
                val intent = Intent(context, LoginActivity::class.java)
                startActivity(intent)
            }
        }
        binding.phoneText.setOnClickListener{
            if (!isLoggedIn) {
                val intent = Intent(context, LoginActivity::class.java)
                startActivity(intent)
            }
        }

        // Logs out: it hides the logged-in views, deletes the stored keys and resets the flag, so
        // the next onResume also finds no phone.
        binding.thirdText.setOnClickListener {
            binding.thirdText.visibility = View.GONE
            binding.footerText.visibility = View.GONE

            KvStore.instance.removeKey("loginPhone")
            KvStore.instance.removeKey("isLogin")
            KvStore.instance.removeKey("isReview")
            binding.phoneText.text = ""
            isLoggedIn = false
        }

        bindClickListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val phone = KvStore.instance.getString("loginPhone")
        if (phone != "") {
            isLoggedIn = true
            // For "13812345678", replaceRange(3, 7, "****") replaces indexes 3 to 6, giving
            // "138****5678".
            binding.phoneText.text = phone.replaceRange(3, 7, "****").toString()
            binding.thirdText.visibility = View.VISIBLE
            binding.footerText.visibility = View.VISIBLE
        } else {
            binding.thirdText.visibility = View.GONE
            binding.footerText.visibility = View.GONE
            binding.phoneText.text = ""
            isLoggedIn = false
        }
    }
}
