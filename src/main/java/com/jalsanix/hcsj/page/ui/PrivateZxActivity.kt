/*
 * Settings page for the privacy policy and account deletion. The title bar's left button closes
 * the page. The policy text opens WebBrowerActivity on the server's privacy address. The delete
 * button acts only for a stored "loginPhone", and only after the user confirms in a dialog.
 */
package com.jalsanix.hcsj.page.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalsanix.common.factory.ReviewFactory
import com.jalsanix.hcsj.databinding.ActivityPrivateZxBinding
import app.netcheck.KvStore
import policy.PolicyUrlProvider

/**
 * 隐私政策与注销账号
 */
class PrivateZxActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener can touch it.
     */
    lateinit var binding: ActivityPrivateZxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivateZxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.setTitle("隐私政策")
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish() // 处理返回动作
            }
        })
        // The "url" extra is the key WebBrowerActivity reads to pick the page it loads.
        binding.policyText.setOnClickListener {
            val intent = Intent(this, WebBrowerActivity::class.java)
            intent.putExtra("url", PolicyUrlProvider(this).privacyPolicyUrl())
            startActivity(intent)
        }
        binding.deleteButton.setOnClickListener {
            // An empty stored phone counts as logged out, so the toast is shown and no dialog
            // opens.
            if (KvStore.getString("loginPhone").isEmpty()) {
                Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show()
            } else {
                // Only the positive button leads to deleteAccount; the negative button has no
                // listener and just closes the dialog.
                AlertDialog.Builder(this)
                    .setMessage("注销后账号信息将被删除，确定注销吗？")
                    .setPositiveButton("确定") { _, _ -> deleteAccount() }
                    .setNegativeButton("取消", null)
                    .show()
            }
        }
    }

    /**
     * 注销账号，并像退出登录一样清除登录信息
     */
    private fun deleteAccount() {
        // The phone and "localtion" values are read here, before the keys are removed below, so
        // the request still carries them.
        ReviewFactory(this).deleteAccount(KvStore.getString("loginPhone"), KvStore.getString("localtion"))
        // After these removals the delete button's check finds no phone and asks the user to log
        // in.
        KvStore.removeKey("loginPhone")
        KvStore.removeKey("isLogin")
        KvStore.removeKey("isReview")
        Toast.makeText(this, "账号已注销", Toast.LENGTH_SHORT).show()
        finish()
    }
}
