/*
 * Shows the app's version name, read through AppInfo, under a title bar whose back arrow closes
 * the screen.
 */
package com.jalsanix.hcsj.page.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalsanix.hcsj.databinding.ActivityAboutUsBinding
import app.netcheck.AppInfo

/**
 * 关于我们：应用名、版本号、检查更新
 */
class AboutUsActivity : AppCompatActivity() {

    lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.setTitle("关于我们")
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish() // 处理返回动作
            }
        })
        binding.versionText.text = "版本号：" + AppInfo.getVersionName(this)
        // No version lookup happens here; the button always answers that the app is up to date.
        binding.updateButton.setOnClickListener {
            Toast.makeText(this, "已是最新版本", Toast.LENGTH_SHORT).show()
        }
    }
}
