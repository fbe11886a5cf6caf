/*
 * Shows a swipeable pager of example images, one page per drawable in the adapter, with a tab
 * strip kept in step by TabLayoutMediator. Tab labels come from setTabTitle by position, and the
 * selected-tab indicator is hidden by zero height and color. The title bar's left action closes
 * the screen.
 */
package com.jalsanix.common.feedback.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalsanix.common.R
import com.jalsanix.common.databinding.UiActivityAdHelpStep2Binding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class AdHelpStep2Activity : AppCompatActivity() {
    lateinit var binding: UiActivityAdHelpStep2Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UiActivityAdHelpStep2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        val pagerAdapter = ImageFragmentAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        // attach() must run after the pager has its adapter; it makes one tab per adapter item and
        // calls this lambda for each to set its label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->


            setTabTitle(tab, position)
        }.attach()

        binding.tabLayout.setSelectedTabIndicatorHeight(0)
          binding.tabLayout.setSelectedTabIndicatorColor(0)



        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
    }


    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {

        // Only positions 0 and 1 get a label, so a third image added to images would show an
        // unlabeled tab.
        when (position) {
            0 -> {
                tab.setText("微信账单查询示例")

            }

            1 -> {
                tab.setText("支付宝账单查询示例")
            }


        }
    }

    inner class ImageFragmentAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        /**
         * Order here sets page order and must match the labels in setTabTitle.
         */
        val images = intArrayOf(
            R.drawable.ic_wechat_bill_example,
            R.drawable.ic_alipay_bill_example,
        )

        override fun getItemCount(): Int = images.size

        override fun createFragment(position: Int): Fragment {
            return AdHelpImgFragment(images[position])
        }
    }
}
