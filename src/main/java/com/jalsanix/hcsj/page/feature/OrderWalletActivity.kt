/*
 * Shows a wallet screen with a withdraw button and a contact image. Withdraw only shows a toast
 * chosen by NetworkUtils.isConnected. The contact image opens an external app through a VIEW
 * intent once isQqInstalled has found its package through PackageManager, and each failure path
 * ends in a toast.
 */
package com.jalsanix.hcsj.page.feature

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jalsanix.hcsj.databinding.FeatureActivityOrderWalletBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class OrderWalletActivity : AppCompatActivity() {

    lateinit var binding: FeatureActivityOrderWalletBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeatureActivityOrderWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置按钮监听器
        binding.withdrawButton.setOnClickListener {
            // No balance is fetched; when connected, the same fixed message is always shown.
            if (NetworkUtils.isConnected()) {
                ToastUtils.showShort("余额为0，无法提现")

            } else {
                ToastUtils.showShort("")
            }
        }
        binding.contactImage.setOnClickListener {
            openQq()
        }


        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish() // 处理返回动作
            }
        })
    }

    // 通过包名检查QQ是否已安装
    fun isQqInstalled(): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent; flag 0 asks
            // for no extra details.
            packageManager.getPackageInfo("com.tencent.mobileqq", 0)
            true  // 包存在时返回 true
        } catch (e: PackageManager.NameNotFoundException) {
            false  // 包不存在时返回 false
        }
    }

    fun openQq() {
        // There are two checks: the package lookup first, then the catch, which turns a failed
        // start, such as no matching handler, into a toast instead of a crash.
        if (isQqInstalled()) {
            try {
                val url = "" + ""

                // 创建意图并设置数据
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // 添加FLAG_ACTIVITY_NEW_TASK标志
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // 启动活动
                startActivity(intent)
            } catch (e: Exception) {
                // 捕获所有可能的异常
                ToastUtils.showShort("", 0)
            }
        } else {
            // Reached when the package lookup fails, so no intent is built.
            ToastUtils.showShort("", 0)
        }
    }

}
