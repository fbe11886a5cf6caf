/*
 * Hosts a tabbed order list: one ViewPager2 page for each entry in tabTitles, each a
 * ReviewOrderListFragment built with a one-letter argument, and TabLayoutMediator labels the tabs
 * from the same list. An insert ad under the "detailOpenInsert" key is shown after the pager and
 * title bar are set up. System back returns RESULT_OK with showBackAd=true, while the title bar's
 * left button finishes without setting a result.
 */
package com.jalsanix.hcsj.page.feature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalsanix.hcsj.databinding.ActivityReviewOrderBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import ads.AdHelper

class ReviewOrderActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReviewOrderBinding
    /**
     * Its size sets the page count and its order sets the tab labels, so pages and titles line up
     * by index.
     */
    private val tabTitles = listOf("全部", "进行中", "已完成", "已取消")

    private var logTag = "ReviewOrderActivity";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 1) 设置适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size
            // Positions 1, 2 and 3 map to "b", "c" and "d"; position 0 and any other index fall
            // through to "a".
            override fun createFragment(position: Int): Fragment {
                // 根据 position 传入不同参数创建 Fragment
                return ReviewOrderListFragment.newInstance(when (position) {
                    1 -> "b"
                    2 -> "c"
                    3 -> "d"
                    else -> "a"
                })
            }
        }

        // 2) 绑定 TabLayout 和 ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            tab.text = tabTitles[pos]
        }.attach()

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        showInsertAd("detailOpenInsert")
    }

    /**
     * Sets contentLayout to GONE; nothing in this activity makes it visible again.
     */
    fun hideBanner() {
        binding.contentLayout.visibility = View.GONE

    }

    fun showInsertAd(source: String) {
        AdHelper.showAd(this, source)
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("showBackAd", true)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

}
