/*
 * Acts as a help menu with two exits. One button builds a help URL and hands it to the in-app web
 * page activity, and the other opens the step-guide screen. The title bar's left action closes
 * this screen.
 */
package com.jalsanix.common.feedback.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalsanix.hcsj.page.ui.WebBrowerActivity
import com.jalsanix.common.databinding.UiActivityAdHelpBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import helpurl.HelpUrlBuilder

class AdHelpActivity : AppCompatActivity() {
    lateinit var binding: UiActivityAdHelpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before any of its views get listeners
        // below.
        binding = UiActivityAdHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.helpWebButton.setOnClickListener {
            openWebHelp()
        }
        binding.stepGuideButton.setOnClickListener {

            openStepGuide()
        }
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
               finish()
            }
        })

    }

    private fun openWebHelp() {



        val url=HelpUrlBuilder(this).build()

        val intent = Intent(this, WebBrowerActivity::class.java)
        // The receiving activity has to read the address under this same "url" key.
        intent.putExtra("url", url)
        startActivity(intent)

    }

    private fun openStepGuide() {
        val intent = Intent(this, AdHelpStepActivity::class.java)
        startActivity(intent)
    }
}
