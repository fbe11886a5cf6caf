/*
 * Shows the static step-guide layout and nothing more; its only behavior is closing itself when
 * the title bar's left action is tapped.
 */
package com.jalsanix.common.feedback.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalsanix.common.databinding.UiActivityAdHelpStepBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class AdHelpStepActivity : AppCompatActivity() {
    lateinit var binding: UiActivityAdHelpStepBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UiActivityAdHelpStepBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
               finish()
            }
        })
    }
}
