/*
 * Shows a review screen chosen by the stored "isReview" value, then plays an insert ad once the
 * layout and title bar are set up. A value of 1 shows firstSection, 3 shows secondSection with the
 * failure label, and anything else, including 0, shows sectionContainer. Leaving through system
 * back reports a result to the caller, while the title bar's left button just closes the screen.
 */
package com.jalsanix.hcsj.page.feature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.netcheck.KvStore
import com.jalsanix.hcsj.databinding.ActivityReviewInfoPage1Binding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import ads.AdHelper

class ReviewInfoPage1Activity : AppCompatActivity() {

    private lateinit var binding: ActivityReviewInfoPage1Binding
    private var logTag = "ReviewInfoPage1Activity";
    private var reviewState = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewInfoPage1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read only once, here, so a change to "isReview" while this screen is open is not shown
        // until it is created again.
        reviewState = KvStore.getInt("isReview")

        if (reviewState == 1) { // 审核中
            binding.firstSection.visibility = android.view.View.VISIBLE
            binding.sectionContainer.visibility = android.view.View.GONE
        } else if (reviewState == 3) { // 审核失败
            binding.secondSection.visibility = android.view.View.VISIBLE
            binding.sectionContainer.visibility = android.view.View.GONE
            // 显示认证失败文本
            binding.labelText1.text = "认证失败"
        } else { // 未认证（0）或其他
            binding.firstSection.visibility = android.view.View.GONE
            binding.sectionContainer.visibility = android.view.View.VISIBLE
        }

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        showInsertAd()
    }

    fun showInsertAd() {
        AdHelper.showAd(this, "detailOpenInsert")
    }

    /**
     * The caller gets RESULT_OK with showBackAd=true only on this path; finish() from the title
     * bar leaves the default cancelled result.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("showBackAd", true)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }


}
