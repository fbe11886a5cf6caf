/*
 * Full-screen page with two controls, a close icon and a confirm button. Either one only finishes
 * this activity and starts nothing else.
 */
package com.jalsanix.hcsj.page.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalsanix.hcsj.databinding.ActivityUninstallDialogBinding

/**
 * 卸载挽留弹窗：关闭或确认都只关闭本页
 */
class UninstallDialogActivity : AppCompatActivity() {

    lateinit var binding: ActivityUninstallDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUninstallDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeIcon.setOnClickListener { finish() }
        binding.confirmButton.setOnClickListener { finish() }
    }
}
