/*
 * Shows the review schedule screen, shows an interstitial ad when it is created and tells the
 * caller through the result how the screen was closed.
 */
package com.jalsanix.hcsj.page.feature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalsanix.hcsj.databinding.ActivityReviewScheduleBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import ads.AdHelper

class ReviewScheduleActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReviewScheduleBinding

    private val TAG = "ReviewScheduleActivity"
    /**
     * Shows the interstitial registered under "detailOpenInsert"; it is called once, at the end of
     * onCreate.
     */
    fun showInsertAd(){
        AdHelper.showInterstitial(this,"detailOpenInsert")
    }
    /**
     * System back returns RESULT_OK with showBackAd set to true. The title-bar back button only
     * finishes, so no such result is set.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("showBackAd", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReviewScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        showInsertAd()
    }

}
